/*
 * Forwards onSchemaRegisteredEvent and toString on the application-scoped schema manager to the
 * instance its context holds. That instance is fetched through delegate on each call and created
 * on first use, so every holder of the proxy shares one manager. When bean is still null, as
 * during the superclass constructor, the inherited method runs on the proxy itself.
 */
package org.kie.kogito.index.infinispan.protostream;

public class ProtoSchemaManager_ClientProxy extends org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager
        implements
        io.quarkus.arc.ClientProxy {
    private final org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager_Bean bean;
    private final io.quarkus.arc.InjectableContext context;

    @Override
    public java.lang.Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public void onSchemaRegisteredEvent(org.kie.kogito.index.event.SchemaRegisteredEvent event) {
        if (bean != null) {
            // The event reaches the shared contextual instance; the proxy keeps no state of its
            // own to update.
            delegate().onSchemaRegisteredEvent(event);
        } else {
            super.onSchemaRegisteredEvent(event);
        }
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public ProtoSchemaManager_ClientProxy(org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager_Bean bean) {
        this.bean = bean;
        context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
    }

    @Override
    public java.lang.String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    // Looks up the contextual instance, creating it when the context holds none yet
    private org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager delegate() {
        io.quarkus.arc.InjectableContext ctx = context;
        // An existing instance is returned directly. Otherwise the two-argument get creates one
        // under a new creational context and stores it in the application context for later calls.
        org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager result = (org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager) ctx
                .get(bean);
        if (result == null) {
            javax.enterprise.context.spi.CreationalContext creationalContext = new io.quarkus.arc.impl.CreationalContextImpl(
                    bean);
            result = (org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager) ctx.get(bean,
                    creationalContext);
        }

        return result;
    }
}
