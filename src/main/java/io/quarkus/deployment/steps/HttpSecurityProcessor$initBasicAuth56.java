/*
 * Sets up basic authentication from the HTTP build-time config root, which Config.readConfig fills
 * from the quarkus.http properties, and puts the returned value into the startup context. If
 * readConfig has not run first, the root is still null when read.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$initBasicAuth56 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig_2;
        result[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
        // Published as proxykey151 for the synthetic bean that SyntheticBeansProcessor$initRuntime74
        // creates.
        Object obj0 = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder)result[0]).setupBasicAuth((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)result[1]);
        context.putValue("proxykey151", obj0);
    }

}
