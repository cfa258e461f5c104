/*
 * Configures the Infinispan Hot Rod client. It fills a Properties map with a ProtoStream
 * marshaller and the text of two .proto schemas loaded from the classpath, passes the map to
 * configureInfinispan, and publishes the result for the bean container step, which must run
 * afterwards.
 */
package io.quarkus.deployment.steps;

public class InfinispanClientProcessor$build70 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[5];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[3] = new java.util.Properties();
        result[1] = new org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller();
        // The marshaller goes into the properties as an object under
        // infinispan.client.hotrod.marshaller, not as a class name; slots 1 and 2 share it.
        result[2] = result[1];
        // The schemas the client's marshaller needs, read from the jars that ship them.
        ((java.util.Map)result[3]).put("infinispan.client.hotrod.protofile.org/infinispan/protostream/message-wrapping.proto",io.quarkus.deployment.steps.InfinispanClientProcessor$build70.resource("org/infinispan/protostream/message-wrapping.proto"));
        ((java.util.Map)result[3]).put("infinispan.client.hotrod.marshaller",result[2]);
        ((java.util.Map)result[3]).put("infinispan.client.hotrod.protofile.org/infinispan/query/remote/client/query.proto",io.quarkus.deployment.steps.InfinispanClientProcessor$build70.resource("org/infinispan/query/remote/client/query.proto"));
        result[4] = result[3];
        result[0] = new io.quarkus.infinispan.client.runtime.InfinispanRecorder();
        // Published as proxykey165 and handed to the bean container by ArcProcessor$generateResources77.
        Object obj0 = ((io.quarkus.infinispan.client.runtime.InfinispanRecorder)result[0]).configureInfinispan((java.util.Properties)result[4]);
        context.putValue("proxykey165", obj0);
    }

    /**
     * Reads a classpath resource fully as UTF-8 text through the current thread's context class
     * loader; try-with-resources closes the stream on both paths.
     */
    static String resource(String name) {
        // If the resource is absent, getResourceAsStream gives null and readAllBytes throws
        // NullPointerException, not the UncheckedIOException below.
        try (java.io.InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(name)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // The IOException is wrapped so that deploy_0 needs no throws clause.
            throw new java.io.UncheckedIOException(e);
        }
    }

}
