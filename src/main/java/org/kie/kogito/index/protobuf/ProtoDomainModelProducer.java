/*
 * Observes each registered domain file, finds the message its kogito_model option names, and fires
 * a DomainModelRegisteredEvent with the kogito_id process id, that message's full name and its
 * attribute tree, built by recursing through nested message fields.
 */
package org.kie.kogito.index.protobuf;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FieldDescriptor;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.kie.kogito.index.event.AttributeDescriptor;
import org.jboss.logging.Logger;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;

import static org.kie.kogito.index.protobuf.ProtobufService.KOGITO_ID;
import static org.kie.kogito.index.protobuf.ProtobufService.KOGITO_MODEL;
import static org.kie.kogito.index.protobuf.ProtobufService.domainMessage;
import static org.kie.kogito.index.protobuf.ProtobufService.optionValue;

/**
 * Turns a registered domain proto file into the domain model of its process.
 */
@ApplicationScoped
public class ProtoDomainModelProducer {

    private static final Logger LOGGER = Logger.getLogger(ProtoDomainModelProducer.class);

    @Inject
    Event<DomainModelRegisteredEvent> domainEvent;

    public void onFileDescriptorRegistered(@Observes FileDescriptorRegisteredEvent event) {
        FileDescriptor file = event.getDescriptor();
        try {
            // The options are checked again here; if either is missing or the message is absent,
            // the error is logged and no domain event fires.
            Descriptor model = domainMessage(file, optionValue(file, KOGITO_MODEL));
            domainEvent.fire(new DomainModelRegisteredEvent(optionValue(file, KOGITO_ID), model.getFullName(), attributes(model, Set.of())));
        } catch (ProtobufValidationException e) {
            LOGGER.errorf("Domain model not registered: %s", e.getMessage());
        }
    }

    /**
     * The attributes of the type; a nested type that is the type itself or one that encloses it is
     * given by its name alone.
     */
    static List<AttributeDescriptor> attributes(Descriptor type, Set<String> enclosing) {
        // A copy per call, so each branch carries only its own chain of enclosing types and
        // siblings never see each other's.
        Set<String> path = new HashSet<>(enclosing);
        path.add(type.getFullName());
        return type.getFields().stream().map(field -> attribute(field, path)).collect(Collectors.toList());
    }

    static AttributeDescriptor attribute(FieldDescriptor field, Set<String> enclosing) {
        // Int for int kinds; long, float and double all become Float; Boolean for booleans; every
        // other kind, strings and enums among them, becomes String.
        switch (field.getJavaType()) {
            case MESSAGE:
                // Example: message A with field b of type B, and B with field a of type A:
                // attributes of A has path {A}, descends into B with path {A, B}, and field a of
                // type A gives an attribute with null attributes, ending the descent.
                return new AttributeDescriptor(field.getName(), field.getMessageType().getFullName(), field.isRepeated(),
                        enclosing.contains(field.getMessageType().getFullName()) ? null : attributes(field.getMessageType(), enclosing));
            case INT:
                return new AttributeDescriptor(field.getName(), "Int", field.isRepeated(), null);
            case LONG:
            case FLOAT:
            case DOUBLE:
                return new AttributeDescriptor(field.getName(), "Float", field.isRepeated(), null);
            case BOOLEAN:
                return new AttributeDescriptor(field.getName(), "Boolean", field.isRepeated(), null);
            default:
                return new AttributeDescriptor(field.getName(), "String", field.isRepeated(), null);
        }
    }
}
