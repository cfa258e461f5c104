/*
 * Registers the proto schema acceptor as an application-scoped bean whose storageType field is
 * filled from configuration. The constructor describes that one injection point (its qualifier,
 * annotations, field and String type) and wraps the config supplier so the provider knows which
 * point it is serving. create then builds the acceptor and injects the value through that wrapper.
 * get returns one lazily built client proxy, which later reaches the instance made by create.
 */
package org.kie.kogito.index.infinispan.protostream;

public class ProtoSchemaAcceptor_Bean implements io.quarkus.arc.InjectableBean,
        java.util.function.Supplier {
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
    public org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor get(
            javax.enterprise.context.spi.CreationalContext context) {
        return proxy();
    }

    @Override
    public org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor create(
            javax.enterprise.context.spi.CreationalContext context) {
        try {
            org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor bean = new org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor();
            try {
                // injectionPointSupplier is a fixed-value supplier, so this yields the
                // injection-point-aware provider made in the constructor. A failure getting the
                // String is wrapped with the field name.
                java.lang.Object provider = injectionPointSupplier.get();
                javax.enterprise.context.spi.CreationalContext childContext = io.quarkus.arc.impl.CreationalContextImpl
                        .child((io.quarkus.arc.InjectableReferenceProvider) provider, context);
                // The value is cast to String as delivered. A null here would leave storageType
                // null, which accept treats as not infinispan.
                bean.storageType = (java.lang.String) ((io.quarkus.arc.InjectableReferenceProvider) provider).get(childContext);
                return bean;
            } catch (java.lang.RuntimeException e) {
                throw new java.lang.RuntimeException(
                        "Error injecting java.lang.String org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor.storageType",
                        e);
            }
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lazily creates the client proxy handed out for this bean
    private org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor_ClientProxy proxy() {
        // The volatile field is read once. Concurrent first calls may each build a proxy, but each
        // holds only this bean and its context.
        org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    private final java.util.function.Supplier injectionPointSupplier;
    private volatile org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor_ClientProxy proxy;

    public ProtoSchemaAcceptor_Bean(java.util.function.Supplier supplier) {
        try {
            java.lang.ClassLoader classLoader = java.lang.Thread.currentThread().getContextClassLoader();
            // qualifiers holds the ConfigProperty literal naming kogito.data-index.storage.type.
            // That literal is what distinguishes this String injection point from any other.
            java.util.HashSet qualifiers = new java.util.HashSet();
            org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral configProperty = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                    "kogito.data-index.storage.type");
            qualifiers.add(configProperty);
            // annotations is a separate set holding an equal ConfigProperty literal plus the
            // @Inject literal, together the annotations on the field. The two sets are built
            // independently and share no member objects.
            java.util.HashSet annotations = new java.util.HashSet();
            configProperty = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                    "kogito.data-index.storage.type");
            annotations.add(configProperty);
            annotations.add(javax.enterprise.inject.literal.InjectLiteral.INSTANCE);
            // The field is found reflectively by its name, so renaming storageType in
            // ProtoSchemaAcceptor also requires changing this string and the assignment in create.
            java.lang.reflect.Field field = io.quarkus.arc.impl.Reflections.findField(
                    org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor.class, "storageType");
            java.lang.Class type = java.lang.Class.forName("java.lang.String", true, classLoader);
            // Wraps the raw supplier together with this description, so the description is exposed
            // as the current injection point while the wrapped provider runs.
            io.quarkus.arc.impl.CurrentInjectionPointProvider injectionPointProvider = new io.quarkus.arc.impl.CurrentInjectionPointProvider(
                    this, supplier, type, qualifiers, annotations, field, -1);
            injectionPointSupplier = new io.quarkus.arc.impl.FixedValueSupplier(injectionPointProvider);
            // Three types are registered: SchemaAcceptor, Object and the class itself. This lets
            // the bean be injected as a SchemaAcceptor or as a ProtoSchemaAcceptor.
            java.util.HashSet typeSet = new java.util.HashSet();
            type = java.lang.Class.forName("org.kie.kogito.index.schema.SchemaAcceptor", true, classLoader);
            typeSet.add(type);
            type = java.lang.Class.forName("java.lang.Object", true, classLoader);
            typeSet.add(type);
            type = java.lang.Class.forName("org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor", true,
                    classLoader);
            typeSet.add(type);
            types = java.util.Collections.unmodifiableSet(typeSet);
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public java.lang.Class getBeanClass() {
        return org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor.class;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "65bbf340405cf2948690b7f4536f45ecf305db6f";
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x)
            throws T {
        // The unchecked cast lets any throwable escape undeclared; the return type exists only so
        // callers can write throw rethrow(x).
        throw (T) x;
    }
}
