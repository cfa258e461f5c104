/*
 * Chooses the CacheService implementation for the application. From all CacheService beans, it
 * selects the one matching a qualifier built from the configured kogito.data-index.storage.type
 * value.
 */
package org.kie.kogito.index.storage;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.index.cache.CacheService;

@ApplicationScoped
public class Producer {

    @ConfigProperty(name = "kogito.data-index.storage.type")
    String storageType;

    @Inject
    @Any
    Instance<CacheService> cacheServices;

    @Produces
    public CacheService cacheService() {
        // get throws if no bean or more than one bean matches.
        return cacheServices.select(new StorageImpl(storageType)).get();
    }
}
