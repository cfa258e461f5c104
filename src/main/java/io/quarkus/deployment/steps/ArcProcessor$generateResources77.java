/*
 * Starts the ArC bean container. One ArcRecorder first obtains the container, tied to the shutdown
 * context, and passes it through the startup context as proxykey175. It then collects the
 * listeners published as proxykey117 and proxykey165 and a set of type names, and hands all three
 * to initBeanContainer. The result goes into the startup context for later steps. The command line
 * arguments step and the Infinispan client step must therefore run earlier. Any failure, checked
 * or not, leaves deploy unwrapped through sneaky.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$generateResources77 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Five slots: 0 holds the recorder, 1 and 2 the listener list, and 3 and 4 the type set;
        // nothing else keeps them.
        Object[] result = new Object[5];
        deploy_0(context, result);
    }

    /**
     * Needs an array of at least five slots. deploy passes a fresh one; a shorter array ends in
     * ArrayIndexOutOfBoundsException at the first index past its end.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        // Catching Throwable covers errors as well as checked exceptions raised by the recorder
        // calls.
        try {
            // The same recorder serves getContainer here and initBeanContainer below.
            result[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // The shutdown context is looked up with its class name as key; the cast fails with
            // ClassCastException if a value of another type is stored there.
            Object obj0 = ((io.quarkus.arc.runtime.ArcRecorder)result[0]).getContainer((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
            // initBeanContainer reads the container back from the context under this key rather
            // than taking obj0, so the key must match in both places.
            context.putValue("proxykey175", obj0);
            result[1] = new java.util.ArrayList();
            // Slot 2 refers to the same list as slot 1, so what is added through slot 1 is what
            // initBeanContainer sees through slot 2.
            result[2] = result[1];
            // The bean container listeners of the command line arguments and the Infinispan client.
            ((java.util.Collection)result[1]).add(context.getValue("proxykey117"));
            ((java.util.Collection)result[1]).add(context.getValue("proxykey165"));
            // Being a HashSet, it keeps a repeated name only once and does not keep the order of
            // the adds below.
            result[3] = new java.util.HashSet();
            // The types of the beans removed as unused, for the lookups that ask for them.
            ((java.util.Collection)result[3]).add("java.lang.Float");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.Histogram");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators");
            ((java.util.Collection)result[3]).add("com.fasterxml.jackson.core.Versioned");
            ((java.util.Collection)result[3]).add("io.smallrye.metrics.MetricProducer");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.Meter");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.ConcurrentGauge");
            ((java.util.Collection)result[3]).add("java.lang.Enum");
            ((java.util.Collection)result[3]).add("java.lang.Character");
            ((java.util.Collection)result[3]).add("java.lang.Long");
            ((java.util.Collection)result[3]).add("io.quarkus.jackson.ObjectMapperProducer");
            ((java.util.Collection)result[3]).add("java.lang.Short");
            ((java.util.Collection)result[3]).add("io.quarkus.arc.impl.InjectableRequestContextController");
            ((java.util.Collection)result[3]).add("java.lang.Byte");
            ((java.util.Collection)result[3]).add("java.util.Collection");
            ((java.util.Collection)result[3]).add("java.util.Set");
            ((java.util.Collection)result[3]).add("java.io.Serializable");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.Timer");
            ((java.util.Collection)result[3]).add("java.util.List");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.MetricRegistry");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.reactive.messaging.Emitter");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.Gauge");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators");
            ((java.util.Collection)result[3]).add("java.lang.Double");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.Metric");
            ((java.util.Collection)result[3]).add("io.smallrye.reactive.messaging.extension.ChannelProducer");
            ((java.util.Collection)result[3]).add("java.util.OptionalDouble");
            ((java.util.Collection)result[3]).add("io.quarkus.runtime.LaunchMode");
            ((java.util.Collection)result[3]).add("com.fasterxml.jackson.core.ObjectCodec");
            ((java.util.Collection)result[3]).add("java.util.OptionalInt");
            ((java.util.Collection)result[3]).add("java.lang.Iterable");
            ((java.util.Collection)result[3]).add("io.smallrye.mutiny.Multi");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators");
            ((java.util.Collection)result[3]).add("java.util.OptionalLong");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.SimpleTimer");
            ((java.util.Collection)result[3]).add("io.reactivex.Flowable");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.Counter");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators");
            ((java.util.Collection)result[3]).add("java.lang.Number");
            ((java.util.Collection)result[3]).add("javax.enterprise.context.control.RequestContextController");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.Counting");
            ((java.util.Collection)result[3]).add("com.fasterxml.jackson.core.TreeCodec");
            ((java.util.Collection)result[3]).add("io.netty.channel.EventLoopGroup");
            ((java.util.Collection)result[3]).add("org.reactivestreams.Publisher");
            ((java.util.Collection)result[3]).add("com.fasterxml.jackson.databind.ObjectMapper");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.Metered");
            ((java.util.Collection)result[3]).add("org.eclipse.microprofile.metrics.Sampling");
            ((java.util.Collection)result[3]).add("io.smallrye.reactive.messaging.annotations.Emitter");
            ((java.util.Collection)result[3]).add("java.lang.Object");
            ((java.util.Collection)result[3]).add("java.lang.Comparable");
            ((java.util.Collection)result[3]).add("io.quarkus.arc.runtime.LaunchModeProducer");
            // Same set object again; slot 4 is only what the call below reads.
            result[4] = result[3];
            // The bean container is published as proxykey177, read by the steps that start the
            // messaging, metrics, context propagation and router.
            Object obj1 = ((io.quarkus.arc.runtime.ArcRecorder)result[0]).initBeanContainer((io.quarkus.arc.ArcContainer)context.getValue("proxykey175"),(java.util.List)result[2],(java.util.Collection)result[4]);
            // LifecycleEventsBuildStep$startupEvent85 reads this key as a BeanContainer, so this
            // step must run before that one.
            context.putValue("proxykey177", obj1);
        } catch (java.lang.Throwable throwable) {
            // The container fails to start with the exception of the bean that failed.
            throw sneaky(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneaky(java.lang.Throwable throwable) throws T {
        // The cast to T is erased and checks nothing, so the same throwable object is thrown
        // without wrapping, checked exceptions included. The declared RuntimeException return only
        // lets callers write throw sneaky(...) so that the compiler sees the branch end.
        throw (T) throwable;
    }

}
