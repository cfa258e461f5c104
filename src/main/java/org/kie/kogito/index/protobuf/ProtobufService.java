/*
 * registerProtoBufSchema parses a domain file in a fresh serialization context on top of the base
 * descriptors, reads its two options and domain message, then fires a SchemaRegisteredEvent
 * followed by a FileDescriptorRegisteredEvent; a parse or option failure throws
 * ProtobufValidationException before either event. At startup the base files are announced as
 * schemas without a process.
 */
package org.kie.kogito.index.protobuf;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import io.quarkus.runtime.StartupEvent;
import org.infinispan.protostream.DescriptorParserException;
import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.infinispan.protostream.descriptors.Option;
import org.kie.kogito.index.event.SchemaRegisteredEvent;
import org.kie.kogito.index.schema.SchemaType;

/**
 * Validates domain proto files and registers them, next to the base schema of the model types.
 * A domain file names its process and its domain message with the file options kogito_id and
 * kogito_model.
 */
@ApplicationScoped
public class ProtobufService {

    /**
     * Every SchemaRegisteredEvent fired here carries this schema type.
     */
    public static final String PROTO_SCHEMA_TYPE = "proto";
    public static final String KOGITO_ID = "kogito_id";
    public static final String KOGITO_MODEL = "kogito_model";

    @Inject
    FileDescriptorSource kogitoDescriptors;

    @Inject
    Event<SchemaRegisteredEvent> schemaEvent;

    @Inject
    Event<FileDescriptorRegisteredEvent> domainModelEvent;

    void onStart(@Observes StartupEvent ev) {
        // Base files go out with null process id and type name, so no process mapping is made for
        // them.
        kogitoDescriptors.getFileDescriptors().forEach((name, content) -> schemaEvent
                .fire(new SchemaRegisteredEvent(name, new String(content), null, null, new SchemaType(PROTO_SCHEMA_TYPE))));
    }

    public void registerProtoBufSchema(String name, String content) throws ProtobufValidationException {
        // A new context per call means a refused file leaves no trace, and the base files
        // registered first let the domain file import them.
        SerializationContext context = ProtobufUtil.newSerializationContext();
        FileDescriptor descriptor;
        try {
            context.registerProtoFiles(kogitoDescriptors);
            context.registerProtoFiles(FileDescriptorSource.fromString(name, content));
            // The file is looked up by the name it was registered under.
            descriptor = context.getFileDescriptors().get(name);
        } catch (DescriptorParserException e) {
            throw new ProtobufValidationException("Failed to parse proto file " + name + ": " + e.getMessage(), e);
        }
        String processId = optionValue(descriptor, KOGITO_ID);
        String typeName = domainMessage(descriptor, optionValue(descriptor, KOGITO_MODEL)).getFullName();
        // The schema event fires first, so the proto reaches the cache and the process mapping
        // before the domain model is built.
        schemaEvent.fire(new SchemaRegisteredEvent(name, content, processId, typeName, new SchemaType(PROTO_SCHEMA_TYPE)));
        domainModelEvent.fire(new FileDescriptorRegisteredEvent(descriptor));
    }

    static String optionValue(FileDescriptor descriptor, String name) throws ProtobufValidationException {
        Option option = descriptor.getOption(name);
        if (option == null || option.getValue() == null) {
            throw new ProtobufValidationException("Proto file " + descriptor.getName() + " has no option " + name);
        }
        return option.getValue().toString();
    }

    /**
     * The domain message, which the file must define.
     */
    static Descriptor domainMessage(FileDescriptor descriptor, String model) throws ProtobufValidationException {
        // Only top-level messages of the file are searched, by simple name; the first match is
        // returned, and its full name includes any package.
        return descriptor.getMessageTypes().stream().filter(type -> type.getName().equals(model)).findFirst()
                .orElseThrow(() -> new ProtobufValidationException(
                        "Proto file " + descriptor.getName() + " does not define its domain message " + model));
    }
}
