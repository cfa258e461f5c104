/*
 * Registers five message-consuming mediators with the reactive messaging recorder. deploy_0 builds
 * one QuarkusMediatorConfiguration for each incoming channel. Each one describes a subscriber that
 * takes a single Message parameter, consumes messages without producing any, returns a
 * CompletionStage and acknowledges manually. The five carry the same bean id and differ only in
 * channel, method name and invoker class. They are collected in a list and passed, with the bean
 * container from the startup context, to registerMediators. Any failure, such as a class missing
 * from the context class loader, is rethrown unchanged through sneaky.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build82 implements StartupTask {

    public void deploy_0(StartupContext context, java.lang.Object[] parameters) {
        // Every forName and valueOf call below can throw, so the whole build sits in one try block
        // and a failure stops all five registrations.
        try {

            // This list is filled only after all five configurations are built, in the order they
            // were built.
            ArrayList mediatorConfigurations = new ArrayList();
            // First configuration: channel kogito-jobs-events, method onJobEvent and its matching
            // invoker class.
            QuarkusMediatorConfiguration mediatorConfiguration0 = new QuarkusMediatorConfiguration();
            // A one-element array, because the mediator method takes exactly one parameter, of
            // type Message.
            java.lang.Class[] array0 = new java.lang.Class[1];
            // Loading through the thread's context class loader, with initialisation, resolves the
            // class against that loader rather than the one that loaded this class.
            array0[0] = java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            // getIncoming is added to in place, so the channel is registered without a setter.
            mediatorConfiguration0.getIncoming().add("kogito-jobs-events");
            // valueOf throws IllegalArgumentException if a name does not match an enum constant,
            // and the catch below rethrows it.
            mediatorConfiguration0.setShape(Shape.valueOf("SUBSCRIBER"));
            mediatorConfiguration0.setParameterTypes(array0);
            // Production NONE with consumption MESSAGE, together with the SUBSCRIBER shape,
            // describes a method that receives whole Message objects and emits nothing downstream.
            mediatorConfiguration0.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            mediatorConfiguration0.setMethodName("onJobEvent");
            mediatorConfiguration0.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            // Builder types and blocking execution are both switched off for this method.
            mediatorConfiguration0.setUseBuilderTypes(false);
            mediatorConfiguration0.setBlocking(false);
            // forName throws ClassNotFoundException if this invoker class is not visible to the
            // context class loader, which ends the whole step.
            mediatorConfiguration0.setInvokerClass((java.lang.Class) java.lang.Class.forName(
                    "org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onJobEvent_1823643ca38d49f638d97a988e4faaf1f0ad7ed9",
                    true, java.lang.Thread.currentThread().getContextClassLoader()));
            mediatorConfiguration0.setBlockingExecutionOrdered(false);
            // All five configurations use this same bean id.
            mediatorConfiguration0.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            // The return type is recorded as CompletionStage.
            mediatorConfiguration0.setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true,
                    java.lang.Thread.currentThread().getContextClassLoader()));
            // MANUAL acknowledgment leaves acknowledging each message to the consuming method
            // instead of the framework.
            mediatorConfiguration0.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Second configuration: channel kogito-processdomain-events, method
            // onProcessInstanceDomainEvent and its invoker. Every other setting matches the first,
            // so a change to a shared setting must be repeated in all five blocks.
            QuarkusMediatorConfiguration mediatorConfiguration1 = new QuarkusMediatorConfiguration();
            java.lang.Class[] array1 = new java.lang.Class[1];
            array1[0] = java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            mediatorConfiguration1.getIncoming().add("kogito-processdomain-events");
            mediatorConfiguration1.setShape(Shape.valueOf("SUBSCRIBER"));
            mediatorConfiguration1.setParameterTypes(array1);
            mediatorConfiguration1.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            mediatorConfiguration1.setMethodName("onProcessInstanceDomainEvent");
            mediatorConfiguration1.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mediatorConfiguration1.setUseBuilderTypes(false);
            mediatorConfiguration1.setBlocking(false);
            mediatorConfiguration1.setInvokerClass((java.lang.Class) java.lang.Class.forName(
                    "org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceDomainEvent_367a8061d144ec736409be25ffb6b2db9cb98f12",
                    true, java.lang.Thread.currentThread().getContextClassLoader()));
            mediatorConfiguration1.setBlockingExecutionOrdered(false);
            mediatorConfiguration1.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            mediatorConfiguration1.setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true,
                    java.lang.Thread.currentThread().getContextClassLoader()));
            mediatorConfiguration1.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Third configuration: channel kogito-processinstances-events, method
            // onProcessInstanceEvent and its invoker, with otherwise identical settings.
            QuarkusMediatorConfiguration mediatorConfiguration2 = new QuarkusMediatorConfiguration();
            java.lang.Class[] array2 = new java.lang.Class[1];
            array2[0] = java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            mediatorConfiguration2.getIncoming().add("kogito-processinstances-events");
            mediatorConfiguration2.setShape(Shape.valueOf("SUBSCRIBER"));
            mediatorConfiguration2.setParameterTypes(array2);
            mediatorConfiguration2.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            mediatorConfiguration2.setMethodName("onProcessInstanceEvent");
            mediatorConfiguration2.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mediatorConfiguration2.setUseBuilderTypes(false);
            mediatorConfiguration2.setBlocking(false);
            mediatorConfiguration2.setInvokerClass((java.lang.Class) java.lang.Class.forName(
                    "org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceEvent_2f73a74761b087ec4037043af2e73d7ab578494c",
                    true, java.lang.Thread.currentThread().getContextClassLoader()));
            mediatorConfiguration2.setBlockingExecutionOrdered(false);
            mediatorConfiguration2.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            mediatorConfiguration2.setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true,
                    java.lang.Thread.currentThread().getContextClassLoader()));
            mediatorConfiguration2.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Fourth configuration: channel kogito-usertaskdomain-events, method
            // onUserTaskInstanceDomainEvent and its invoker, with otherwise identical settings.
            QuarkusMediatorConfiguration mediatorConfiguration3 = new QuarkusMediatorConfiguration();
            java.lang.Class[] array3 = new java.lang.Class[1];
            array3[0] = java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            mediatorConfiguration3.getIncoming().add("kogito-usertaskdomain-events");
            mediatorConfiguration3.setShape(Shape.valueOf("SUBSCRIBER"));
            mediatorConfiguration3.setParameterTypes(array3);
            mediatorConfiguration3.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            mediatorConfiguration3.setMethodName("onUserTaskInstanceDomainEvent");
            mediatorConfiguration3.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mediatorConfiguration3.setUseBuilderTypes(false);
            mediatorConfiguration3.setBlocking(false);
            mediatorConfiguration3.setInvokerClass((java.lang.Class) java.lang.Class.forName(
                    "org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceDomainEvent_49484c4480396d7941df26fc018f1e69cfbc2368",
                    true, java.lang.Thread.currentThread().getContextClassLoader()));
            mediatorConfiguration3.setBlockingExecutionOrdered(false);
            mediatorConfiguration3.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            mediatorConfiguration3.setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true,
                    java.lang.Thread.currentThread().getContextClassLoader()));
            mediatorConfiguration3.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Fifth configuration: channel kogito-usertaskinstances-events, method
            // onUserTaskInstanceEvent and its invoker, with otherwise identical settings.
            QuarkusMediatorConfiguration mediatorConfiguration4 = new QuarkusMediatorConfiguration();
            java.lang.Class[] array4 = new java.lang.Class[1];
            array4[0] = java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            mediatorConfiguration4.getIncoming().add("kogito-usertaskinstances-events");
            mediatorConfiguration4.setShape(Shape.valueOf("SUBSCRIBER"));
            mediatorConfiguration4.setParameterTypes(array4);
            mediatorConfiguration4.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            mediatorConfiguration4.setMethodName("onUserTaskInstanceEvent");
            mediatorConfiguration4.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mediatorConfiguration4.setUseBuilderTypes(false);
            mediatorConfiguration4.setBlocking(false);
            mediatorConfiguration4.setInvokerClass((java.lang.Class) java.lang.Class.forName(
                    "org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceEvent_63a3ea81c2adc48d48ccc2f4c5abeec0a22f493e",
                    true, java.lang.Thread.currentThread().getContextClassLoader()));
            mediatorConfiguration4.setBlockingExecutionOrdered(false);
            mediatorConfiguration4.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            mediatorConfiguration4.setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true,
                    java.lang.Thread.currentThread().getContextClassLoader()));
            mediatorConfiguration4.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Adding in build order gives list indexes 0 to 4, matching mediatorConfiguration0 to
            // mediatorConfiguration4.
            mediatorConfigurations.add(mediatorConfiguration0);
            mediatorConfigurations.add(mediatorConfiguration1);
            mediatorConfigurations.add(mediatorConfiguration2);
            mediatorConfigurations.add(mediatorConfiguration3);
            mediatorConfigurations.add(mediatorConfiguration4);
            // The recorder is created only after every configuration has been built, so a failed
            // class load or enum lookup registers no mediators at all.
            SmallRyeReactiveMessagingRecorder recorder = new SmallRyeReactiveMessagingRecorder();
            // registerMediators needs the bean container that an earlier task stored under this
            // key.
            recorder.registerMediators(mediatorConfigurations, (BeanContainer) context.getValue("proxykey177"));
        } catch (java.lang.Throwable throwable) {
            // Rethrows the original throwable, checked or not, without wrapping, so the caller
            // sees a ClassNotFoundException itself and not a wrapper.
            throw sneaky(throwable);
        }
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new java.lang.Object[18]);
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneaky(java.lang.Throwable throwable) throws T {
        // The unchecked cast to T lets a checked throwable escape undeclared, and the
        // RuntimeException return type only lets callers write throw sneaky(...).
        throw (T) throwable;
    }
}
