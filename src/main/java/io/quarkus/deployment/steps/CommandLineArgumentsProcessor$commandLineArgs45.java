/*
 * Passes the raw command line arguments to ArC. The supplier comes from the startup context under
 * the raw-command-line-args key. initCommandLineArgs returns the listener that the bean container
 * step reads later, so this step must run before that one.
 */
package io.quarkus.deployment.steps;

public class CommandLineArgumentsProcessor$commandLineArgs45 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // The listener is published as proxykey117 and handed to the bean container by
        // ArcProcessor$generateResources77.
        Object obj0 = ((io.quarkus.arc.runtime.ArcRecorder)result[0]).initCommandLineArgs((java.util.function.Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        context.putValue("proxykey117", obj0);
    }

}
