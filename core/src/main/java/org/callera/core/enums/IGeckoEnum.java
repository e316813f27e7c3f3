/*
 * Contract for enums that are stored as an integer key and carry a readable string value.
 */
package org.callera.core.enums;

public interface IGeckoEnum {

    public int getKey();

    public String getValue();
}
