/*
 * Registers ProtoSchemaManager as an application-scoped bean that needs two injected fields, the
 * Infinispan cache manager and the proto schema acceptor. The constructor keeps a supplier for
 * each, along with the two types the bean resolves by. create builds the manager and fills the
 * fields in order, cacheManager first, returning it only once both are set. get returns one lazily
 * built client proxy that forwards to the instance create produced.
 */
package org.kie.kogito.index.infinispan.protostream;

public class ProtoSchemaManager_Bean implements io.quarkus.arc.InjectableBean,
        java.util.function.Supplier {
    private volatile org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager_ClientProxy proxy;
    private final java.util.Set types;

    @Override
    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager get(
            javax.enterprise.context.spi.CreationalContext context) {
        return proxy();
    }

    @Override
    public org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager create(
            javax.enterprise.context.spi.CreationalContext context) {
        try {
            // Each field has its own try, so a failure is wrapped with the name of the field that
            // could not be injected. If cacheManager fails, schemaAcceptor is never attempted and
            // no manager is returned.
            org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager bean = new org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager();
            try {
                java.lang.Object cacheManagerProvider = cacheManagerSupplier.get();
                javax.enterprise.context.spi.CreationalContext cacheManagerContext = io.quarkus.arc.impl.CreationalContextImpl
                        .child((io.quarkus.arc.InjectableReferenceProvider) cacheManagerProvider, context);
                bean.cacheManager = (org.kie.kogito.index.infinispan.cache.InfinispanCacheManager) ((io.quarkus.arc.InjectableReferenceProvider) cacheManagerProvider)
                        .get(cacheManagerContext);
            } catch (java.lang.RuntimeException e) {
                throw new java.lang.RuntimeException(
                        "Error injecting org.kie.kogito.index.infinispan.cache.InfinispanCacheManager org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager.cacheManager",
                        e);
            }

            try {
                java.lang.Object schemaAcceptorProvider = schemaAcceptorSupplier.get();
                javax.enterprise.context.spi.CreationalContext schemaAcceptorContext = io.quarkus.arc.impl.CreationalContextImpl
                        .child((io.quarkus.arc.InjectableReferenceProvider) schemaAcceptorProvider, context);
                // If the provider is ProtoSchemaAcceptor_Bean, its get returns the acceptor's
                // client proxy. That proxy subclasses ProtoSchemaAcceptor, so this cast holds.
                bean.schemaAcceptor = (org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor) ((io.quarkus.arc.InjectableReferenceProvider) schemaAcceptorProvider)
                        .get(schemaAcceptorContext);
                // Returning only here, after both injections, means callers never receive a
                // manager with just one field set.
                return bean;
            } catch (java.lang.RuntimeException e) {
                throw new java.lang.RuntimeException(
                        "Error injecting org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager.schemaAcceptor",
                        e);
            }
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lazily creates the client proxy handed out for this bean
    private org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager_ClientProxy proxy() {
        // The volatile field is read once. Concurrent first calls may each build a proxy, but each
        // one forwards to the same contextual instance.
        org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    private final java.util.function.Supplier cacheManagerSupplier;
    private final java.util.function.Supplier schemaAcceptorSupplier;

    public ProtoSchemaManager_Bean(java.util.function.Supplier cacheManagerSupplier, java.util.function.Supplier schemaAcceptorSupplier) {
        try {
            java.lang.ClassLoader classLoader = java.lang.Thread.currentThread().getContextClassLoader();
            this.cacheManagerSupplier = cacheManagerSupplier;
            this.schemaAcceptorSupplier = schemaAcceptorSupplier;
            // The frozen set of two types, the class and Object, is all that getTypes offers for
            // resolution.
            java.util.HashSet typeSet = new java.util.HashSet();
            java.lang.Class type = java.lang.Class.forName("org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager",
                    true, classLoader);
            typeSet.add(type);
            type = java.lang.Class.forName("java.lang.Object", true, classLoader);
            typeSet.add(type);
            types = java.util.Collections.unmodifiableSet(typeSet);
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public java.lang.Class getBeanClass() {
        return org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager.class;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "74b0298260879e27204a4559e08d035f587459ec";
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x)
            throws T {
        // The unchecked cast lets any throwable escape undeclared; nothing is ever returned.
        throw (T) x;
    }
}
