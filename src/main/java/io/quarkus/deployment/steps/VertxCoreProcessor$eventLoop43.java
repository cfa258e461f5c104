/*
 * Asks a new VertxCoreRecorder for the suppliers from mainSupplier and bossSupplier and publishes
 * them under proxykey107 and proxykey108 for later steps to read.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoop43 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // One slot is enough because this task passes no configuration object, only the recorder.
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object obj0 = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)result[0]).mainSupplier();
        context.putValue("proxykey107", obj0);
        Object obj1 = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)result[0]).bossSupplier();
        context.putValue("proxykey108", obj1);
    }

}
