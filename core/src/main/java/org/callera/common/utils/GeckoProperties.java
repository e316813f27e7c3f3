/*
 * Loads gecko.properties from the class path into one shared Properties object when the class is
 * first initialised, and answers lookups from it; if the file is absent the set stays empty rather
 * than failing.
 */
package org.callera.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取类路径上的 gecko.properties，仅加载一次
 */
public class GeckoProperties {

    private static final Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = GeckoProperties.class.getClassLoader().getResourceAsStream("gecko.properties")) {
            if (in != null) {
                PROPERTIES.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("gecko.properties", e);
        }
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getString(String key) {
        return PROPERTIES.getProperty(key);
    }
}
