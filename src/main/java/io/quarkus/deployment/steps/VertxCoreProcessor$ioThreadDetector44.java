/*
 * Obtains an I/O thread detector from a new VertxCoreRecorder and publishes it under proxykey115.
 * The task passes no configuration, so its array holds only the recorder.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$ioThreadDetector44 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object obj0 = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)result[0]).detector();
        context.putValue("proxykey115", obj0);
    }

}
