/*
 * Starts the HTTP server with the Vert.x supplier from proxykey139, the shutdown context,
 * HttpConfiguration, normal launch mode, the event loop count supplier from proxykey135, the flags
 * false and true, and "graphql-ws".
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket87 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        try {
            result[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            result[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)result[0]).startServer((java.util.function.Supplier)context.getValue("proxykey139"),(io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),(io.quarkus.vertx.http.runtime.HttpConfiguration)result[1],io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,true,(java.util.function.Supplier)context.getValue("proxykey135"),"graphql-ws");
        }
        catch (Throwable t) {
            // Any Throwable from startServer is rethrown unchanged rather than wrapped, even
            // though deploy declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable escapes as it is. The
     * RuntimeException return type only lets callers write throw, and no value is ever returned.
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }

}
