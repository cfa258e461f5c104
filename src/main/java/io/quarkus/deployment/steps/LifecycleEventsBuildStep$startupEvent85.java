/*
 * Hands ArC the shutdown context and the bean container stored under proxykey177. The container
 * comes from ArcProcessor$generateResources77, so that step must run before this one.
 */
package io.quarkus.deployment.steps;

public class LifecycleEventsBuildStep$startupEvent85 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // Fires StartupEvent now and ShutdownEvent when the shutdown context closes.
        ((io.quarkus.arc.runtime.ArcRecorder)result[0]).handleLifecycleEvents((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),(io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey177"));
    }

}
