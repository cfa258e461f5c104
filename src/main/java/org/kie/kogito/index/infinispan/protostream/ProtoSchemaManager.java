/*
 * An accepted schema is written to the protobuf cache under its name, the server's error entry for
 * that name is then read and logged, and, when the event names a process, the process id is mapped
 * to the domain type name in a second cache.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.Any;
import javax.inject.Inject;

import org.infinispan.query.remote.client.ProtobufMetadataManagerConstants;
import org.jboss.logging.Logger;
import org.kie.kogito.index.event.SchemaRegisteredEvent;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager;

/**
 * Puts each accepted proto schema into the server's schema registry, and records which domain type
 * belongs to which process.
 */
@ApplicationScoped
public class ProtoSchemaManager {

    private static final Logger LOGGER = Logger.getLogger(ProtoSchemaManager.class);

    @Inject
    @Any
    InfinispanCacheManager cacheManager;

    @Inject
    ProtoSchemaAcceptor schemaAcceptor;

    public void onSchemaRegisteredEvent(@Observes SchemaRegisteredEvent event) {
        if (!schemaAcceptor.accept(event.getSchemaType())) {
            return;
        }
        Map<String, String> registry = cacheManager.getProtobufCache();
        registry.put(event.getName(), event.getContent());
        // The server reports problems with a schema under its name plus the errors suffix; no
        // entry means no errors were recorded.
        String errors = registry.get(event.getName() + ProtobufMetadataManagerConstants.ERRORS_KEY_SUFFIX);
        if (errors != null) {
            LOGGER.errorf("Proto schema %s has errors on the server: %s", event.getName(), errors);
        }
        // Base schema files are fired with a null process id, so only domain files get a mapping.
        if (event.getProcessId() != null) {
            cacheManager.getProcessIdModelCache().put(event.getProcessId(), event.getTypeName());
        }
    }
}
