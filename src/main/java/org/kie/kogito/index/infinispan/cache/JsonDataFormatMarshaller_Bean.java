/*
 * Registers the JSON marshaller with the Quarkus ArC container as an application-scoped bean. The
 * constructor records the supplier of the ObjectMapper provider and the types the bean can be
 * resolved by. get hands out a single lazily built client proxy, while create builds a real
 * marshaller and injects its mapper. Callers hold the proxy, and the proxy asks the active context
 * for the real instance, which the context makes through create when it holds none.
 */
package org.kie.kogito.index.infinispan.cache;

public class JsonDataFormatMarshaller_Bean implements io.quarkus.arc.InjectableBean,
        java.util.function.Supplier {
    private final java.util.Set types;

    @Override
    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public java.lang.Object get() {
        // As a Supplier the bean yields itself rather than a marshaller instance.
        return this;
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller get(
            javax.enterprise.context.spi.CreationalContext context) {
        // Returns the shared client proxy rather than a new marshaller; the context argument is
        // unused here because the instance is made later through create.
        return proxy();
    }

    @Override
    public org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller create(
            javax.enterprise.context.spi.CreationalContext context) {
        // The inner catch wraps injection failures with the name of the field being injected. The
        // outer catch passes every throwable, including that wrapper, through rethrow unchanged.
        try {
            org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller bean = new org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller();
            try {
                java.lang.Object provider = injectionProviderSupplier.get();
                // A child creational context records the ObjectMapper obtained here under this
                // bean's context, so dependent objects made for it are tracked with it.
                javax.enterprise.context.spi.CreationalContext childContext = io.quarkus.arc.impl.CreationalContextImpl
                        .child((io.quarkus.arc.InjectableReferenceProvider) provider, context);
                bean.mapper = (com.fasterxml.jackson.databind.ObjectMapper) ((io.quarkus.arc.InjectableReferenceProvider) provider)
                        .get(childContext);
                return bean;
            } catch (java.lang.RuntimeException e) {
                throw new java.lang.RuntimeException(
                        "Error injecting com.fasterxml.jackson.databind.ObjectMapper org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller.mapper",
                        e);
            }
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lazily creates the client proxy handed out for this bean
    private org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_ClientProxy proxy() {
        // The volatile field is read once into a local. Concurrent first calls may each build a
        // proxy, but a proxy holds only this bean and its context, so either one forwards to the
        // same contextual instance.
        org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    private final java.util.function.Supplier injectionProviderSupplier;
    private volatile org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_ClientProxy proxy;

    public JsonDataFormatMarshaller_Bean(java.util.function.Supplier supplier) {
        try {
            java.lang.ClassLoader classLoader = java.lang.Thread.currentThread().getContextClassLoader();
            injectionProviderSupplier = supplier;
            java.util.HashSet typeSet = new java.util.HashSet();
            // Each type is loaded by name through the thread context class loader and initialised.
            // A missing class leaves the constructor through rethrow. The resulting set of four
            // types is frozen and returned by getTypes for bean resolution.
            java.lang.Class type = java.lang.Class.forName("org.infinispan.commons.marshall.AbstractMarshaller", true,
                    classLoader);
            typeSet.add(type);
            type = java.lang.Class.forName("org.infinispan.commons.marshall.Marshaller", true, classLoader);
            typeSet.add(type);
            type = java.lang.Class.forName("java.lang.Object", true, classLoader);
            typeSet.add(type);
            type = java.lang.Class.forName("org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller", true,
                    classLoader);
            typeSet.add(type);
            types = java.util.Collections.unmodifiableSet(typeSet);
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public java.lang.Class getBeanClass() {
        return org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller.class;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "e7fde084b675aa24fca9c89bf702f9330e02671a";
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x)
            throws T {
        throw (T) x;
    }
}
