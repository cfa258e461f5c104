/*
 * Calls registerPasswordProvider on a new ElytronCommonRecorder, passing the shutdown context
 * looked up with its class name as key; nothing is published.
 */
package io.quarkus.deployment.steps;

public class QuarkusSecurityCommonProcessor$registerPasswordProvider50 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder();
        ((io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder)result[0]).registerPasswordProvider((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
    }

}
