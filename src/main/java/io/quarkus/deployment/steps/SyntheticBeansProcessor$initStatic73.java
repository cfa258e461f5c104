/*
 * Supplies static-init values for two synthetic EventLoopGroup beans to
 * ArcRecorder.initStaticSupplierBeans, as a map from bean identifier to the object read from the
 * startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic73 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[3]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {

        HashMap beans = new HashMap();
        // The two identifiers differ in their suffix, so neither entry overwrites the other in the
        // map.
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey108"));
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey107"));
        ArcRecorder recorder = new ArcRecorder();
        recorder.initStaticSupplierBeans(beans);
    }
}
