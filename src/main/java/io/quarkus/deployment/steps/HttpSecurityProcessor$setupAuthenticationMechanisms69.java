/*
 * Creates two HTTP security handlers and publishes each in the startup context for the router
 * step: first the authentication mechanism handler, built with true, then the permission check
 * handler. One recorder makes both, and the step reads nothing from the context.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$setupAuthenticationMechanisms69 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
        // The two handlers become the filters of priority 200 (proxykey157) and 100 (proxykey160)
        // in VertxHttpProcessor$finalizeRouter79.
        Object obj0 = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder)result[0]).authenticationMechanismHandler(true);
        context.putValue("proxykey157", obj0);
        Object obj1 = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder)result[0]).permissionCheckHandler();
        context.putValue("proxykey160", obj1);
    }

}
