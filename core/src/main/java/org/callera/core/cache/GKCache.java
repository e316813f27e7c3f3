/*
 * Keeps cached values in one static HashMap that all GKCache instances share. The two-key calls
 * treat the entry under cacheKey as a nested map. The single-key set must store that map first.
 */
package org.callera.core.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于内存的动态缓存实现。
 *
 */
public class GKCache implements ICache {

    /**
     * 缓存对象
     */
    private static Map<Object, Object> CACHE_MAP = new HashMap<Object, Object>();

    @Override
    public synchronized void set(String cacheKey, Object value) {
        CACHE_MAP.put(cacheKey, value);
    }

    @Override
    public synchronized void set(String cacheKey, String dataKey, Object value) {
        @SuppressWarnings("unchecked")
        Map<Object, Object> tempMap = (Map<Object, Object>) CACHE_MAP.get(cacheKey);
        // If there is no nested map, the value is dropped silently and no map is created here.
        if (tempMap == null)
            return;

        tempMap.put(dataKey, value);
    }

    @Override
    public synchronized Object get(String cacheKey) {
        return CACHE_MAP.get(cacheKey);
    }

    @Override
    public synchronized Object get(String cacheKey, String dataKey) {

        @SuppressWarnings("unchecked")
        Map<Object, Object> tempMap = (Map<Object, Object>) CACHE_MAP.get(cacheKey);
        if (tempMap == null)
            return null;
        return tempMap.get(dataKey);
    }
}
