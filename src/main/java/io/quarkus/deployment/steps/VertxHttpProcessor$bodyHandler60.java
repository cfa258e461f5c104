/*
 * Creates the HTTP request body handler from HttpConfiguration and stores it under proxykey159.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler60 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        result[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // The recorder receives the configuration from result[1], so that slot must be filled
        // before this call.
        Object obj0 = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).createBodyHandler((io.quarkus.vertx.http.runtime.HttpConfiguration)result[1]);
        context.putValue("proxykey159", obj0);
    }

}
