/*
 * Application-scoped CDI bean whose producer method gives a FileDescriptorSource loaded from the
 * kogito-index.proto classpath resource; a failed read is thrown as IOException.
 */
package org.kie.kogito.index.protobuf;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import org.infinispan.protostream.FileDescriptorSource;

@ApplicationScoped
public class ProtostreamProducer {

    static final String KOGITO_INDEX_PROTO = "kogito-index.proto";

    /**
     * The base schema of the model types.
     */
    @Produces
    FileDescriptorSource kogitoTypesDescriptor() throws IOException {
        return FileDescriptorSource.fromResources(KOGITO_INDEX_PROTO);
    }
}
