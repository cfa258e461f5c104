/*
 * Forwards calls on the application-scoped Producer, including cacheService, to the instance held
 * by the scope context captured at construction. If no instance exists yet, it asks that context
 * to create one.
 */
package org.kie.kogito.index.storage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import org.kie.kogito.index.cache.CacheService;

public class Producer_ClientProxy extends Producer implements ClientProxy {

    private final org.kie.kogito.index.storage.Producer_Bean bean;
    private final InjectableContext context;

    public Producer_ClientProxy(org.kie.kogito.index.storage.Producer_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private Producer arc$delegate() {
        Producer_Bean bean = this.bean;
        InjectableContext context = this.context;
        Object instance = context.get(bean);
        // A missing instance is created through the context, using a fresh creational context
        // owned by this bean.
        if (instance == null) {
            CreationalContextImpl creationalContext = new CreationalContextImpl<>(bean);
           instance = context.get(bean, creationalContext);
        }
        return (Producer) instance;
    }


    @Override
    public CacheService cacheService() {
        // A null bean makes the call run Producer's own code on the proxy object.
        if (bean != null) {
            return arc$delegate().cacheService();
        } else {
            return super.cacheService();
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives callers the real Producer behind the proxy.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }


}
