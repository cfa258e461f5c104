/*
 * Works out the event loop thread count from VertxConfiguration and stores it under proxykey135.
 * The socket-opening step later reads that key as a Supplier and hands it to startServer.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount65 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        // The configuration goes in slot 1 and the recorder in slot 0, which is why deploy
        // allocates two slots.
        result[1] = io.quarkus.runtime.generated.Config.VertxConfiguration_2;
        result[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object obj0 = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)result[0]).calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration)result[1]);
        context.putValue("proxykey135", obj0);
    }

}
