/*
 * Static facade that picks one ICache implementation when the class is first loaded and sends
 * every set and get to it. The implementation's class name comes from the cache.processor
 * property, and an instance is built with its no-argument constructor. All four methods pass their
 * arguments through unchanged, so the key and nesting rules are those of the chosen
 * implementation.
 */
package org.callera.core.cache;

import org.callera.common.utils.GeckoProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 此内存缓存用于动态缓存数据使用
 */
public class GeckoCache {

    protected static final Logger logger = LoggerFactory.getLogger(GeckoCache.class);

    private static final String CACHE_INSTANCE_KEY = "cache.processor";

    private static ICache iCache;

    static {

        // The property must name a class that implements ICache and has an accessible no-argument
        // constructor.
        String beanConfig = GeckoProperties.getString(CACHE_INSTANCE_KEY);
        try {
            Class<?> clazz = Class.forName(beanConfig);
            iCache = (ICache) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            logger.error("未找到缓存实例:{}", beanConfig);
        } catch (InstantiationException | IllegalAccessException e) {
            logger.error("初始化缓存失败:{}", beanConfig);
        }
        // Falls back to GKCache when the configured class is missing or cannot be created.
        if (iCache == null) {
            iCache = new GKCache();
            logger.info("使用默认缓存实例:org.callera.core.cache.GKCache");
        }
    }

    public static void set(String cacheKey, Object value) {

        iCache.set(cacheKey, value);
    }

    public static void set(String cacheKey, String dataKey, Object value) {

        iCache.set(cacheKey, dataKey, value);
    }

    public static Object get(String cacheKey) {
        return iCache.get(cacheKey);
    }

    public static Object get(String cacheKey, String dataKey) {
        return iCache.get(cacheKey, dataKey);
    }

}
