/*
 * Builds the base executable schema once after injection. It reads the SDL resource and a wiring
 * that binds Query fields to cache queries and Subscription fields to cache-change streams, then
 * keeps the result in a volatile field. Other beans replace the schema only through transform,
 * which applies a function under this bean's lock, so concurrent registrations do not overwrite
 * each other. Subscription streams come from one pair of broadcast processors per cache; the pair
 * is created with a cache listener on first use and shared by all subscribers of that cache.
 */
package org.kie.kogito.index.graphql;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.TypeRuntimeWiring;
import io.smallrye.mutiny.Multi;
import io.smallrye.mutiny.operators.multi.processors.BroadcastProcessor;
import org.kie.kogito.index.cache.Cache;
import org.kie.kogito.index.cache.CacheService;

/**
 * Holds the GraphQL schema in use: the model types from the schema file, and the domain types added
 * as they are registered.
 */
@ApplicationScoped
public class GraphQLSchemaManager {

    static final String SCHEMA_FILE = "graphql/basic.schema.graphqls";

    @Inject
    CacheService cacheService;

    @Inject
    GraphQLScalarType qlDateTimeScalarType;

    /**
     * Keyed by cache instance. In each pair, index 0 carries created entries and index 1 updated
     * ones.
     */
    private final Map<Cache<?, ?>, BroadcastProcessor<Object>[]> publishers = new ConcurrentHashMap<>();
    private volatile GraphQLSchema schema;

    @PostConstruct
    public void setup() {
        // The resource is loaded through the context class loader; if it is absent,
        // getResourceAsStream returns null and the reader throws, so setup fails.
        TypeDefinitionRegistry registry = new SchemaParser().parse(new InputStreamReader(
                Thread.currentThread().getContextClassLoader().getResourceAsStream(SCHEMA_FILE), StandardCharsets.UTF_8));
        // The query fetchers pass the GraphQL arguments straight to the cache as an equality
        // filter, so argument names must be attribute names of the stored type.
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring().scalar(qlDateTimeScalarType)
                .type(TypeRuntimeWiring.newTypeWiring("Query")
                        .dataFetcher("ProcessInstances", env -> cacheService.getProcessInstancesCache().query(env.getArguments()))
                        .dataFetcher("UserTaskInstances", env -> cacheService.getUserTaskInstancesCache().query(env.getArguments()))
                        .dataFetcher("Jobs", env -> cacheService.getJobsCache().query(env.getArguments())))
                .type(TypeRuntimeWiring.newTypeWiring("Subscription")
                        .dataFetcher("ProcessInstanceAdded", publisher(cacheService::getProcessInstancesCache, true))
                        .dataFetcher("ProcessInstanceUpdated", publisher(cacheService::getProcessInstancesCache, false))
                        .dataFetcher("UserTaskInstanceAdded", publisher(cacheService::getUserTaskInstancesCache, true))
                        .dataFetcher("UserTaskInstanceUpdated", publisher(cacheService::getUserTaskInstancesCache, false))
                        .dataFetcher("JobAdded", publisher(cacheService::getJobsCache, true))
                        .dataFetcher("JobUpdated", publisher(cacheService::getJobsCache, false)))
                .build();
        // Generation validates that every wired field name exists in the SDL, so each name above
        // must match the schema file exactly.
        schema = new SchemaGenerator().makeExecutableSchema(registry, wiring);
    }

    public GraphQLSchema getGraphQLSchema() {
        return schema;
    }

    public CacheService getCacheService() {
        return cacheService;
    }

    /**
     * The read and the write both happen under the lock, so two transforms run one after the
     * other. getGraphQLSchema takes no lock and sees either the old or the new schema through the
     * volatile field.
     */
    public synchronized void transform(UnaryOperator<GraphQLSchema> change) {
        schema = change.apply(schema);
    }

    /**
     * A subscription's data: the entries created (or updated) in the cache from the time it is made.
     */
    public DataFetcher<Multi<Object>> publisher(Supplier<? extends Cache<String, ?>> cache, boolean created) {
        // The cache is resolved and its processors are created only when a subscription arrives,
        // not when the fetcher is wired. Each subscriber gets a buffered view of the shared
        // processor, so a slow subscriber holds extra items instead of failing on items it has not
        // requested.
        return env -> processors(cache.get())[created ? 0 : 1].onOverflow().buffer();
    }

    @SuppressWarnings("unchecked")
    private BroadcastProcessor<Object>[] processors(Cache<String, ?> cache) {
        // computeIfAbsent runs the creator at most once per cache, so exactly one listener is
        // registered per cache however many subscriptions there are.
        return publishers.computeIfAbsent(cache, c -> {
            BroadcastProcessor<Object>[] pair = new BroadcastProcessor[] { BroadcastProcessor.create(), BroadcastProcessor.create() };
            cache.addListener((value, isNew) -> {
                // Listener callbacks can come from several threads, and Reactive Streams requires
                // onNext calls to be serial, so the pair itself serves as the lock.
                synchronized (pair) {
                    pair[isNew ? 0 : 1].onNext(value);
                }
            });
            return pair;
        });
    }
}
