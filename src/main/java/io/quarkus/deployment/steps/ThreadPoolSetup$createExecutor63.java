/*
 * Builds the runtime executor from the thread pool configuration and the shutdown context stored
 * in the startup context. It publishes the executor under proxykey142, where the router
 * finalization step reads it back as its Executor.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor63 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig_2;
        result[0] = new io.quarkus.runtime.ExecutorRecorder();
        Object obj0 = ((io.quarkus.runtime.ExecutorRecorder)result[0]).setupRunTime((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),(io.quarkus.runtime.ThreadPoolConfig)result[1],io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
        context.putValue("proxykey142", obj0);
    }

}
