/*
 * Package-private contract for values stored under a cache key, or under a data key within it.
 */
package org.callera.core.cache;

interface ICache<T> {

    void set(String cacheKey, T value);

    void set(String cacheKey, String dataKey, T value);

    T get(String cacheKey);

    T get(String cacheKey, String dataKey);
}
