/*
 * MicroProfile health check named Infinispan. It resolves the remote cache manager on each call
 * and reports UP with the number of caches on the server, or DOWN with the error message when
 * resolving or listing throws.
 */
package org.kie.kogito.infinispan.health;

import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.infinispan.client.hotrod.RemoteCacheManager;

/**
 * Up while the Hot Rod server answers.
 */
public class InfinispanHealthCheck implements HealthCheck {

    private final Instance<RemoteCacheManager> cacheManagerInstance;

    public InfinispanHealthCheck(Instance<RemoteCacheManager> cacheManagerInstance) {
        this.cacheManagerInstance = cacheManagerInstance;
    }

    @Override
    public HealthCheckResponse call() {
        HealthCheckResponseBuilder builder = HealthCheckResponse.named("Infinispan");
        try {
            // getCacheNames has to reach the server, so an unreachable server throws here and
            // becomes a DOWN response.
            return builder.up().withData("caches", cacheManagerInstance.get().getCacheNames().size()).build();
        } catch (RuntimeException e) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // passing null to withData.
            return builder.down().withData("error", String.valueOf(e.getMessage())).build();
        }
    }
}
