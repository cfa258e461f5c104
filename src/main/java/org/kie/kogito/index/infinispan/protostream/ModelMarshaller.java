/*
 * Base class for the protostream marshallers of the model types. It ties a Java class to the
 * protobuf message named by that class's fully qualified name. It also gives subclasses null-safe
 * conversions for dates, stored as epoch milliseconds, and for JSON objects, stored as text.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.infinispan.protostream.MessageMarshaller;

/**
 * A model type marshalled to the protobuf message of the same name: dates as epoch milliseconds
 * (read back in UTC), JSON objects as text.
 */
public abstract class ModelMarshaller<T> implements MessageMarshaller<T> {

    private final ObjectMapper mapper;
    private final Class<T> type;

    protected ModelMarshaller(ObjectMapper mapper, Class<T> type) {
        this.mapper = mapper;
        this.type = type;
    }

    @Override
    public Class<? extends T> getJavaClass() {
        return type;
    }

    @Override
    public String getTypeName() {
        // The message type name is the Java class name, so the proto package and message name must
        // match it, for example org.kie.kogito.index.model.Job.
        return type.getName();
    }

    static Long millis(ZonedDateTime date) {
        // Null maps to null, so an unset date stays unset rather than becoming 0.
        return date == null ? null : date.toInstant().toEpochMilli();
    }

    static ZonedDateTime date(Long millis) {
        // 0 gives 1970-01-01T00:00Z. Dates read from storage always come back in UTC.
        return millis == null ? null : Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC);
    }

    String json(ObjectNode node) {
        try {
            // Null gives null; otherwise the object is written as compact JSON text.
            return node == null ? null : mapper.writeValueAsString(node);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    ObjectNode json(String text) {
        try {
            // Text that parses to a non-object JSON value, such as an array, fails the cast with
            // ClassCastException rather than UncheckedIOException.
            return text == null ? null : (ObjectNode) mapper.readTree(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
