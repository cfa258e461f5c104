/*
 * Forwards accept and toString on the application-scoped schema acceptor to the instance its
 * context holds. That instance is looked up through delegate on every call and created on first
 * use. Calls arriving before bean is assigned, as from the superclass constructor, run the
 * inherited code.
 */
package org.kie.kogito.index.infinispan.protostream;

public class ProtoSchemaAcceptor_ClientProxy extends org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor
        implements
        io.quarkus.arc.ClientProxy {
    private final org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor_Bean bean;
    private final io.quarkus.arc.InjectableContext context;

    @Override
    public java.lang.Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public java.lang.String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public boolean accept(org.kie.kogito.index.schema.SchemaType type) {
        if (bean != null) {
            return delegate().accept(type);
        } else {
            return super.accept(type);
        }
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public ProtoSchemaAcceptor_ClientProxy(org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor_Bean bean) {
        this.bean = bean;
        context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
    }

    // Looks up the contextual instance, creating it when the context holds none yet
    private org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor delegate() {
        io.quarkus.arc.InjectableContext ctx = context;
        // A null from the one-argument get means no instance exists yet. The two-argument get then
        // creates and stores one under a new creational context.
        org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor result = (org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor) ctx
                .get(bean);
        if (result == null) {
            javax.enterprise.context.spi.CreationalContext creationalContext = new io.quarkus.arc.impl.CreationalContextImpl(
                    bean);
            result = (org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor) ctx.get(bean,
                    creationalContext);
        }

        return result;
    }
}
