/*
 * Registers the base metrics and then the vendor metrics on a fresh recorder, in that order,
 * without touching the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics57 implements StartupTask {

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {

        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        recorder.registerBaseMetrics();
        recorder.registerVendorMetrics();
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[1]);
    }
}
