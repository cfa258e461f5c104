/*
 * Immutable carrier of a parsed domain proto file, fired by ProtobufService once the file's
 * options check out and observed by ProtoDomainModelProducer.
 */
package org.kie.kogito.index.protobuf;

import org.infinispan.protostream.descriptors.FileDescriptor;

/**
 * A domain proto file was validated and registered.
 */
public class FileDescriptorRegisteredEvent {

    private final FileDescriptor descriptor;

    public FileDescriptorRegisteredEvent(FileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public FileDescriptor getDescriptor() {
        return descriptor;
    }
}
