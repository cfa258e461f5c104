/*
 * Supplies the DateTime scalar that the schema manager wires into the base schema. For output, its
 * coercing turns ZonedDateTime values, epoch-millisecond numbers and ISO strings into ISO-8601
 * offset text. For input, it parses variables and string literals with the same formatter.
 */
package org.kie.kogito.index.graphql;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.GraphQLScalarType;

@ApplicationScoped
public class GraphQLScalarTypeProducer {

    /**
     * ISO-8601 date and time with offset; dates held as epoch milliseconds are given in UTC.
     */
    @Produces
    public GraphQLScalarType dateTimeScalar() {
        return GraphQLScalarType.newScalar().name("DateTime").description("An ISO-8601 date and time with offset")
                .coercing(new Coercing<ZonedDateTime, String>() {

                    @Override
                    public String serialize(Object value) {
                        // ISO_OFFSET_DATE_TIME writes the offset but no zone id, for example
                        // 2020-01-02T03:04:05Z or 2020-01-02T05:04:05+02:00.
                        if (value instanceof ZonedDateTime) {
                            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format((ZonedDateTime) value);
                        }
                        // Any Number is read as epoch milliseconds in UTC, so 0 becomes
                        // 1970-01-01T00:00:00Z; longValue drops any fractional part.
                        if (value instanceof Number) {
                            return serialize(Instant.ofEpochMilli(((Number) value).longValue()).atZone(ZoneOffset.UTC));
                        }
                        // A string is parsed and then reformatted, so it must already carry an
                        // offset. A bad string fails with CoercingParseValueException from
                        // parseValue, not with a serialize exception.
                        if (value instanceof String) {
                            return serialize(parseValue(value));
                        }
                        throw new CoercingSerializeException("Not a date: " + value);
                    }

                    @Override
                    public ZonedDateTime parseValue(Object input) {
                        try {
                            // Text without an offset, such as 2020-01-02T03:04:05, is rejected. A
                            // null input throws NullPointerException from toString instead of a
                            // coercing error.
                            return ZonedDateTime.parse(input.toString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                        } catch (DateTimeParseException e) {
                            throw new CoercingParseValueException("Not an ISO-8601 date and time: " + input, e);
                        }
                    }

                    @Override
                    public ZonedDateTime parseLiteral(Object input) {
                        // Only string literals are accepted, so an inline numeric literal is
                        // rejected here even though serialize accepts numbers.
                        if (!(input instanceof StringValue)) {
                            throw new CoercingParseLiteralException("Expected a string, got " + input);
                        }
                        return parseValue(((StringValue) input).getValue());
                    }
                }).build();
    }
}
