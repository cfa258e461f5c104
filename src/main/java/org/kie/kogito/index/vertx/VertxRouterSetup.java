/*
 * Adds the GraphQL routes to the Vert.x Router when the router is fired as a CDI event. Both
 * routes are served by the injected GraphQL instance, and the GraphiQL UI is mounted only when the
 * configuration property is true.
 */
package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import graphql.GraphQL;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandlerOptions;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Serves GraphQL on /graphql: queries over HTTP, subscriptions over websocket (graphql-ws), and
 * the GraphiQL page on /graphiql/ when enabled.
 */
@ApplicationScoped
public class VertxRouterSetup {

    @Inject
    @ConfigProperty(name = "kogito.data-index.graphql.ui", defaultValue = "false")
    Boolean enableGraphiQL;

    @Inject
    GraphQL graphQL;

    void setupRouter(@Observes Router router) {
        // Both handlers share /graphql; the websocket handler is registered first, and plain HTTP
        // requests go on to GraphQLHandler below.
        router.route("/graphql").handler(ApolloWSHandler.create(graphQL));
        router.route("/graphql").handler(GraphQLHandler.create(graphQL));
        // Boolean.TRUE.equals treats a null property value as disabled instead of failing on
        // unboxing.
        if (Boolean.TRUE.equals(enableGraphiQL)) {
            router.route("/graphiql/*").handler(GraphiQLHandler.create(new GraphiQLHandlerOptions().setEnabled(true)));
        }
    }
}
