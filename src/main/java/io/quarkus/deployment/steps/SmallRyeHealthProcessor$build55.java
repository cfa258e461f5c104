/*
 * Registers the health check response provider. deploy_0 loads the ResponseProvider class by name,
 * initialising it through the thread's context class loader, and passes the Class object to the
 * recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;

public class SmallRyeHealthProcessor$build55 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[1]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {
        try {
            SmallRyeHealthRecorder health = new SmallRyeHealthRecorder();
            // forName throws ClassNotFoundException if the class is absent from that loader, and
            // the catch below rethrows it unchanged.
            java.lang.Class responseProvider = java.lang.Class.forName("io.smallrye.health.ResponseProvider", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            health.registerHealthCheckResponseProvider(responseProvider);
        } catch (java.lang.Throwable throwable) {
            throw sneaky(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneaky(java.lang.Throwable throwable) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause.
        throw (T) throwable;
    }
}
