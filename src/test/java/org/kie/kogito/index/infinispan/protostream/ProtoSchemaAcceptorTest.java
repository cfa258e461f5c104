/*
 * Checks that ProtoSchemaAcceptor accepts a proto schema type only when its storageType field is
 * infinispan, and refuses a graphql type even then.
 */
package org.kie.kogito.index.infinispan.protostream;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.schema.SchemaType;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProtoSchemaAcceptorTest {

    @Test
    void protoSchemasAcceptedOnlyWithInfinispanStorage() {
        ProtoSchemaAcceptor acceptor = new ProtoSchemaAcceptor();
        // A new acceptor, whose storageType has not been set, refuses even proto.
        assertFalse(acceptor.accept(new SchemaType("proto")));
        acceptor.storageType = "other";
        assertFalse(acceptor.accept(new SchemaType("proto")));
        acceptor.storageType = "infinispan";
        assertTrue(acceptor.accept(new SchemaType("proto")));
        assertFalse(acceptor.accept(new SchemaType("graphql")));
    }
}
