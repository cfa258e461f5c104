/*
 * Stands in for the application-scoped JSON marshaller wherever it is injected, subclassing it so
 * it fits any field of the marshaller's types. Every marshalling, lifecycle and toString call is
 * forwarded to the instance that the active context holds for the bean. That instance is looked up
 * anew on each call through delegate, and the proxy itself keeps only the bean and the context
 * captured at construction. Each override falls back to the inherited code when bean is null.
 */
package org.kie.kogito.index.infinispan.cache;

public class JsonDataFormatMarshaller_ClientProxy extends org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller
        implements
        io.quarkus.arc.ClientProxy {
    /**
     * Captured once at construction for the bean's scope; delegate uses it on every call, so the
     * proxy expects to be built while that scope's context is active.
     */
    private final io.quarkus.arc.InjectableContext context;
    private final org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_Bean bean;

    @Override
    public java.lang.Object arc_contextualInstance() {
        // Unwraps the proxy, giving callers the real marshaller and creating it if the context
        // holds none yet.
        return delegate();
    }

    @Override
    public java.lang.String toString() {
        // bean is assigned only after the superclass constructor returns, so any override invoked
        // from that constructor sees null and runs the inherited code on the proxy itself. Every
        // method below repeats this check.
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public org.infinispan.commons.dataconversion.MediaType mediaType() {
        if (this.bean != null) {
            return delegate().mediaType();
        } else {
            return super.mediaType();
        }
    }

    @Override
    public boolean isMarshallable(java.lang.Object o) {
        if (bean != null) {
            return delegate().isMarshallable(o);
        } else {
            return super.isMarshallable(o);
        }
    }

    @Override
    public org.infinispan.commons.marshall.BufferSizePredictor getBufferSizePredictor(java.lang.Object o) {
        if (bean != null) {
            return delegate().getBufferSizePredictor(o);
        } else {
            return super.getBufferSizePredictor(o);
        }
    }

    @Override
    public void stop() {
        if (bean != null) {
            delegate().stop();
        } else {
            super.stop();
        }
    }

    @Override
    public java.lang.Object objectFromByteBuffer(byte[] buf) throws java.io.IOException, java.lang.ClassNotFoundException {
        if (bean != null) {
            return delegate().objectFromByteBuffer(buf);
        } else {
            return super.objectFromByteBuffer(buf);
        }
    }

    @Override
    public org.infinispan.commons.io.ByteBuffer objectToBuffer(java.lang.Object o, int estimatedSize) {
        if (bean != null) {
            return delegate().objectToBuffer(o, estimatedSize);
        } else {
            return super.objectToBuffer(o, estimatedSize);
        }
    }

    @Override
    public byte[] objectToByteBuffer(java.lang.Object o, int estimatedSize) throws java.io.IOException, java.lang.InterruptedException {
        if (bean != null) {
            return delegate().objectToByteBuffer(o, estimatedSize);
        } else {
            return super.objectToByteBuffer(o, estimatedSize);
        }
    }

    @Override
    public void initialize(org.infinispan.commons.configuration.ClassWhiteList classWhiteList) {
        if (bean != null) {
            delegate().initialize(classWhiteList);
        } else {
            super.initialize(classWhiteList);
        }
    }

    @Override
    public java.lang.Object objectFromInputStream(java.io.InputStream inputStream) throws java.io.IOException, java.lang.ClassNotFoundException {
        if (bean != null) {
            return delegate().objectFromInputStream(inputStream);
        } else {
            return super.objectFromInputStream(inputStream);
        }
    }

    @Override
    public byte[] objectToByteBuffer(java.lang.Object o) throws java.io.IOException, java.lang.InterruptedException {
        if (bean != null) {
            return delegate().objectToByteBuffer(o);
        } else {
            return super.objectToByteBuffer(o);
        }
    }

    @Override
    public java.lang.Object objectFromByteBuffer(byte[] buf, int offset, int length) throws java.io.IOException {
        if (bean != null) {
            return delegate().objectFromByteBuffer(buf, offset, length);
        } else {
            return super.objectFromByteBuffer(buf, offset, length);
        }
    }

    @Override
    public void start() {
        if (bean != null) {
            delegate().start();
        } else {
            super.start();
        }
    }

    @Override
    public org.infinispan.commons.io.ByteBuffer objectToBuffer(java.lang.Object o) throws java.io.IOException, java.lang.InterruptedException {
        if (bean != null) {
            return delegate().objectToBuffer(o);
        } else {
            return super.objectToBuffer(o);
        }
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public JsonDataFormatMarshaller_ClientProxy(org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_Bean bean) {
        this.bean = bean;
        // Resolving the context once here leaves delegate with only the lookup. The scope comes
        // from the bean, which is application scope for this marshaller.
        context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
    }

    // Looks up the contextual instance, creating it when the context holds none yet
    private org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller delegate() {
        io.quarkus.arc.InjectableContext ctx = context;
        // The one-argument get returns the existing instance or null. Only on null is a fresh
        // creational context made and the two-argument get used, which lets the context create and
        // store the instance. No result is cached in the proxy, so each call pays this lookup.
        org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller result = (org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller) ctx
                .get(bean);
        if (result == null) {
            javax.enterprise.context.spi.CreationalContext creationalContext = new io.quarkus.arc.impl.CreationalContextImpl(
                    bean);
            result = (org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller) ctx.get(bean,
                    creationalContext);
        }

        return result;
    }
}
