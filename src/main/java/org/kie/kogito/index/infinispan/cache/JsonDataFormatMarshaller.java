/*
 * A Jackson marshaller used as the value marshaller of the domain caches' JSON data format:
 * objects are written as JSON bytes with the injected mapper, and bytes are read back as a JSON
 * tree.
 */
package org.kie.kogito.index.infinispan.cache;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.infinispan.commons.dataconversion.MediaType;
import org.infinispan.commons.io.ByteBuffer;
import org.infinispan.commons.io.ByteBufferImpl;
import org.infinispan.commons.marshall.AbstractMarshaller;

/**
 * Sends domain entries to the server as JSON, which the server turns into their protobuf types.
 */
@ApplicationScoped
public class JsonDataFormatMarshaller extends AbstractMarshaller {

    @Inject
    ObjectMapper mapper;

    @Override
    public ByteBuffer objectToBuffer(Object o, int estimatedSize) {
        try {
            // Jackson errors surface as UncheckedIOException because this override declares no
            // checked exception.
            return new ByteBufferImpl(mapper.writeValueAsBytes(o));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Object objectFromByteBuffer(byte[] buf, int offset, int length) throws IOException {
        // Returns whatever readTree produces, which is an ObjectNode for a JSON object; the domain
        // cache callers cast it to ObjectNode.
        return mapper.readTree(buf, offset, length);
    }

    @Override
    public boolean isMarshallable(Object o) {
        // Only ObjectNode values are declared marshallable, even though objectToBuffer would write
        // any object Jackson can serialize.
        return o instanceof ObjectNode;
    }

    @Override
    public MediaType mediaType() {
        return MediaType.APPLICATION_JSON;
    }
}
