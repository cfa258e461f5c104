/*
 * Configures context propagation at runtime. deploy hands the startup context to deploy_0, which
 * reads the bean container and a managed executor from it and passes both to the recorder's
 * configureRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build80 implements StartupTask {

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {

        SmallRyeContextPropagationRecorder crec = new SmallRyeContextPropagationRecorder();
        // Both lookups rely on earlier startup tasks having stored values under these keys.
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey177");
        ExecutorService managedExecutor = (ExecutorService) context.getValue("proxykey142");
        crec.configureRuntime(beanContainer, managedExecutor);
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[1]);
    }
}
