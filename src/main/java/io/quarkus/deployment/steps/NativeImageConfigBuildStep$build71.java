/*
 * Passes the constant true to setSslNativeEnabled on a new SslContextConfigurationRecorder; it
 * reads no configuration and publishes nothing.
 */
package io.quarkus.deployment.steps;

public class NativeImageConfigBuildStep$build71 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[0] = new io.quarkus.runtime.ssl.SslContextConfigurationRecorder();
        ((io.quarkus.runtime.ssl.SslContextConfigurationRecorder)result[0]).setSslNativeEnabled(true);
    }

}
