/*
 * Supplies the index caches from the remote server, creating each one there on first use from a
 * configurable XML template with the VOLATILE admin flag. Model caches read and write their Java
 * model types directly. Domain caches use one server cache per process, which is queried by the
 * protobuf type recorded for that process id and read and written as JSON ObjectNodes. Both the
 * wrappers and the remote handles are memoised per cache name, and on shutdown the listeners of
 * every wrapper are removed and both maps are emptied.
 */
package org.kie.kogito.index.infinispan.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.node.ObjectNode;
import io.quarkus.runtime.ShutdownEvent;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.client.hotrod.DataFormat;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.api.CacheContainerAdmin.AdminFlag;
import org.infinispan.commons.configuration.XMLStringConfiguration;
import org.infinispan.commons.dataconversion.MediaType;
import org.infinispan.query.remote.client.ProtobufMetadataManagerConstants;
import org.kie.kogito.index.cache.Cache;
import org.kie.kogito.index.cache.CacheService;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.index.storage.Storage;

/**
 * The caches of the index on the Hot Rod server, created there when missing.
 */
@ApplicationScoped
@Storage("infinispan")
public class InfinispanCacheManager implements CacheService {

    static final String PROCESS_INSTANCES_CACHE = "processinstances";
    static final String USER_TASK_INSTANCES_CACHE = "usertaskinstances";
    static final String JOBS_CACHE = "jobs";
    static final String PROCESS_ID_MODEL_CACHE = "processidmodel";
    /**
     * A domain cache name is the process id followed by this suffix; for example, travels gives
     * travels_domain.
     */
    static final String DOMAIN_CACHE_SUFFIX = "_domain";

    /**
     * The configuration of the caches created on the server, %s standing for the cache name.
     */
    @Inject
    @ConfigProperty(name = "kogito.cache.configuration", defaultValue = "<infinispan><cache-container><local-cache name=\"%s\"><encoding><key media-type=\"application/x-protostream\"/><value media-type=\"application/x-protostream\"/></encoding></local-cache></cache-container></infinispan>")
    String cacheConfiguration;

    @Inject
    RemoteCacheManager manager;

    @Inject
    JsonDataFormatMarshaller marshaller;

    /**
     * Wrappers by cache name. stop walks this map to remove each wrapper's listeners.
     */
    private final Map<String, CacheImpl<?>> caches = new ConcurrentHashMap<>();
    /**
     * Remote handles by cache name, so each server cache is fetched or created once.
     */
    private final Map<String, RemoteCache<String, ?>> remoteCaches = new ConcurrentHashMap<>();

    @Override
    public Cache<String, ProcessInstance> getProcessInstancesCache() {
        return modelCache(PROCESS_INSTANCES_CACHE, ProcessInstance.class);
    }

    @Override
    public Cache<String, UserTaskInstance> getUserTaskInstancesCache() {
        return modelCache(USER_TASK_INSTANCES_CACHE, UserTaskInstance.class);
    }

    @Override
    public Cache<String, Job> getJobsCache() {
        return modelCache(JOBS_CACHE, Job.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Cache<String, ObjectNode> getDomainModelCache(String processId) {
        // The query type is looked up in the process id model cache at each query, not when the
        // wrapper is made, so a mapping stored after the cache is first used is still picked up.
        return (Cache<String, ObjectNode>) caches.computeIfAbsent(processId + DOMAIN_CACHE_SUFFIX, name -> {
            RemoteCache<String, Object> cache = remoteCache(name);
            // Only the value format changes. Keys keep the default format, and queries and
            // listeners still go through the unchanged handle.
            DataFormat json = DataFormat.builder().valueType(MediaType.APPLICATION_JSON).valueMarshaller(marshaller).build();
            return new CacheImpl<>(cache, cache.<String, ObjectNode> withDataFormat(json), () -> getProcessIdModelCache().get(processId));
        });
    }

    @Override
    public Map<String, String> getProcessIdModelCache() {
        // Maps a process id to the fully qualified protobuf type of its domain entries, which
        // domain cache queries select from.
        return remoteCache(PROCESS_ID_MODEL_CACHE);
    }

    public Map<String, String> getProtobufCache() {
        // The server's cache of protobuf schema files, from file name to schema text.
        return manager.getCache(ProtobufMetadataManagerConstants.PROTOBUF_METADATA_CACHE_NAME);
    }

    @SuppressWarnings("unchecked")
    private <V> Cache<String, V> modelCache(String name, Class<V> type) {
        return (Cache<String, V>) caches.computeIfAbsent(name, n -> {
            RemoteCache<String, Object> cache = remoteCache(n);
            Supplier<String> typeName = type::getName;
            // Model caches use one remote handle for both views, read and written with the default
            // marshalling; the double cast only changes the generic type.
            return new CacheImpl<>(cache, (RemoteCache<String, V>) (RemoteCache<String, ?>) cache, typeName);
        });
    }

    /**
     * The server cache of the name, created there once when missing.
     */
    @SuppressWarnings("unchecked")
    private <V> RemoteCache<String, V> remoteCache(String name) {
        // String.format puts the name into each %s of the template. getOrCreateCache returns an
        // existing cache of that name as it is, without applying the template. VOLATILE keeps the
        // server from persisting the cache definition.
        return (RemoteCache<String, V>) remoteCaches.computeIfAbsent(name, n -> manager.administration().withFlags(AdminFlag.VOLATILE)
                .getOrCreateCache(n, new XMLStringConfiguration(String.format(cacheConfiguration, n))));
    }

    public void stop(@Observes ShutdownEvent event) {
        // Listeners are removed first, while the remote handles still work. Clearing the maps
        // afterwards means a later call would build new wrappers and look the server caches up
        // again.
        caches.values().forEach(CacheImpl::removeListeners);
        caches.clear();
        remoteCaches.clear();
    }
}
