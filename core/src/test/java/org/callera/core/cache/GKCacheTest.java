/*
 * Checks GKCache: a whole value reads back as set, and a nested entry is kept only when a map is
 * already stored under its outer key.
 */
package org.callera.core.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

class GKCacheTest {

    private final GKCache cache = new GKCache();

    @Test
    void wholeValueIsReadBack() {
        cache.set("whole", 42);
        assertEquals(42, cache.get("whole"));
    }

    @Test
    void nestedEntryNeedsAStoredMap() {
        cache.set("nested", new HashMap<>());
        cache.set("nested", "a", "1");
        assertEquals("1", cache.get("nested", "a"));

        // Nothing is stored under noMap, so this set is dropped.
        cache.set("noMap", "a", "1");
        assertNull(cache.get("noMap", "a"));
    }
}
