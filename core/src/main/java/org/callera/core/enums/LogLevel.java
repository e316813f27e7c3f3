/*
 * Log severity levels, each pairing an integer key with a lowercase label. The keys run from 1 to
 * 4 and rise with severity.
 */
package org.callera.core.enums;

public enum LogLevel implements IGeckoEnum {

    INFO(1, "info"), WARING(2, "warning"), ERROR(3, "error"), FATAL(4, "fatal");

    private int key;
    private String value;

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    LogLevel(int key, String value) {
        this.key = key;
        this.value = value;
    }

}
