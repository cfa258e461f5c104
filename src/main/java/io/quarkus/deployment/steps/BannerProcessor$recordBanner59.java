/*
 * Builds the startup banner supplier. The banner runtime config root is read from Config, so
 * readConfig must already have filled it, or the static field is still null. The recorder gets the
 * banner text literal and that config, and its result goes into the startup context.
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner59 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[1] = io.quarkus.runtime.generated.Config.BannerRuntimeConfig_2;
        result[0] = new io.quarkus.runtime.BannerRecorder();
        // The banner supplier is published as proxykey145 for the runtime logging setup.
        Object obj0 = ((io.quarkus.runtime.BannerRecorder)result[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n",(io.quarkus.runtime.BannerRuntimeConfig)result[1]);
        context.putValue("proxykey145", obj0);
    }

}
