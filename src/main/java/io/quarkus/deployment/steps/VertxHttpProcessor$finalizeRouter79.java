/*
 * Completes the HTTP router setup: it creates a graceful shutdown handler, wraps three stored
 * handlers in priority filters and passes everything to finalizeRouter. It reads proxykey139 from
 * the Vert.x build step, proxykey173 from router initialization, proxykey137 from the CORS step
 * and proxykey142 from executor creation, so those tasks must run first.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter79 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[11];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object obj0 = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).createGracefulShutdownHandler();
        // The shutdown handler is stored under proxykey186 and read back as a
        // GracefulShutdownFilter in the finalizeRouter call below, so this put must come before
        // that call.
        context.putValue("proxykey186", obj0);
        result[7] = new java.util.ArrayList();
        // Each filter pairs a handler taken from the context with a priority: the CORS handler
        // from proxykey137 gets 300, the proxykey157 handler gets 200 and the proxykey160 handler
        // gets 100.
        result[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)result[1]).setHandler((io.vertx.core.Handler)context.getValue("proxykey137"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)result[1]).setPriority(300);
        result[2] = result[1];
        result[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)result[3]).setHandler((io.vertx.core.Handler)context.getValue("proxykey157"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)result[3]).setPriority(200);
        result[4] = result[3];
        result[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)result[5]).setHandler((io.vertx.core.Handler)context.getValue("proxykey160"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)result[5]).setPriority(100);
        result[6] = result[5];
        ((java.util.List)result[7]).add(result[2]);
        ((java.util.List)result[7]).add(result[4]);
        ((java.util.List)result[7]).add(result[6]);
        result[8] = result[7];
        result[9] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        result[10] = io.quarkus.runtime.generated.Config.ShutdownConfig_2;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).finalizeRouter((io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey177"),null,(java.util.List)result[8],(java.util.function.Supplier)context.getValue("proxykey139"),(io.quarkus.runtime.RuntimeValue)context.getValue("proxykey173"),"/",io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,null,(io.quarkus.vertx.http.runtime.HttpConfiguration)result[9],(io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)context.getValue("proxykey186"),(io.quarkus.runtime.shutdown.ShutdownConfig)result[10],(java.util.concurrent.Executor)context.getValue("proxykey142"));
    }

}
