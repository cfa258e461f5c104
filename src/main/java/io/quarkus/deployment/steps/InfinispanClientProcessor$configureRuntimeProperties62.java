/*
 * Passes the Infinispan client runtime config root, filled by Config.readConfig from the
 * quarkus.infinispan-client properties, to configureRuntimeProperties. readConfig must have run
 * first, or the root is null. Nothing is published.
 */
package io.quarkus.deployment.steps;

public class InfinispanClientProcessor$configureRuntimeProperties62 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[1] = io.quarkus.runtime.generated.Config.InfinispanClientRuntimeConfig_2;
        result[0] = new io.quarkus.infinispan.client.runtime.InfinispanRecorder();
        ((io.quarkus.infinispan.client.runtime.InfinispanRecorder)result[0]).configureRuntimeProperties((io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig)result[1]);
    }

}
