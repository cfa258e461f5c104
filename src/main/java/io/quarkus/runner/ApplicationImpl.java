/*
 * Boots the application in two phases that share one StartupContext. The static initializer sets
 * system properties, the launch mode and configuration, then runs a fixed sequence of step
 * objects, passing each the same context. doStart stores the command-line arguments in that
 * context, runs a second fixed sequence against it and prints the startup time. doStop closes the
 * context. If any step in either phase throws, the context is closed and the failure is rethrown
 * wrapped in a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.ArcProcessor$generateResources77;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor67;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner59;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP51;
import io.quarkus.deployment.steps.BootstrapConfigSetup;
import io.quarkus.deployment.steps.CommandLineArgumentsProcessor$commandLineArgs45;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties83;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth56;
import io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms69;
import io.quarkus.deployment.steps.InfinispanClientProcessor$build70;
import io.quarkus.deployment.steps.InfinispanClientProcessor$configureRuntimeProperties62;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent85;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit68;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit49;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build71;
import io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass48;
import io.quarkus.deployment.steps.QuarkusSecurityCommonProcessor$registerPasswordProvider50;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown86;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build80;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic47;
import io.quarkus.deployment.steps.SmallRyeHealthProcessor$build55;
import io.quarkus.deployment.steps.SmallRyeMetricsProcessor$build84;
import io.quarkus.deployment.steps.SmallRyeMetricsProcessor$createRoute58;
import io.quarkus.deployment.steps.SmallRyeMetricsProcessor$dropRegistriesAtShutdown54;
import io.quarkus.deployment.steps.SmallRyeMetricsProcessor$registerBaseAndVendorMetrics57;
import io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build82;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime74;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic73;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor63;
import io.quarkus.deployment.steps.VertxCoreProcessor$build64;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoop43;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount65;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector44;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler60;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors66;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter79;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter78;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket87;
import io.quarkus.deployment.steps.VertxProcessor$build81;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.Timing;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.InitialConfigurator;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    /**
     * Assigned in the static initializer only after Config.ensureInitialized. doStart uses it only
     * on its failure path.
     */
    static Logger LOG;

    /**
     * The single context shared by both phases and closed by doStop. It is assigned once in the
     * static initializer, before any step runs.
     */
    public static StartupContext STARTUP_CONTEXT;
    static {
        // Set before any logger is created further down, because the JDK reads this property when
        // its LogManager is first initialized.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("io.netty.noUnsafe", "true");
        // Fixed before configuration is initialized and before any step runs, so both phases run
        // under the NORMAL launch mode.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        // Marks the start of static init. doStart later calls Timing.mainStarted and
        // Timing.printStartupTime to finish the measurement.
        Timing.staticInitStarted();
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        // The local variable and the static field refer to the same object, so every step below
        // deploys into the context that doStart later reuses.
        StartupContext context = STARTUP_CONTEXT = new StartupContext();
        // Static-init build steps, run in order
        try {
            new VertxCoreProcessor$eventLoop43().deploy(context);
            new QuarkusSecurityCommonProcessor$registerPasswordProvider50().deploy(context);
            new VertxCoreProcessor$ioThreadDetector44().deploy(context);
            new SmallRyeContextPropagationProcessor$buildStatic47().deploy(context);
            new BlockingOperationControlBuildStep$blockingOP51().deploy(context);
            new CommandLineArgumentsProcessor$commandLineArgs45().deploy(context);
            new LoggingResourceProcessor$setupLoggingStaticInit49().deploy(context);
            new SmallRyeHealthProcessor$build55().deploy(context);
            new SmallRyeMetricsProcessor$createRoute58().deploy(context);
            new HttpSecurityProcessor$setupAuthenticationMechanisms69().deploy(context);
            new NativeImageConfigBuildStep$build71().deploy(context);
            new InfinispanClientProcessor$build70().deploy(context);
            new SyntheticBeansProcessor$initStatic73().deploy(context);
            new ArcProcessor$generateResources77().deploy(context);
            new SmallRyeMetricsProcessor$build84().deploy(context);
            new SmallRyeReactiveMessagingProcessor$build82().deploy(context);
        } catch (Throwable e) {
            ApplicationStateNotification.notifyStartupFailed(e);
            context.close();
            // An exception escaping a static initializer makes class initialization fail, so the
            // class cannot be used afterwards and doStart is never reached.
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        // The same three properties are set again at the start of the runtime phase, so they hold
        // there as well.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("io.netty.noUnsafe", "true");
        // Runs before any runtime step is deployed.
        NativeImageRuntimePropertiesRecorder.doRuntime();

        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        // The arguments are stored before any runtime step runs, so every step in the sequence can
        // read them from the shared context.
        context.setCommandLineArguments(args);
        // Runtime-init build steps, run in order
        try {
            // Bootstrap configuration and then runtime configuration are deployed first, ahead of
            // every other runtime step.
            new BootstrapConfigSetup().deploy(context);
            new RuntimeConfigSetup().deploy(context);
            new NettyProcessor$eagerlyInitClass48().deploy(context);
            new VertxCoreProcessor$eventLoopCount65().deploy(context);
            new VertxHttpProcessor$cors66().deploy(context);
            new InfinispanClientProcessor$configureRuntimeProperties62().deploy(context);
            new VertxCoreProcessor$build64().deploy(context);
            new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics57().deploy(context);
            new SmallRyeMetricsProcessor$dropRegistriesAtShutdown54().deploy(context);
            new ThreadPoolSetup$createExecutor63().deploy(context);
            new BannerProcessor$recordBanner59().deploy(context);
            new ArcProcessor$setupExecutor67().deploy(context);
            new LoggingResourceProcessor$setupLoggingRuntimeInit68().deploy(context);
            new HttpSecurityProcessor$initBasicAuth56().deploy(context);
            new VertxHttpProcessor$bodyHandler60().deploy(context);
            new SyntheticBeansProcessor$initRuntime74().deploy(context);
            new VertxHttpProcessor$initializeRouter78().deploy(context);
            new SmallRyeContextPropagationProcessor$build80().deploy(context);
            new ConfigBuildStep$validateConfigProperties83().deploy(context);
            new VertxProcessor$build81().deploy(context);
            new VertxHttpProcessor$finalizeRouter79().deploy(context);
            new LifecycleEventsBuildStep$startupEvent85().deploy(context);
            new ShutdownListenerBuildStep$setupShutdown86().deploy(context);
            // Opening the socket is the last step, coming after the router is finalized, the
            // startup event step and the shutdown listener setup.
            new VertxHttpProcessor$openSocket87().deploy(context);
            // Reached only when every runtime step succeeds. It reports the application name, the
            // feature list and the active profile from ProfileManager.
            Timing.printStartupTime("data-index-service", "0.11.1", "1.4.1.Final",
                    "cdi, infinispan-client, mutiny, security, smallrye-context-propagation, smallrye-health, smallrye-metrics, smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, smallrye-reactive-streams-operators, vertx, vertx-graphql, vertx-web",
                    ProfileManager.getActiveProfile(), false);
        } catch (Throwable e) {
            // The error is logged before the handler check, so it goes through whatever handlers
            // the delayed handler has or receives.
            LOG.error("Failed to start application", e);
            // Make sure the error is visible even if logging was never set up
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // The shared context is closed on failure, as in the static phase, before the wrapped
            // exception propagates to the caller of doStart.
            context.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the same context that both startup phases deployed into.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The same name that doStart passes to the startup-time message.
        return "data-index-service";
    }
}
