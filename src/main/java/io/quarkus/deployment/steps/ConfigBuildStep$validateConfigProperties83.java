/*
 * Builds a map from property name to the set of type names it is injected as, here one entry,
 * kogito.data-index.storage.type as java.lang.String, and passes it to validateConfigProperties.
 * Slots 1 and 2 share the set, and slots 3 and 4 share the map.
 */
package io.quarkus.deployment.steps;

public class ConfigBuildStep$validateConfigProperties83 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[5];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[3] = new java.util.HashMap();
        result[1] = new java.util.HashSet();
        result[2] = result[1];
        ((java.util.Collection)result[1]).add("java.lang.String");
        // Each injected config property without a default, with the types it is injected as.
        ((java.util.Map)result[3]).put("kogito.data-index.storage.type",result[2]);
        result[4] = result[3];
        result[0] = new io.quarkus.arc.runtime.ConfigRecorder();
        ((io.quarkus.arc.runtime.ConfigRecorder)result[0]).validateConfigProperties((java.util.Map)result[4]);
    }

}
