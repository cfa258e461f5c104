/*
 * Creates the router and registers its routes. initializeRouter receives the Vert.x supplier from
 * proxykey139 and the shutdown context, and its result is stored under proxykey173. That key is
 * then the first argument of every addRoute call here. Two routes come from pairs stored earlier
 * under proxykey147/proxykey153 and proxykey149/proxykey154, and four health routes are built
 * here. Every route uses the BLOCKING handler type.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter78 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[17];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object obj0 = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).initializeRouter((java.util.function.Supplier)context.getValue("proxykey139"),io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),(io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        // The router must be stored before the addRoute calls, because each call reads it back
        // from the context instead of using obj0. Router finalization reads the same key.
        context.putValue("proxykey173", obj0);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).addRoute((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey173"),(java.util.function.Function)context.getValue("proxykey147"),(io.vertx.core.Handler)context.getValue("proxykey153"),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).addRoute((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey173"),(java.util.function.Function)context.getValue("proxykey149"),(io.vertx.core.Handler)context.getValue("proxykey154"),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // Each health route follows one pattern: a BasicRoute with a fixed path serves as the
        // route Function, and a new SmallRye handler serves as its Handler. Each route takes four
        // array slots.
        result[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)result[1]).setPath("/health");
        result[2] = result[1];
        result[3] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        result[4] = result[3];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).addRoute((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey173"),(java.util.function.Function)result[2],(io.vertx.core.Handler)result[4],io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        result[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)result[5]).setPath("/health/live");
        result[6] = result[5];
        result[7] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        result[8] = result[7];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).addRoute((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey173"),(java.util.function.Function)result[6],(io.vertx.core.Handler)result[8],io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        result[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)result[9]).setPath("/health/ready");
        result[10] = result[9];
        result[11] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        result[12] = result[11];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).addRoute((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey173"),(java.util.function.Function)result[10],(io.vertx.core.Handler)result[12],io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // Slots 13 to 16 hold the /health/group route and its handler, which fill the last of the
        // 17 slots that deploy allocates. Adding a route here means enlarging that array.
        result[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)result[13]).setPath("/health/group");
        result[14] = result[13];
        result[15] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        result[16] = result[15];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).addRoute((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey173"),(java.util.function.Function)result[14],(io.vertx.core.Handler)result[16],io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    }

}
