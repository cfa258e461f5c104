package org.kie.kogito.index.cache;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * A store of entries by id that answers a filter on attribute values and tells of each write.
 */
public interface Cache<K, V> {

    V get(K key);

    /**
     * A put on a key already present is an update, so listeners receive false; a new key gives
     * true.
     */
    void put(K key, V value);

    /**
     * The entries whose attributes equal all the given values; an empty filter gives every entry,
     * and an attribute given null is not filtered on.
     */
    List<V> query(Map<String, Object> filter);

    /**
     * Calls the listener with each entry created (true) or updated (false) after this call.
     */
    void addListener(BiConsumer<V, Boolean> listener);
}
