/*
 * Builds a Protostream serialization context from kogito-index.proto on the classpath and
 * travels.proto from the test resources. It then checks the attributes that
 * ProtoDomainModelProducer derives for the Travels message: names in field order, a scalar type
 * name, the full name of a message type, nested attributes, and the list flag and type of
 * userTasks.
 */
package org.kie.kogito.index.protobuf;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.event.AttributeDescriptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProtoDomainModelProducerTest {

    @Test
    void attributesOfTheDomainMessage() throws Exception {
        SerializationContext context = ProtobufUtil.newSerializationContext();
        context.registerProtoFiles(FileDescriptorSource.fromResources("kogito-index.proto"));
        context.registerProtoFiles(FileDescriptorSource.fromString("travels.proto",
                new String(Files.readAllBytes(Paths.get("src/test/resources/travels.proto")))));
        List<AttributeDescriptor> attributes = ProtoDomainModelProducer.attributes(context.getMessageDescriptor("org.acme.travels.Travels"),
                Set.of());
        assertEquals(List.of("id", "traveller", "destination", "nights", "metadata"),
                attributes.stream().map(AttributeDescriptor::getName).collect(java.util.stream.Collectors.toList()));
        // Index 3 is nights in the name list above.
        assertEquals("Int", attributes.get(3).getType());
        assertEquals("org.acme.travels.Traveller", attributes.get(1).getType());
        assertEquals("firstName", attributes.get(1).getAttributes().get(0).getName());
        // The third attribute under metadata (index 4 in the list) is userTasks.
        AttributeDescriptor userTasks = attributes.get(4).getAttributes().get(2);
        assertTrue(userTasks.isList());
        assertEquals("org.kie.kogito.index.model.UserTaskInstanceMeta", userTasks.getType());
    }
}
