/*
 * Sets the shutdown listeners: a new ShutdownReadinessListener followed by the filter read from
 * the startup context, passed in that order with the shutdown config root to setListeners. The
 * router step must have published its filter, and Config.readConfig must have filled
 * ShutdownConfig_2, before this runs.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown86 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[6];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[3] = new java.util.ArrayList();
        result[1] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        // Slots 1 and 2 hold the same listener, and slots 3 and 4 the same list.
        result[2] = result[1];
        ((java.util.Collection)result[3]).add(result[2]);
        // The graceful shutdown filter that VertxHttpProcessor$finalizeRouter79 publishes as
        // proxykey186.
        ((java.util.Collection)result[3]).add(context.getValue("proxykey186"));
        result[4] = result[3];
        result[5] = io.quarkus.runtime.generated.Config.ShutdownConfig_2;
        result[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        ((io.quarkus.runtime.shutdown.ShutdownRecorder)result[0]).setListeners((java.util.List)result[4],(io.quarkus.runtime.shutdown.ShutdownConfig)result[5]);
    }

}
