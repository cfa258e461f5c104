/*
 * Hands ArC its executor at startup: initExecutor on a new ArcRecorder receives the
 * ExecutorService read from the startup context, so the step that stores it must run first; this
 * step publishes nothing.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$setupExecutor67 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // The executor published as proxykey142 by ThreadPoolSetup serves ArC's asynchronous work.
        ((io.quarkus.arc.runtime.ArcRecorder)result[0]).initExecutor((java.util.concurrent.ExecutorService)context.getValue("proxykey142"));
    }

}
