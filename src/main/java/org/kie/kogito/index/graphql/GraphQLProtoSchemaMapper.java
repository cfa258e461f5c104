/*
 * Extends the shared GraphQL schema each time a domain model is registered. For each event it
 * builds an object type from the attribute descriptors, a Query field of the same simple name
 * whose arguments are the single-valued scalar attributes, and Added and Updated subscription
 * fields. The data fetchers read the process's domain cache through the schema manager and turn
 * its JSON entries into maps. The whole change runs inside the manager's synchronized transform,
 * so the schema is replaced in one step, and a build failure leaves the previous schema in place.
 */
package org.kie.kogito.index.graphql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import graphql.AssertException;
import graphql.Scalars;
import graphql.schema.DataFetcher;
import graphql.schema.FieldCoordinates;
import graphql.schema.GraphQLArgument;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLTypeReference;
import io.smallrye.mutiny.Multi;
import org.jboss.logging.Logger;
import org.kie.kogito.index.cache.Cache;
import org.kie.kogito.index.event.AttributeDescriptor;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;

/**
 * Adds each registered domain to the GraphQL schema: its type, a query by the values of its
 * scalar attributes, and subscriptions to its added and updated entries.
 */
@ApplicationScoped
public class GraphQLProtoSchemaMapper {

    private static final Logger LOGGER = Logger.getLogger(GraphQLProtoSchemaMapper.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Inject
    GraphQLSchemaManager schemaManager;

    /**
     * The simple name is the part after the last dot and names the type, the query field and both
     * subscription fields; for example, a.b.Travels gives Travels, TravelsAdded and
     * TravelsUpdated.
     */
    public void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        String name = simpleName(event.getTypeName());
        String processId = event.getProcessId();
        // The cache is looked up on every call rather than captured, and the GraphQL arguments
        // (attribute name to value) are passed as the equality filter; each ObjectNode result
        // becomes a Map in the response.
        DataFetcher<List<Map<?, ?>>> fetcher = env -> schemaManager.getCacheService().getDomainModelCache(processId)
                .query(env.getArguments()).stream().map(GraphQLProtoSchemaMapper::toMap).collect(Collectors.toList());
        schemaManager.transform(schema -> {
            Map<String, GraphQLObjectType> types = new HashMap<>();
            // Object types already in the schema, except one with the new name, seed the map so
            // that objectType reuses a nested type of a known name instead of building a second
            // type with that name; objectType adds the nested types it creates.
            schema.getAllTypesAsList().stream().filter(t -> t instanceof GraphQLObjectType && !t.getName().equals(name))
                    .forEach(t -> types.put(t.getName(), (GraphQLObjectType) t));
            GraphQLObjectType type = objectType(name, event.getAttributes(), types);
            GraphQLFieldDefinition.Builder query = GraphQLFieldDefinition.newFieldDefinition().name(name).type(GraphQLList.list(type));
            // Only single-valued attributes of type Int, Float, Boolean or String become query
            // arguments, so lists and nested objects cannot be filtered on.
            event.getAttributes().stream().filter(a -> !a.isList() && scalar(a.getType()) != null)
                    .forEach(a -> query.argument(GraphQLArgument.newArgument().name(a.getName()).type(scalar(a.getType()))));
            // The code registry starts as a copy of the current schema's, then gets the new query
            // fetcher here and the two subscription fetchers in the loop below.
            GraphQLCodeRegistry.Builder code = GraphQLCodeRegistry.newCodeRegistry(schema.getCodeRegistry())
                    .dataFetcher(FieldCoordinates.coordinates("Query", name), fetcher);
            GraphQLObjectType subscription = schema.getSubscriptionType().transform(builder -> {
                // The value true makes the Added field, fed by created entries; false makes the
                // Updated field, fed by modified ones.
                for (boolean created : new boolean[] { true, false }) {
                    String field = name + (created ? "Added" : "Updated");
                    builder.field(GraphQLFieldDefinition.newFieldDefinition().name(field).type(GraphQLNonNull.nonNull(type)));
                    code.dataFetcher(FieldCoordinates.coordinates("Subscription", field), domainPublisher(processId, created));
                }
            });
            // Building the new schema validates it. Returning the unchanged schema on failure
            // means transform never installs a partly changed schema, and the event is only
            // logged.
            try {
                return GraphQLSchema.newSchema(schema).query(schema.getQueryType().transform(builder -> builder.field(query)))
                        .subscription(subscription).codeRegistry(code.build()).build();
            } catch (AssertException e) {
                // a type of the same name is in the schema already
                LOGGER.errorf("Domain %s of process %s not added to the GraphQL schema: %s", name, processId, e.getMessage());
                return schema;
            }
        });
    }

    /**
     * Reuses the manager's shared broadcast for this process's domain cache and maps each emitted
     * entry to a Map, so subscriptions emit the same shape as the query. The cast holds because
     * the domain cache reads values as ObjectNode.
     */
    private DataFetcher<Multi<Object>> domainPublisher(String processId, boolean created) {
        DataFetcher<Multi<Object>> entries = schemaManager.publisher(() -> schemaManager.getCacheService().getDomainModelCache(processId), created);
        return env -> entries.get(env).map(entry -> toMap((ObjectNode) entry));
    }

    /**
     * Jackson converts the JSON tree into nested maps, lists and plain values.
     */
    static Map<?, ?> toMap(ObjectNode entry) {
        return MAPPER.convertValue(entry, Map.class);
    }

    /**
     * The object type of the attributes; a nested type already known by its name is reused.
     */
    static GraphQLObjectType objectType(String name, List<AttributeDescriptor> attributes, Map<String, GraphQLObjectType> types) {
        // Fields follow the order of the attribute list, and none of them is marked non-null.
        GraphQLObjectType.Builder type = GraphQLObjectType.newObject().name(name);
        for (AttributeDescriptor attribute : attributes) {
            GraphQLOutputType fieldType = scalar(attribute.getType());
            // An attribute that has its own attribute list is an object type. It is built once
            // under its simple name and stored in types, so two attributes of the same nested type
            // share one GraphQLObjectType.
            if (attribute.getAttributes() != null) {
                String nested = simpleName(attribute.getType());
                if (!types.containsKey(nested)) {
                    types.put(nested, objectType(nested, attribute.getAttributes(), types));
                }
                fieldType = types.get(nested);
            } else if (fieldType == null) {
                // a type that encloses this one, by name
                fieldType = GraphQLTypeReference.typeRef(simpleName(attribute.getType()));
            }
            // A list attribute wraps the field type in GraphQLList; for example, a String
            // attribute with isList true becomes [String].
            type.field(GraphQLFieldDefinition.newFieldDefinition().name(attribute.getName())
                    .type(attribute.isList() ? GraphQLList.list(fieldType) : fieldType));
        }
        return type.build();
    }

    /**
     * Maps the scalar type names used by the attribute descriptors. Any other name returns null,
     * which callers take to mean a non-scalar type. A null type throws NullPointerException from
     * the switch.
     */
    static GraphQLScalarType scalar(String type) {
        switch (type) {
            case "Int":
                return Scalars.GraphQLInt;
            case "Float":
                return Scalars.GraphQLFloat;
            case "Boolean":
                return Scalars.GraphQLBoolean;
            case "String":
                return Scalars.GraphQLString;
            default:
                return null;
        }
    }

    /**
     * Takes the text after the last dot. When there is no dot, lastIndexOf gives -1 and the whole
     * string is kept: a.b.Order gives Order, and Order stays Order.
     */
    static String simpleName(String typeName) {
        return typeName.substring(typeName.lastIndexOf('.') + 1);
    }
}
