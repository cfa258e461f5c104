/*
 * Describes the application-scoped IndexingService bean to the Arc container: its bean class,
 * exposed types, scope and identifier. create builds a real instance and injects its CacheService
 * through the provider supplier given to the constructor. get returns only a shared client proxy,
 * and that proxy asks the active context for the real instance.
 */
package org.kie.kogito.index.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class IndexingService_Bean implements Supplier, InjectableBean {
    private final Set types;
    private final Supplier injectProviderSupplier1;

    private volatile IndexingService_ClientProxy proxy;

    @Override
    public Class getBeanClass() {
        return  org.kie.kogito.index.service.IndexingService.class;
    }

    @Override
    public IndexingService create(CreationalContext creationalContext) {
        try {
            IndexingService instance = new IndexingService();
            try {
                // The supplier is read on every creation. The child creational context ties the
                // injected CacheService to this instance's creational context.
                InjectableReferenceProvider injectionProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                CreationalContextImpl injectionCreationalContext = CreationalContextImpl.child(injectionProvider, creationalContext);
                instance.manager = (org.kie.kogito.index.cache.CacheService) injectionProvider.get(injectionCreationalContext);
            }
            catch (RuntimeException e) {
                // The message names the failing field, so a broken CacheService injection points
                // straight at its cause.
                throw new RuntimeException("Error injecting org.kie.kogito.index.cache.CacheService org.kie.kogito.index.service.IndexingService.manager", e);
            }
            return instance;
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
    }

    public IndexingService_Bean(Supplier injectProviderSupplier1) {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Set types = new HashSet();
            types.add(java.lang.Class.forName("org.kie.kogito.index.service.IndexingService", true, cl));
            types.add(java.lang.Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "c9fb723af697dc39caa03fa7063ad7a14c238de3";
    }

    @Override
    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    private org.kie.kogito.index.service.IndexingService_ClientProxy proxy() {
        // The volatile field is copied into a local so the null check and the return see the same
        // value. The proxy is built on the first request and reused after that.
        org.kie.kogito.index.service.IndexingService_ClientProxy proxy = this.proxy;
        if(proxy == null) {
            proxy = new org.kie.kogito.index.service.IndexingService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The cast to the type parameter is erased at runtime, so any Throwable, checked ones
     * included, is thrown unchanged. The RuntimeException return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
       throw (T) t;
    }

    @Override
    public IndexingService get(CreationalContext creationalContext) {
        // Callers always receive the proxy, never a raw IndexingService, and the creational
        // context is ignored.
        return proxy();

    }

}
