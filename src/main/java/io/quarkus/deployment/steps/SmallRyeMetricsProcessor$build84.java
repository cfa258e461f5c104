/*
 * Creates the metrics registries at runtime by passing the bean container, read from the startup
 * context under its key, to a fresh recorder's createRegistries.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$build84 implements StartupTask {

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {

        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        recorder.createRegistries((BeanContainer) context.getValue("proxykey177"));
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[1]);
    }
}
