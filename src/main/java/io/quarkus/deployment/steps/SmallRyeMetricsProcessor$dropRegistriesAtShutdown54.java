/*
 * Arranges for the metrics registries to be dropped when the application shuts down. The shutdown
 * context, stored in the startup context under its class name, is passed to the recorder's
 * dropRegistriesAtShutdown.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$dropRegistriesAtShutdown54 implements StartupTask {

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {

        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        recorder.dropRegistriesAtShutdown(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[1]);
    }
}
