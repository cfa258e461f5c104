/*
 * Vert.x event bus codec for Jackson ObjectNode. On the wire each node is framed as a four-byte
 * length followed by its UTF-8 JSON text, and decoding reads exactly that frame back. Within one
 * instance, transform hands the receiver a deep copy, so sender and receiver never share one
 * mutable node.
 */
package org.kie.kogito.index.vertx;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.MessageCodec;

/**
 * Carries domain entries on the event bus: as JSON text on the wire, as a copy locally.
 */
@ApplicationScoped
public class ObjectNodeMessageCodec implements MessageCodec<ObjectNode, ObjectNode> {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Override
    public void encodeToWire(Buffer buffer, ObjectNode node) {
        byte[] bytes = node.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The length prefix tells decodeFromWire where this message's bytes end; for example, the
        // node {} is written as the int 2 followed by two bytes.
        buffer.appendInt(bytes.length).appendBytes(bytes);
    }

    @Override
    public ObjectNode decodeFromWire(int pos, Buffer buffer) {
        int length = buffer.getInt(pos);
        try {
            // The JSON text starts four bytes past pos, after the length int, and spans exactly
            // length bytes.
            return (ObjectNode) MAPPER.readTree(buffer.getBytes(pos + 4, pos + 4 + length));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ObjectNode transform(ObjectNode node) {
        return node.deepCopy();
    }

    @Override
    public String name() {
        return getClass().getSimpleName();
    }

    @Override
    public byte systemCodecID() {
        // -1 marks a user codec; Vert.x keeps non-negative IDs for its own built-in codecs.
        return -1;
    }
}
