/*
 * Builds the CORS handler from HttpConfiguration and stores it under proxykey137. The router
 * finalization step wraps it in a filter with priority 300, so this task has to run before that
 * one.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors66 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        result[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        Object obj0 = ((io.quarkus.vertx.http.runtime.cors.CORSRecorder)result[0]).corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration)result[1]);
        context.putValue("proxykey137", obj0);
    }

}
