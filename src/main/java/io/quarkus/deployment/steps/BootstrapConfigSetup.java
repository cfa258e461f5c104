/*
 * Creates the Config instance that RuntimeConfigSetup calls readConfig on, so this must run first.
 */
package io.quarkus.deployment.steps;

public class BootstrapConfigSetup implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        io.quarkus.runtime.generated.Config.createBootstrapConfig();
    }

}
