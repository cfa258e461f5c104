package org.kie.kogito.index.messaging;

import java.io.IOException;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.kafka.common.serialization.Deserializer;
import org.jboss.logging.Logger;
import org.kie.kogito.index.json.ObjectMapperProducer;

/**
 * Reads a record's value as the JSON of the event type. A value that cannot be read gives null,
 * so the consumer logs and acknowledges it and the stream goes on.
 */
public abstract class JsonEventDeserializer<T> implements Deserializer<T> {

    private static final Logger LOGGER = Logger.getLogger(JsonEventDeserializer.class);
    /**
     * Built from ObjectMapperProducer so records are read with the same settings as the injected
     * mapper. One instance serves every deserializer and thread.
     */
    private static final ObjectMapper MAPPER = new ObjectMapperProducer().objectMapper();

    private final Class<T> type;

    protected JsonEventDeserializer(Class<T> type) {
        this.type = type;
    }

    @Override
    public void configure(Map<String, ?> configs, boolean isKey) {
        // nothing to configure
    }

    @Override
    public T deserialize(String topic, byte[] data) {
        try {
            // A record with no value gives null without an error being logged.
            return data == null ? null : MAPPER.readValue(data, type);
        } catch (IOException e) {
            // Only the exception message is logged, not the record's bytes.
            LOGGER.errorf("Malformed %s event on topic %s: %s", type.getSimpleName(), topic, e.getMessage());
            return null;
        }
    }

    @Override
    public void close() {
        // nothing to release
    }
}
