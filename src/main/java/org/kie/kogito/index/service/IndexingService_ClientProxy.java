/*
 * Stands in for the application-scoped IndexingService. Each indexing call finds the current
 * instance in the scope context captured at construction, creates it there if it is missing, and
 * forwards the call to it.
 */
package org.kie.kogito.index.service;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

public class IndexingService_ClientProxy extends IndexingService implements ClientProxy {

    private final IndexingService_Bean bean;
    private final InjectableContext context;

    public IndexingService_ClientProxy(IndexingService_Bean bean) {
        this.bean = bean;
        // The context is captured only once, so the application context must be active when the
        // proxy is built.
        context = Arc.container().getActiveContext(bean.getScope());
    }

    private IndexingService arc$delegate() {
        IndexingService_Bean bean = this.bean;
        InjectableContext context = this.context;
        // A null result means the context holds no instance yet. The second get supplies a fresh
        // creational context so the context can create and store one.
        Object instance = context.get(bean);
        if (instance == null) {
            CreationalContextImpl creationalContext = new CreationalContextImpl<>(bean);
            instance = context.get(bean, creationalContext);
        }
        return (IndexingService) instance;
    }

    @Override
    public void indexProcessInstance(ProcessInstance instance) {
        // With a null bean, the inherited IndexingService code runs on the proxy object itself
        // instead of on a contextual instance.
        if (bean != null) {
            arc$delegate().indexProcessInstance(instance);
        } else {
            super.indexProcessInstance(instance);
        }
    }

    @Override
    public void indexJob(Job instance) {
        if (bean != null) {
            arc$delegate().indexJob(instance);
        } else {
            super.indexJob(instance);
        }
    }

    @Override
    public void indexModel(ObjectNode instance) {
        if (bean != null) {
            arc$delegate().indexModel(instance);
        } else {
            super.indexModel(instance);
        }
    }

    @Override
    public void indexUserTaskInstance(UserTaskInstance instance) {
        if (bean != null) {
            arc$delegate().indexUserTaskInstance(instance);
        } else {
            super.indexUserTaskInstance(instance);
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
        // Exposes the real instance behind the proxy, so holders of the proxy can call it without
        // forwarding.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

}
