/*
 * Sets up runtime logging from the log config root, two new lists and the banner supplier read
 * from the startup context. Config.readConfig must have filled LogConfig_2, and the banner step
 * must have published its value first. Slots 2 and 3 share one list, and slots 4 and 5 share the
 * other.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit68 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[6];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[1] = io.quarkus.runtime.generated.Config.LogConfig_2;
        result[2] = new java.util.ArrayList();
        result[3] = result[2];
        result[4] = new java.util.ArrayList();
        result[5] = result[4];
        result[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        // No extra handlers or filters; the banner comes from BannerProcessor$recordBanner59.
        ((io.quarkus.runtime.logging.LoggingSetupRecorder)result[0]).initializeLogging((io.quarkus.runtime.logging.LogConfig)result[1],(java.util.List)result[3],(java.util.List)result[5],(io.quarkus.runtime.RuntimeValue)context.getValue("proxykey145"));
    }

}
