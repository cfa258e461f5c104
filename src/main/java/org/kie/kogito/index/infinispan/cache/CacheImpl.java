/*
 * Implements the index cache over two Hot Rod views of one server cache. queryCache runs Ickle
 * queries and hosts the client listeners; cache reads and writes values in the caller's format.
 * query builds an equality query from a filter, gets the matching ids, and then fetches their
 * values in one bulk call, keeping the query's row order. Listeners are recorded so that
 * removeListeners can detach all of them.
 */
package org.kie.kogito.index.infinispan.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.Search;
import org.infinispan.client.hotrod.annotation.ClientCacheEntryCreated;
import org.infinispan.client.hotrod.annotation.ClientCacheEntryModified;
import org.infinispan.client.hotrod.annotation.ClientListener;
import org.infinispan.client.hotrod.event.ClientCacheEntryCreatedEvent;
import org.infinispan.client.hotrod.event.ClientCacheEntryModifiedEvent;
import org.infinispan.query.dsl.Query;
import org.kie.kogito.index.cache.Cache;

/**
 * A Hot Rod cache of one protobuf type. Queries run on the server over the protobuf entries and
 * return ids, whose entries are then read through the value cache (which may use another format).
 */
public class CacheImpl<V> implements Cache<String, V> {

    /**
     * A dotted identifier such as status or node.name.first. The pattern guards attribute names
     * because they are pasted into the query text, while values go in as parameters.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)*");

    private final RemoteCache<String, Object> queryCache;
    private final RemoteCache<String, V> cache;
    private final Supplier<String> typeName;
    /**
     * Holds the exact objects registered with the server, since removal later needs those same
     * instances.
     */
    private final List<Object> listeners = new ArrayList<>();

    public CacheImpl(RemoteCache<String, Object> queryCache, RemoteCache<String, V> cache, Supplier<String> typeName) {
        this.queryCache = queryCache;
        this.cache = cache;
        this.typeName = typeName;
    }

    @Override
    public V get(String key) {
        return cache.get(key);
    }

    @Override
    public void put(String key, V value) {
        cache.put(key, value);
    }

    @Override
    public List<V> query(Map<String, Object> filter) {
        // The copy leaves the caller's map untouched while null values are dropped, so an argument
        // left unset does not filter. An empty filter selects every entry of the type.
        filter = new HashMap<>(filter);
        filter.values().removeIf(Objects::isNull);
        Query query = Search.getQueryFactory(queryCache).create(ickle(typeName.get(), filter.keySet()));
        // The parameter numbers follow the same iteration of the same unmodified map that ickle
        // used for the keys, so p0 binds to the first attribute and p1 to the second.
        int i = 0;
        for (Object value : filter.values()) {
            query.setParameter("p" + i++, value);
        }
        // Each row holds only the id that ickle selects.
        List<Object[]> rows = query.list();
        // All ids are read in one getAll round trip; duplicate ids collapse in the set.
        Map<String, V> entries = cache.getAll(rows.stream().map(row -> (String) row[0]).collect(Collectors.toSet()));
        // Results keep the order of the query rows, and an id whose entry is gone by the time of
        // the read is dropped.
        return rows.stream().map(row -> entries.get((String) row[0])).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * The Ickle query that selects the ids of the entries whose attributes equal parameters p0, p1
     * and so on, in the order of the attributes.
     */
    static String ickle(String typeName, Iterable<String> attributes) {
        // For example, type a.Job with attributes status and priority gives: select o.id from
        // a.Job o where o.status = :p0 and o.priority = :p1.
        StringBuilder query = new StringBuilder("select o.id from ").append(typeName).append(" o");
        int i = 0;
        for (String attribute : attributes) {
            if (!ATTRIBUTE.matcher(attribute).matches()) {
                throw new IllegalArgumentException("Not an attribute name: " + attribute);
            }
            query.append(i == 0 ? " where " : " and ").append("o.").append(attribute).append(" = :p").append(i++);
        }
        return query.toString();
    }

    @Override
    public void addListener(BiConsumer<V, Boolean> listener) {
        // The listener is registered on queryCache, while its callbacks read values through cache,
        // so the consumer receives values of type V.
        Object clientListener = new EntryListener(listener);
        queryCache.addClientListener(clientListener);
        listeners.add(clientListener);
    }

    /**
     * Detaches and forgets every listener this wrapper registered; calling it again does nothing.
     */
    void removeListeners() {
        listeners.forEach(queryCache::removeClientListener);
        listeners.clear();
    }

    @ClientListener
    public class EntryListener {

        private final BiConsumer<V, Boolean> listener;

        EntryListener(BiConsumer<V, Boolean> listener) {
            this.listener = listener;
        }

        @ClientCacheEntryCreated
        public void created(ClientCacheEntryCreatedEvent<String> event) {
            // The event carries only the key, so the value is read asynchronously in the value
            // format; if the entry was removed in the meantime, the consumer gets null. The
            // callback runs on the future's completion thread.
            cache.getAsync(event.getKey()).thenAccept(value -> listener.accept(value, true));
        }

        @ClientCacheEntryModified
        public void modified(ClientCacheEntryModifiedEvent<String> event) {
            cache.getAsync(event.getKey()).thenAccept(value -> listener.accept(value, false));
        }
    }
}
