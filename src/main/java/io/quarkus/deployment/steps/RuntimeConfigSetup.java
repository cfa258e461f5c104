package io.quarkus.deployment.steps;

/**
 * Needs Config.INSTANCE from BootstrapConfigSetup. Before that step INSTANCE is null, and the
 * readConfig call throws NullPointerException.
 */
public class RuntimeConfigSetup implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Reads the runtime configuration into the config roots before any runtime step uses them.
        io.quarkus.runtime.generated.Config.INSTANCE.readConfig(java.util.Collections.emptyList());
    }

}
