/*
 * Accepts a schema only when storage is configured as infinispan and the schema's type is proto;
 * the storage type is read from kogito.data-index.storage.type.
 */
package org.kie.kogito.index.infinispan.protostream;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.index.schema.SchemaAcceptor;
import org.kie.kogito.index.schema.SchemaType;

@ApplicationScoped
public class ProtoSchemaAcceptor implements SchemaAcceptor {

    static final String PROTO_SCHEMA_TYPE = "proto";

    @ConfigProperty(name = "kogito.data-index.storage.type")
    String storageType;

    @Override
    public boolean accept(SchemaType type) {
        // The literals come first, so a null storageType gives false rather than throwing.
        return "infinispan".equals(storageType) && PROTO_SCHEMA_TYPE.equals(type.getType());
    }
}
