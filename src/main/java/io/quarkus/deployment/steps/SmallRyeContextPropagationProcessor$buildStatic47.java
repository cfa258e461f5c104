/*
 * Sets up context propagation at static init. It builds one list holding an ArC context provider
 * and a second list holding the Mutiny and RxJava2 propagators, then hands both lists to
 * configureStaticInit on a fresh recorder. Nothing is read from or written to the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.propagators.rxjava2.RxJava2ContextPropagator;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic47 implements StartupTask {

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {

        ArrayList arcPropagators = new ArrayList();
        ArcContextProvider arc = new ArcContextProvider();
        arcPropagators.add(arc);
        // Third-party propagators go in their own list because the recorder takes them as a
        // separate argument from the ArC providers.
        ArrayList thirdpartyPropagators = new ArrayList();
        MutinyContextManagerExtension mutinyContextPropagator = new MutinyContextManagerExtension();
        thirdpartyPropagators.add(mutinyContextPropagator);
        RxJava2ContextPropagator rxjava2Provider = new RxJava2ContextPropagator();
        thirdpartyPropagators.add(rxjava2Provider);
        SmallRyeContextPropagationRecorder crec = new SmallRyeContextPropagationRecorder();
        crec.configureStaticInit(arcPropagators, thirdpartyPropagators);
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[11]);
    }
}
