/*
 * Configures Vert.x from VertxConfiguration in normal launch mode and stores the result under
 * proxykey139. Router initialization, socket opening, router finalization and the VertxProcessor
 * build step all read that key as a Supplier, so this task must run before them.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build64 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[1] = io.quarkus.runtime.generated.Config.VertxConfiguration_2;
        result[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object obj0 = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)result[0]).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration)result[1],io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),(io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey139", obj0);
    }

}
