/*
 * Checks that a value set through the static GeckoCache can be read from a separately created
 * GKCache.
 */
package org.callera.core.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GeckoCacheTest {

    @Test
    void shippedSettingDelegatesToGKCache() {
        GeckoCache.set("facade", "value");
        assertEquals("value", new GKCache().get("facade"));
    }
}
