/*
 * Supplies runtime values for two synthetic beans, a Vert.x instance and a basic authentication
 * mechanism. Each is read from the startup context and mapped from its bean identifier, and the
 * map goes to ArcRecorder.initRuntimeSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime74 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[3]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {

        HashMap beans = new HashMap();
        // Each value comes from a key that an earlier task filled.
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey139"));
        beans
                .put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey151"));
        ArcRecorder recorder = new ArcRecorder();
        recorder.initRuntimeSupplierBeans(beans);
    }
}
