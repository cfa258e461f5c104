/*
 * Registers the application-scoped Producer with the Arc container and fills its two injected
 * fields. The constructor builds two reference providers, each stored in a fixed-value supplier.
 * One yields an @Any Instance of CacheService for cacheServices, and the other resolves the
 * storage type config value for storageType. create constructs a Producer and sets both fields
 * from these providers. get hands out a lazily built client proxy that defers to the active
 * context.
 */
package org.kie.kogito.index.storage;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class Producer_Bean implements Supplier, InjectableBean {
    /**
     * After construction this holds the storageType provider. The constructor parameter with the
     * same name is a different supplier, passed on as that provider's delegate.
     */
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier1;

    private volatile Producer_ClientProxy proxy;
    private final Set types;

    @Override
    public Class getBeanClass() {
        return org.kie.kogito.index.storage.Producer.class;
    }

    public Object get() {
        return this;
    }

    public java.lang.String getIdentifier() {
        return "8856cb5afd76014e2b9b93536405dd655b818e57";
    }

    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    private org.kie.kogito.index.storage.Producer_ClientProxy proxy() {
        // The volatile field is copied into a local so the check and the return agree. The proxy
        // is built on the first request and then reused.
        org.kie.kogito.index.storage.Producer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new org.kie.kogito.index.storage.Producer_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public Producer_Bean(Supplier injectProviderSupplier2) {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // qualifiers0 is the qualifier set used to resolve the Instance. qualifiers1 lists the
            // annotations on the cacheServices field itself, @Any plus @Inject.
            Set qualifiers0= new HashSet();
            qualifiers0.add(Any.Literal.INSTANCE);
            Type[] typeParams0 = new Type[1];
            typeParams0[0]=java.lang.Class.forName("org.kie.kogito.index.cache.CacheService", true, Thread.currentThread().getContextClassLoader());
            // This parameterized Instance type tells the provider which element type to look up.
            Type type0 = new ParameterizedTypeImpl(java.lang.Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader()), typeParams0);
            Set qualifiers1 = new HashSet();
            qualifiers1.add(new Any_Shared_AnnotationLiteral());
            qualifiers1.add(InjectLiteral.INSTANCE);
            // Fields are looked up by name, so these strings must stay in step with the field
            // names in Producer.
            Field field0 = Reflections.findField(Producer.class, "cacheServices");
            InstanceProvider injectionProvider0 = new InstanceProvider(type0, qualifiers0, this, qualifiers1, field0, -1);
            this.injectProviderSupplier1 = new FixedValueSupplier(injectionProvider0);
            Set qualifiers2 = new HashSet();
            // qualifiers2 carries the config property qualifier used for resolution. qualifiers3
            // repeats it with @Inject as the field's annotations, and both name the same property.
            qualifiers2.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.data-index.storage.type"));
            Set qualifiers3 = new HashSet();
            qualifiers3.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.data-index.storage.type"));
            qualifiers3.add(InjectLiteral.INSTANCE);
            Field field1 = Reflections.findField(Producer.class, "storageType");
            // The value comes from the delegate supplier, resolved with storageType recorded as
            // the current injection point.
            CurrentInjectionPointProvider injectionProvider1 = new CurrentInjectionPointProvider(this, injectProviderSupplier2, java.lang.Class.forName("java.lang.String", true, cl), qualifiers2, qualifiers3, field1, -1);
            this.injectProviderSupplier2 = new FixedValueSupplier(injectionProvider1);
            Set types = new HashSet();
            types.add(java.lang.Class.forName("org.kie.kogito.index.storage.Producer", true, cl));
            types.add(java.lang.Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Producer create(CreationalContext creationalContext) {
        try {
            Producer instance = new Producer();
            try {
                // cacheServices is injected first, then storageType. Each runs in a child
                // creational context, and any failure is rewrapped with the field's name.
                InjectableReferenceProvider injectionProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                CreationalContextImpl injectionCreationalContext = CreationalContextImpl.child(injectionProvider, creationalContext);
                instance.cacheServices = (Instance) injectionProvider.get(injectionCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<org.kie.kogito.index.cache.CacheService> org.kie.kogito.index.storage.Producer.cacheServices", e);
            }
            try {
                InjectableReferenceProvider injectionProvider = (InjectableReferenceProvider) injectProviderSupplier2.get();
                CreationalContextImpl injectionCreationalContext = CreationalContextImpl.child(injectionProvider, creationalContext);
                instance.storageType = (java.lang.String) injectionProvider.get(injectionCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.String org.kie.kogito.index.storage.Producer.storageType", e);
            }
            return instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Set getTypes() {
        return types;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public Producer get(CreationalContext creationalContext) {
        // Returns the proxy instead of a new Producer. A real Producer is created only when the
        // proxy asks the active context for one.
        return proxy();

    }

}
