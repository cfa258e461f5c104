/*
 * Represents the CacheService returned by Producer.cacheService, exposed as CacheService and
 * Object. Each request gets the declaring bean's client proxy from the stored supplier, unwraps it
 * to the real Producer and calls the method. The storage selection therefore runs again on every
 * call.
 */
package org.kie.kogito.index.storage;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.index.cache.CacheService;

public class Producer_ProducerMethod_cacheService_dd27227fa55c0de2410be6a3e77a6566950d88ab_Bean implements InjectableBean, Supplier {
    private final Supplier declaringProviderSupplier;
    private final Set types;

    @Override
    public Class getBeanClass() {
        return org.kie.kogito.index.storage.Producer.class;
    }

    @Override
    public CacheService get(CreationalContext creationalContext) {
        CacheService instance = create(creationalContext);
        // get casts the context to CreationalContextImpl, so other implementations fail here. The
        // new instance is registered with the parent only when that context already tracks
        // dependent instances.
        if (!(((CreationalContextImpl<?>) creationalContext).hasDependentInstances())) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Object get() {
        return this;
    }

    public CacheService create(CreationalContext creationalContext) {
        // The caller's creational context is not used here. A new one owned by this bean is passed
        // to the declaring provider.
        CreationalContextImpl parent = new CreationalContextImpl<>(this);
        ClientProxy instance = (ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(parent);
        // The provider returns a client proxy, so the real Producer is taken from it and
        // cacheService is called directly.
        org.kie.kogito.index.storage.Producer _producerInstance = (org.kie.kogito.index.storage.Producer) instance.arc_contextualInstance();
        return _producerInstance.cacheService();
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Relies on the supplier yielding the declaring bean itself, the same object create uses
        // as a reference provider.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    public java.lang.String getIdentifier() {
        return "7250e7c58a0c2f97caf7f21e0d7b2f0d27047557";
    }

    public Producer_ProducerMethod_cacheService_dd27227fa55c0de2410be6a3e77a6566950d88ab_Bean(Supplier declaringProviderSupplier) {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            types.add(java.lang.Class.forName("org.kie.kogito.index.cache.CacheService", true, cl));
            types.add(java.lang.Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
