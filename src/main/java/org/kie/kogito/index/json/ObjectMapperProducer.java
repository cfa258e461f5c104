/*
 * Builds the singleton ObjectMapper bean; JsonEventDeserializer calls this method for its own
 * mapper too, so a setting changed here reaches both.
 */
package org.kie.kogito.index.json;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

@ApplicationScoped
public class ObjectMapperProducer {

    /**
     * Dates as ISO-8601 text; unknown attributes are ignored and null ones left out.
     */
    @Produces
    @Singleton
    public ObjectMapper objectMapper() {
        // JavaTimeModule handles the model's ZonedDateTime fields; with zone adjustment off, a
        // parsed date keeps the offset written in the text.
        return new ObjectMapper().registerModule(new JavaTimeModule())
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }
}
