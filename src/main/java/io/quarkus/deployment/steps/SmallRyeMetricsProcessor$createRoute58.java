/*
 * Builds the metrics HTTP routing pieces and publishes each one into the startup context under its
 * own key for later tasks. These are two route functions, one for /metrics and one for every path
 * beneath it, and two handlers for /metrics.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$createRoute58 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[1]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {

        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        java.util.function.Function route = recorder.route("/metrics/*");
        context.putValue("proxykey147", route);
        // Reusing the route variable is harmless because the first function is already stored
        // under its key.
        route = recorder.route("/metrics");
        context.putValue("proxykey149", route);
        io.vertx.core.Handler metricsHandler = recorder.handler("/metrics");
        context.putValue("proxykey153", metricsHandler);
        io.vertx.core.Handler handler = recorder.handler("/metrics");
        context.putValue("proxykey154", handler);
    }
}
