/*
 * Configures the Vert.x layer on top of the instance supplied under proxykey139 and passes it two
 * new empty HashMaps. It then calls forceStart with the same supplier and stores the result under
 * proxykey185.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build81 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[5];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        // The two maps are separate instances, both empty when handed over. result[2] and
        // result[4] are only aliases of result[1] and result[3].
        result[1] = new java.util.HashMap();
        result[2] = result[1];
        result[3] = new java.util.HashMap();
        result[4] = result[3];
        result[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        ((io.quarkus.vertx.runtime.VertxRecorder)result[0]).configureVertx((java.util.function.Supplier)context.getValue("proxykey139"),(java.util.Map)result[2],io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),(io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),(java.util.Map)result[4]);
        // forceStart is called only after configureVertx returns, since both calls run in sequence
        // on the same recorder.
        Object obj1 = ((io.quarkus.vertx.runtime.VertxRecorder)result[0]).forceStart((java.util.function.Supplier)context.getValue("proxykey139"));
        context.putValue("proxykey185", obj1);
    }

}
