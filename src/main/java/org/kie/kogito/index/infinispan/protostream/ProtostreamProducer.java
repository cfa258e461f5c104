/*
 * Produces one MessageMarshaller bean per model type, each built with the injected ObjectMapper.
 */
package org.kie.kogito.index.infinispan.protostream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.infinispan.protostream.MessageMarshaller;

/**
 * The marshallers of the model types, which the Infinispan client registers with its protobuf
 * context.
 */
@ApplicationScoped
public class ProtostreamProducer {

    @Inject
    ObjectMapper mapper;

    /**
     * The nested NodeInstance and ProcessInstanceError marshallers must be produced as well, or
     * process instances holding nodes or an error cannot be marshalled.
     */
    @Produces
    MessageMarshaller processInstanceMarshaller() {
        return new ProcessInstanceMarshaller(mapper);
    }

    @Produces
    MessageMarshaller nodeInstanceMarshaller() {
        return new NodeInstanceMarshaller(mapper);
    }

    @Produces
    MessageMarshaller processInstanceErrorMarshaller() {
        return new ProcessInstanceErrorMarshaller(mapper);
    }

    @Produces
    MessageMarshaller userTaskInstanceMarshaller() {
        return new UserTaskInstanceMarshaller(mapper);
    }

    @Produces
    MessageMarshaller jobMarshaller() {
        return new JobMarshaller(mapper);
    }
}
