/*
 * Builds the bean and observer registry that getComponents returns. Each addBeans method creates
 * bean objects and stores them in one shared HashMap under a fixed string id. Beans that depend on
 * others get earlier-stored entries, cast to Supplier, through their constructors. The four
 * addBeans methods run in numeric order because later ones read ids that earlier ones put;
 * addObservers1 runs last and only reads the map, wrapping selected beans in observer objects. The
 * interceptor list and binding map stay empty, and no Supplier obtained here is ever invoked, so
 * the wiring links objects without asking any of them for a bean instance.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.kafka.client.health.KafkaHealthCheck_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Observer_setIdentity_347950e340f3faa97f97144539d550dfea004f92;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer_Bean;
import io.quarkus.security.runtime.interceptor.SecurityHandler_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axleEventBus_af001c04623ad3739d98d10b3058a3b58a92f6d6_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_48fd57106244442a5bec12c0476808f6fff8cf5e_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rxEventBus_303c8370fa93c4662ca6329bee775926a16a9d74_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.metrics.MetricRegistries_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;
import io.smallrye.metrics.interceptors.ConcurrentGaugeInterceptor_Bean;
import io.smallrye.metrics.interceptors.CountedInterceptor_Bean;
import io.smallrye.metrics.interceptors.MeteredInterceptor_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean;
import io.smallrye.metrics.interceptors.MetricsInterceptor_Bean;
import io.smallrye.metrics.interceptors.SimplyTimedInterceptor_Bean;
import io.smallrye.metrics.interceptors.TimedInterceptor_Bean;
import io.smallrye.reactive.messaging.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Bean;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.impl.LegacyConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.metrics.MetricDecorator_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.kie.kogito.index.graphql.GraphQLInstrumentation_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean;
import org.kie.kogito.index.graphql.GraphQLSchemaManager_Bean;
import org.kie.kogito.index.infinispan.InfinispanHealthCheckProducer_Bean;
import org.kie.kogito.index.infinispan.InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_c8651072b28000c254c589367fd17cf24b586679_Bean;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager_Bean;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6;
import org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtoSchemaAcceptor_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtoSchemaManager_Observer_onSchemaRegisteredEvent_6b8ca4bb6e5daf0e40b1ca37701b181b040d597a;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_jobMarshaller_2632280cf28b158d9de454051d1993624f1c95e3_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_nodeInstanceMarshaller_05eedea271669fc5b00e74c716f6def38652ca09_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_processInstanceMarshaller_1712edfd4d7933f4107fbaf1b12c228f2b7cd5d1_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1;
import org.kie.kogito.index.protobuf.ProtoDomainModelProducer_Bean;
import org.kie.kogito.index.protobuf.ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_3327d84894f29de073892c5c4a18d349983260ba;
import org.kie.kogito.index.protobuf.ProtobufMonitorService_Bean;
import org.kie.kogito.index.protobuf.ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.index.protobuf.ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import org.kie.kogito.index.protobuf.ProtobufService_Bean;
import org.kie.kogito.index.protobuf.ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.index.protobuf.ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean;
import org.kie.kogito.index.service.IndexingService_Bean;
import org.kie.kogito.index.storage.Producer_Bean;
import org.kie.kogito.index.storage.Producer_ProducerMethod_cacheService_dd27227fa55c0de2410be6a3e77a6566950d88ab_Bean;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4;

/**
 * Implements ComponentsProvider with no fields, so each call to getComponents builds a fresh map
 * and fresh bean and observer objects from scratch; nothing is cached between calls.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * The call order is a hard rule. addBeans4 reads the SecurityHandler id that addBeans2 puts,
     * and addBeans2 reads the identity provider manager id that addBeans1 puts. If two calls were
     * swapped, HashMap.get would return null for an id not yet stored, and that null would be
     * passed into a bean constructor instead of a dependency.
     */
    @Override
    public Components getComponents() {
        // Raw map from bean id string to bean object. Every read casts the stored value to
        // Supplier, so a stored object that is not a Supplier would throw ClassCastException at
        // the first lookup of its id. A second put with an existing id would silently replace the
        // first bean.
        Map beanIdToBean = new HashMap<>();
        addBeans1(beanIdToBean);
        addBeans2(beanIdToBean);
        addBeans3(beanIdToBean);
        addBeans4(beanIdToBean);

        // collect observers
        List observers = new ArrayList<>();
        // Runs after all four addBeans calls because every observer constructor needs the Supplier
        // of its owning bean, looked up by id in the finished map.
        addObservers1(beanIdToBean, observers);

        // Stays empty. No interceptor entry is added here, even though interceptor bean classes
        // such as CountedInterceptor_Bean and RolesAllowedInterceptor_Bean are put into the bean
        // map by addBeans4.
        List interceptors = new ArrayList<>();

        // Also stays empty: this provider maps no binding to an interceptor id.
        Map bindingToInterceptorId = new HashMap<>();

        // beanIdToBean.values() is a view of the HashMap, so beans come out in hash-bucket order,
        // not insertion order. Observers keep exactly the order in which addObservers1 appended
        // them.
        return new Components(beanIdToBean.values(),
                observers,
                interceptors,
                bindingToInterceptorId);
    }

    /**
     * Adds the metrics and security interceptor beans plus ActivateRequestContextInterceptor. It
     * needs the application metric registry id put by addBeans1 and the SecurityHandler id put by
     * addBeans2, so it must run after both. No other method in this file reads any id it puts.
     */
    private void addBeans4(Map beanIdToBean) {
        // The synthetic basic authentication bean takes no constructor arguments and reads nothing
        // from the map, so its position within this method does not affect the wiring.
        beanIdToBean.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172", new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        // Each metrics interceptor does its own get of the same registry id. The repeated lookups
        // return one stored object, so ApplicationRegistry_bean through ApplicationRegistry_bean5
        // all refer to the single getApplicationRegistry producer-method bean.
        Supplier ApplicationRegistry_bean = (Supplier) beanIdToBean.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beanIdToBean.put("6f7f60318b9176f7a2951862207da11ad54a8ec7", new CountedInterceptor_Bean(ApplicationRegistry_bean));
        // The four security interceptors (RolesAllowed, DenyAll, PermitAll and Authenticated) each
        // receive the SecurityHandler bean. That bean is the last link of the security chain built
        // in addBeans2.
        Supplier SecurityHandler_bean = (Supplier) beanIdToBean.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beanIdToBean.put("a0028189bbfee9a777e7b9f502ef7043a7f66703", new RolesAllowedInterceptor_Bean(SecurityHandler_bean));
        Supplier ApplicationRegistry_bean1 = (Supplier) beanIdToBean.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beanIdToBean.put("548cb8479f6ac64f2c41478b4d64e2449d77af27", new ConcurrentGaugeInterceptor_Bean(ApplicationRegistry_bean1));
        Supplier ApplicationRegistry_bean2 = (Supplier) beanIdToBean.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beanIdToBean.put("e661a10d88bf10c1f5944e16d57f1fb1d7f7d74d", new SimplyTimedInterceptor_Bean(ApplicationRegistry_bean2));
        Supplier SecurityHandler_bean1 = (Supplier) beanIdToBean.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beanIdToBean.put("dc1f9d562c46e25f52b400256442636df8fc3d50", new DenyAllInterceptor_Bean(SecurityHandler_bean1));
        Supplier ApplicationRegistry_bean3 = (Supplier) beanIdToBean.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beanIdToBean.put("000426363fcf3b28feaf1beb7dcd783f15dc784f", new TimedInterceptor_Bean(ApplicationRegistry_bean3));
        Supplier SecurityHandler_bean2 = (Supplier) beanIdToBean.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beanIdToBean.put("38f8d8236185b49c0930cebf3bcba9b17b8726ac", new PermitAllInterceptor_Bean(SecurityHandler_bean2));
        Supplier SecurityHandler_bean3 = (Supplier) beanIdToBean.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beanIdToBean.put("ed7e602de88faf73d24caad56857c960e3bdedb5", new AuthenticatedInterceptor_Bean(SecurityHandler_bean3));
        Supplier ApplicationRegistry_bean4 = (Supplier) beanIdToBean.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beanIdToBean.put("63be760ea28df2463fec5c9c96dc34202446ba9b", new MeteredInterceptor_Bean(ApplicationRegistry_bean4));
        // Like the basic authentication bean at the top, built without any map lookup.
        beanIdToBean.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());
        Supplier ApplicationRegistry_bean5 = (Supplier) beanIdToBean.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beanIdToBean.put("8dcd5740199c321f0598d50a260df41daeb95dd6", new MetricsInterceptor_Bean(ApplicationRegistry_bean5));
    }

    /**
     * Wraps beans in observer objects and appends them to observers in the order written here. It
     * only reads beanIdToBean and never puts, so it must run after the addBeans methods. Its ids
     * come from addBeans1, addBeans2 and addBeans3; none comes from addBeans4.
     */
    private void addObservers1(Map beanIdToBean, List observers) {
        // ExecutionHolder, KafkaConnector, WorkerPoolRegistry and QuarkusWorkerPoolRegistry each
        // get a terminate observer. The four observer classes share one name suffix but are
        // distinct types, each bound to its own bean.
        Supplier ExecutionHolder_bean = (Supplier) beanIdToBean.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        observers.add(new ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(ExecutionHolder_bean));

        // The owning bean was put without dependencies in addBeans3. Its
        // onFileDescriptorRegistered observer is the only thing in this file that reads its id.
        Supplier ProtoDomainModelProducer_bean = (Supplier) beanIdToBean.get("a9714f21f9644f4593297b8633fecc2f3351e056");
        observers.add(new ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_3327d84894f29de073892c5c4a18d349983260ba(ProtoDomainModelProducer_bean));

        Supplier KafkaConnector_bean = (Supplier) beanIdToBean.get("53f374eae6e2c033d021966616f471dcfde19f88");
        observers.add(new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(KafkaConnector_bean));

        Supplier WorkerPoolRegistry_bean = (Supplier) beanIdToBean.get("553819a81c2730b27bddeb9aa61c841e75cdccd1");
        observers.add(new WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(WorkerPoolRegistry_bean));

        // ProtobufMonitorService gets two observers, onStart here and onStop a few lines below.
        // Both are built from separate lookups of the same id and therefore share one bean object.
        Supplier ProtobufMonitorService_bean = (Supplier) beanIdToBean.get("b9c9108ce70f075e1d385a1890fe992d6a677904");
        observers.add(new ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(ProtobufMonitorService_bean));

        // ProtobufService, put in addBeans2 and also wrapped by ProtobufMonitorService, gets its
        // own onStart observer, separate from the monitor's.
        Supplier ProtobufService_bean = (Supplier) beanIdToBean.get("54dc58154fa1e6e9323d1752676824f6f3bf8418");
        observers.add(new ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(ProtobufService_bean));

        Supplier ProtobufMonitorService_bean1 = (Supplier) beanIdToBean.get("b9c9108ce70f075e1d385a1890fe992d6a677904");
        observers.add(new ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(ProtobufMonitorService_bean1));

        // The same SecurityIdentityAssociation object also backs SecurityIdentityProxy and the
        // principal producer-method bean, so this observer and those beans share one association.
        Supplier SecurityIdentityAssociation_bean = (Supplier) beanIdToBean.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        observers.add(new SecurityIdentityAssociation_Observer_setIdentity_347950e340f3faa97f97144539d550dfea004f92(SecurityIdentityAssociation_bean));

        // The VertxProducer bean from addBeans1 is the same object that every Vertx
        // producer-method bean wraps.
        Supplier VertxProducer_bean = (Supplier) beanIdToBean.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        observers.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(VertxProducer_bean));

        // The lifecycle bean from addBeans3 wraps the MediatorManager built in addBeans2, so this
        // start observer reaches the messaging chain through it.
        Supplier SmallRyeReactiveMessagingLifecycle_bean = (Supplier) beanIdToBean.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9");
        observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(SmallRyeReactiveMessagingLifecycle_bean));

        Supplier QuarkusWorkerPoolRegistry_bean = (Supplier) beanIdToBean.get("fe0001539eb129185d635db01a0b8cbb568da961");
        observers.add(new QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(QuarkusWorkerPoolRegistry_bean));

        // The same InfinispanCacheManager object is passed to ProtoSchemaManager, so the stop
        // observer and the schema manager hold one shared bean.
        Supplier InfinispanCacheManager_bean = (Supplier) beanIdToBean.get("2cdb66dd8e3f11dbf5011de8243eb9e07aa0ad70");
        observers.add(new InfinispanCacheManager_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6(InfinispanCacheManager_bean));

        // ReactiveMessagingEventConsumer and GraphQLProtoSchemaMapper both observe
        // onDomainModelRegisteredEvent. Both observers are appended, one per owning bean, so each
        // bean gets its own.
        Supplier ReactiveMessagingEventConsumer_bean = (Supplier) beanIdToBean.get("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
        observers.add(new ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1(ReactiveMessagingEventConsumer_bean));

        Supplier GraphQLProtoSchemaMapper_bean = (Supplier) beanIdToBean.get("a701f2e1ff0cd5f70110d7c06629da009dabfb49");
        observers.add(new GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1(GraphQLProtoSchemaMapper_bean));

        // VertxRouterSetup, built in addBeans3 from the createGraphQL producer bean and a boolean
        // config, gets a setupRouter observer.
        Supplier VertxRouterSetup_bean = (Supplier) beanIdToBean.get("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac");
        observers.add(new VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4(VertxRouterSetup_bean));

        // Appended last. ProtoSchemaManager depends on InfinispanCacheManager and
        // ProtoSchemaAcceptor, both put in addBeans2.
        Supplier ProtoSchemaManager_bean = (Supplier) beanIdToBean.get("74b0298260879e27204a4559e08d035f587459ec");
        observers.add(new ProtoSchemaManager_Observer_onSchemaRegisteredEvent_6b8ca4bb6e5daf0e40b1ca37701b181b040d597a(ProtoSchemaManager_bean));
    }

    /**
     * Builds most of the dependency chains that addBeans1 starts: security (identity provider
     * manager through SecurityHandler), JSON and Infinispan storage, GraphQL, and reactive
     * messaging. Within this method each put comes before any get of the same id. For example, the
     * ObjectMapper producer-method bean is put near the top, and JsonDataFormatMarshaller and the
     * Infinispan ProtostreamProducer read it later.
     */
    private void addBeans2(Map beanIdToBean) {
        // The identity provider manager is the ipm producer-method bean from addBeans1. It is
        // looked up three times in this method, for HttpAuthenticator, SecurityIdentityAssociation
        // and HttpAuthorizer, and each lookup yields the same object.
        Supplier IdentityProviderManager_bean = (Supplier) beanIdToBean.get("37649690a7c829cbe64bf9c20b28df60672899be");
        beanIdToBean.put("d464dbe1801605d19672b28af98d864be3ecec15", new HttpAuthenticator_Bean(IdentityProviderManager_bean));
        Supplier IdentityProviderManager_bean1 = (Supplier) beanIdToBean.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // Put early because SecurityIdentityProxy below, the principal producer bean in addBeans3
        // and a setIdentity observer all read this id.
        beanIdToBean.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56", new SecurityIdentityAssociation_Bean(IdentityProviderManager_bean1));
        Supplier ObjectMapperProducer_bean = (Supplier) beanIdToBean.get("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2");
        // The ObjectMapperProducer bean from addBeans1 feeds this objectMapper producer-method
        // bean. Its id is then the ObjectMapper dependency that two later beans in this method
        // read.
        beanIdToBean.put("5152e59ebfb55d827eaba84c10f641faedbd2d3e", new ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean(ObjectMapperProducer_bean));
        Supplier StringConfig_bean = (Supplier) beanIdToBean.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // ProtoSchemaAcceptor takes the string config producer bean. ProtoSchemaManager reads this
        // id near the end of the method, so this put must come first.
        beanIdToBean.put("65bbf340405cf2948690b7f4536f45ecf305db6f", new ProtoSchemaAcceptor_Bean(StringConfig_bean));
        Supplier ProtostreamProducer_bean = (Supplier) beanIdToBean.get("1060613843488ecc2453e322484e756e6c05862b");
        // This kogitoTypesDescriptor producer belongs to the protobuf-package ProtostreamProducer
        // put in addBeans1, not to the Infinispan ProtostreamProducer put later in this method.
        // ProtobufService reads its id.
        beanIdToBean.put("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5", new ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean(ProtostreamProducer_bean));
        Supplier StringConfig_bean1 = (Supplier) beanIdToBean.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // Producer_Bean from the storage package. Its cacheService producer-method bean is put
        // just below, and GraphQLSchemaManager and IndexingService each read that bean.
        beanIdToBean.put("8856cb5afd76014e2b9b93536405dd655b818e57", new Producer_Bean(StringConfig_bean1));
        // MediatorManager takes five Suppliers. The integer config Supplier is passed twice, once
        // per integer parameter, and both lookups yield the same bean object. The worker pool
        // registry comes from addBeans1.
        Supplier InternalChannelRegistry_bean = (Supplier) beanIdToBean.get("080bb5baab42603955814a9135712b6176d3f167");
        Supplier IntegerConfig_bean = (Supplier) beanIdToBean.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier IntegerConfig_bean1 = (Supplier) beanIdToBean.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier MediatorFactory_bean = (Supplier) beanIdToBean.get("771dd850e3b041adfff74dbb60e0493a0cf8ffc1");
        Supplier QuarkusWorkerPoolRegistry_bean = (Supplier) beanIdToBean.get("fe0001539eb129185d635db01a0b8cbb568da961");
        beanIdToBean.put("3abace86d335bb8eea8c05697f522a66419111dc", new MediatorManager_Bean(InternalChannelRegistry_bean,
                IntegerConfig_bean,
                IntegerConfig_bean1,
                MediatorFactory_bean,
                QuarkusWorkerPoolRegistry_bean));
        // JsonDataFormatMarshaller must be stored before InfinispanCacheManager reads its id a few
        // lines below.
        Supplier ObjectMapper_bean = (Supplier) beanIdToBean.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e");
        beanIdToBean.put("e7fde084b675aa24fca9c89bf702f9330e02671a", new JsonDataFormatMarshaller_Bean(ObjectMapper_bean));
        Supplier SecurityIdentityAssociation_bean = (Supplier) beanIdToBean.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        // SecurityIdentityProxy depends on the association put above, and SecurityConstrainer
        // reads it in turn.
        beanIdToBean.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", new SecurityIdentityProxy_Bean(SecurityIdentityAssociation_bean));
        Supplier Producer_bean = (Supplier) beanIdToBean.get("8856cb5afd76014e2b9b93536405dd655b818e57");
        // The cacheService producer-method bean wraps the storage Producer_Bean put just above.
        // Both GraphQL and indexing beans depend on this id.
        beanIdToBean.put("7250e7c58a0c2f97caf7f21e0d7b2f0d27047557", new Producer_ProducerMethod_cacheService_dd27227fa55c0de2410be6a3e77a6566950d88ab_Bean(Producer_bean));
        Supplier KogitoTypesDescriptor_bean = (Supplier) beanIdToBean.get("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5");
        // ProtobufService is put here. addBeans3 reads it for ProtobufMonitorService, and
        // addObservers1 reads it for its onStart observer.
        beanIdToBean.put("54dc58154fa1e6e9323d1752676824f6f3bf8418", new ProtobufService_Bean(KogitoTypesDescriptor_bean));
        Supplier ObjectMapper_bean1 = (Supplier) beanIdToBean.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e");
        // This is the Infinispan protostream ProtostreamProducer_Bean, imported by simple name.
        // addBeans3 reads its id once for each marshaller producer-method bean.
        beanIdToBean.put("7a9f281a2896aaab84ee1cb4047679bfd0bc6432", new ProtostreamProducer_Bean(ObjectMapper_bean1));
        Supplier StringConfig_bean2 = (Supplier) beanIdToBean.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Supplier RemoteCacheManager_bean = (Supplier) beanIdToBean.get("1950de3d8a205813fd6d90a09c0d6558d2fec062");
        Supplier JsonDataFormatMarshaller_bean1 = (Supplier) beanIdToBean.get("e7fde084b675aa24fca9c89bf702f9330e02671a");
        // Must come before ProtoSchemaManager reads this id. The string config and
        // RemoteCacheManager suppliers come from addBeans1.
        beanIdToBean.put("2cdb66dd8e3f11dbf5011de8243eb9e07aa0ad70", new InfinispanCacheManager_Bean(StringConfig_bean2, RemoteCacheManager_bean, JsonDataFormatMarshaller_bean1));
        // SecurityConstrainer combines the identity proxy with the synthetic SecurityCheckStorage
        // bean, which is the first bean put in addBeans1.
        Supplier SecurityIdentityProxy_bean1 = (Supplier) beanIdToBean.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        Supplier SecurityCheckStorage_bean = (Supplier) beanIdToBean.get("878ea92f854303317df5146707e738a696454a31");
        beanIdToBean.put("20276a2662fe9c7954a4032e0bcede55c7a12722", new SecurityConstrainer_Bean(SecurityIdentityProxy_bean1, SecurityCheckStorage_bean));
        Supplier CacheService_bean = (Supplier) beanIdToBean.get("7250e7c58a0c2f97caf7f21e0d7b2f0d27047557");
        Supplier DateTimeScalar_bean = (Supplier) beanIdToBean.get("5cda3f8066f9ff07f807015cd19ee6cb429619e1");
        // GraphQLSchemaManager needs the cache service from this method and the dateTime scalar
        // producer bean from addBeans1. Three later lookups in this method read its id.
        beanIdToBean.put("5e0255adac1af7b22b24c9ac2c703e4e25be7b73", new GraphQLSchemaManager_Bean(CacheService_bean, DateTimeScalar_bean));
        Supplier CacheService_bean1 = (Supplier) beanIdToBean.get("7250e7c58a0c2f97caf7f21e0d7b2f0d27047557");
        beanIdToBean.put("c9fb723af697dc39caa03fa7063ad7a14c238de3", new IndexingService_Bean(CacheService_bean1));
        Supplier GraphQLSchemaManager_bean1 = (Supplier) beanIdToBean.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        // GraphQLInstrumentation wraps the schema manager and must precede GraphQLProducer, which
        // reads both ids.
        beanIdToBean.put("a7e9042b40d02db6952572b45ca836c8cd36e30a", new GraphQLInstrumentation_Bean(GraphQLSchemaManager_bean1));
        Supplier SecurityConstrainer_bean = (Supplier) beanIdToBean.get("20276a2662fe9c7954a4032e0bcede55c7a12722");
        // SecurityHandler ends the security chain. addBeans4 reads this id for each of its four
        // security interceptors.
        beanIdToBean.put("c0a4a0bcb4fe9fab090277d77752bad39d5502f6", new SecurityHandler_Bean(SecurityConstrainer_bean));
        Supplier GraphQLInstrumentation_bean = (Supplier) beanIdToBean.get("a7e9042b40d02db6952572b45ca836c8cd36e30a");
        Supplier GraphQLSchemaManager_bean2 = (Supplier) beanIdToBean.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        // GraphQLProducer takes both the instrumentation and the schema manager, so it has to
        // follow both puts.
        beanIdToBean.put("521df50a32d99beded4b023437a2103dadf67d13", new GraphQLProducer_Bean(GraphQLInstrumentation_bean, GraphQLSchemaManager_bean2));
        Supplier GraphQLProducer_bean1 = (Supplier) beanIdToBean.get("521df50a32d99beded4b023437a2103dadf67d13");
        // This createGraphQL producer-method bean is the GraphQL dependency that addBeans3 passes
        // to VertxRouterSetup.
        beanIdToBean.put("3135cbf851c23e78e59fdf69758df6b899bc6de6", new GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean(GraphQLProducer_bean1));
        Supplier ExecutionHolder_bean1 = (Supplier) beanIdToBean.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        // KafkaConnector reads ExecutionHolder from addBeans1. addObservers1 later attaches a
        // terminate observer to this id.
        beanIdToBean.put("53f374eae6e2c033d021966616f471dcfde19f88", new KafkaConnector_Bean(ExecutionHolder_bean1));
        // LifecycleEventRunner, MetricDecorator, MetricsRequestHandler and the two channel
        // factories take no arguments. No method in this file reads any of their ids.
        beanIdToBean.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());
        Supplier HttpAuthenticator_bean1 = (Supplier) beanIdToBean.get("d464dbe1801605d19672b28af98d864be3ecec15");
        Supplier IdentityProviderManager_bean2 = (Supplier) beanIdToBean.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // HttpAuthorizer reads the HttpAuthenticator put at the top of this method plus a third
        // lookup of the identity provider manager.
        beanIdToBean.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", new HttpAuthorizer_Bean(HttpAuthenticator_bean1, IdentityProviderManager_bean2));
        beanIdToBean.put("41ca58909f05f7cb762f9991ab1eecf13e1ad06b", new MetricDecorator_Bean());
        Supplier GraphQLSchemaManager_bean = (Supplier) beanIdToBean.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        // Reads the schema manager for the third time. addObservers1 attaches a domain-model
        // observer to this bean.
        beanIdToBean.put("a701f2e1ff0cd5f70110d7c06629da009dabfb49", new GraphQLProtoSchemaMapper_Bean(GraphQLSchemaManager_bean));
        beanIdToBean.put("c4545b33a630ce40454cc84d695377d06116d6b1", new MetricsRequestHandler_Bean());
        Supplier InfinispanCacheManager_bean = (Supplier) beanIdToBean.get("2cdb66dd8e3f11dbf5011de8243eb9e07aa0ad70");
        Supplier ProtoSchemaAcceptor_bean = (Supplier) beanIdToBean.get("65bbf340405cf2948690b7f4536f45ecf305db6f");
        // ProtoSchemaManager reads InfinispanCacheManager and ProtoSchemaAcceptor, both put
        // earlier in this method, which is why this put sits near the end.
        beanIdToBean.put("74b0298260879e27204a4559e08d035f587459ec", new ProtoSchemaManager_Bean(InfinispanCacheManager_bean, ProtoSchemaAcceptor_bean));
        beanIdToBean.put("46755e4d44a5b0843cd33f11fa154d3a612768c5", new ConfiguredChannelFactory_Bean());
        beanIdToBean.put("51cd441efb5f4dfe04ccd2c639bfdb02cd1a43bc", new LegacyConfiguredChannelFactory_Bean());
        Supplier StringConfig_bean3 = (Supplier) beanIdToBean.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // KafkaHealthCheck reads the string config producer bean for the fourth time in this
        // method.
        beanIdToBean.put("1dd4917f71c0d3ceec8c8529628e401d2a2f6f14", new KafkaHealthCheck_Bean(StringConfig_bean3));
    }

    /**
     * Adds the remaining beans. Most are producer-method beans of producers put in addBeans1 or
     * addBeans2; the rest need ids that addBeans2 puts, such as ProtobufService, MediatorManager,
     * IndexingService and the createGraphQL bean. It must run after addBeans2 and before
     * addObservers1, which reads several ids put here.
     */
    private void addBeans3(Map beanIdToBean) {
        Supplier ExecutionHolder_bean = (Supplier) beanIdToBean.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        // WorkerPoolRegistry shares the ExecutionHolder bean with KafkaConnector and
        // QuarkusWorkerPoolRegistry, and addObservers1 gives it its own terminate observer.
        beanIdToBean.put("553819a81c2730b27bddeb9aa61c841e75cdccd1", new WorkerPoolRegistry_Bean(ExecutionHolder_bean));
        Supplier StringConfig_bean = (Supplier) beanIdToBean.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Supplier StringConfig_bean1 = (Supplier) beanIdToBean.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // The same string config supplier is passed for both constructor parameters.
        beanIdToBean.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new SmallRyeHealthReporter_Bean(StringConfig_bean, StringConfig_bean1));
        // ProtobufMonitorService combines a boolean config, an optional config and
        // ProtobufService. addObservers1 gives it both onStart and onStop observers.
        Supplier BooleanConfig_bean = (Supplier) beanIdToBean.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Supplier OptionalConfig_bean = (Supplier) beanIdToBean.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
        Supplier ProtobufService_bean = (Supplier) beanIdToBean.get("54dc58154fa1e6e9323d1752676824f6f3bf8418");
        beanIdToBean.put("b9c9108ce70f075e1d385a1890fe992d6a677904", new ProtobufMonitorService_Bean(BooleanConfig_bean, OptionalConfig_bean, ProtobufService_bean));
        Supplier MediatorManager_bean = (Supplier) beanIdToBean.get("3abace86d335bb8eea8c05697f522a66419111dc");
        // The lifecycle bean wraps MediatorManager from addBeans2. Its onApplicationStart observer
        // is appended in addObservers1.
        beanIdToBean.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9", new SmallRyeReactiveMessagingLifecycle_Bean(MediatorManager_bean));
        // ProtoDomainModelProducer and RegisterSerializersAndDeserializersCustomizer have no
        // dependencies. Only the first is read by id later, for its onFileDescriptorRegistered
        // observer.
        beanIdToBean.put("a9714f21f9644f4593297b8633fecc2f3351e056", new ProtoDomainModelProducer_Bean());
        beanIdToBean.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
        // ReactiveMessagingEventConsumer needs three beans from two methods: the message codec and
        // the Vert.x event bus producer bean from addBeans1, and IndexingService from addBeans2.
        Supplier ObjectNodeMessageCodec_bean1 = (Supplier) beanIdToBean.get("d289e83a87706d07cbbe767d3293837336c25438");
        Supplier EventBus_bean = (Supplier) beanIdToBean.get("b95c9ed47c3d20c15152ded5b080534610a9fd5a");
        Supplier IndexingService_bean2 = (Supplier) beanIdToBean.get("c9fb723af697dc39caa03fa7063ad7a14c238de3");
        beanIdToBean.put("ddebb831d8014af1c20bb2a53961eb0e73871e3e", new ReactiveMessagingEventConsumer_Bean(ObjectNodeMessageCodec_bean1, EventBus_bean, IndexingService_bean2));
        Supplier BooleanConfig_bean1 = (Supplier) beanIdToBean.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Supplier GraphQL_bean = (Supplier) beanIdToBean.get("3135cbf851c23e78e59fdf69758df6b899bc6de6");
        // VertxRouterSetup shares the boolean config id with ProtobufMonitorService and takes the
        // GraphQL bean produced in addBeans2.
        beanIdToBean.put("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac", new VertxRouterSetup_Bean(BooleanConfig_bean1, GraphQL_bean));
        Supplier VertxProducer_bean = (Supplier) beanIdToBean.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        // The axle producer-method bean reads VertxProducer from addBeans1. The mutiny, rx and
        // event bus variants further down read that same id.
        beanIdToBean.put("f5636e69730a4156a966ff6b97f765e13cfc1c11", new VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean(VertxProducer_bean));
        Supplier ProtostreamProducer_bean3 = (Supplier) beanIdToBean.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        // Marshaller producer-method beans for user tasks, node instances, process instances,
        // process instance errors and jobs all read the one Infinispan ProtostreamProducer id put
        // in addBeans2.
        beanIdToBean.put("fcbc48eff187c68ea3ba39fa6d28c32568b36339", new ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean(ProtostreamProducer_bean3));
        Supplier SecurityIdentityAssociation_bean = (Supplier) beanIdToBean.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        // The principal producer-method bean reads the same association bean that
        // SecurityIdentityProxy and the setIdentity observer use.
        beanIdToBean.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(SecurityIdentityAssociation_bean));
        Supplier MetricNameFactory_bean = (Supplier) beanIdToBean.get("36c67140503b88e2efa7d2c0479c920be75d91bb");
        // MetricNameFactory from addBeans1 backs this metricName producer-method bean.
        beanIdToBean.put("5d7a0ca98f2c6c82ee679397e0f5068453bbe3d4", new MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean(MetricNameFactory_bean));
        // This id is the VertxProducer bean put in addBeans1. All the
        // Vertx producer method beans below read this same id.
        Supplier VertxProducer_bean7 = (Supplier) beanIdToBean.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        beanIdToBean.put("67c1921637ee5ab42ba19ddba3dc4552e364fc58", new VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean(VertxProducer_bean7));
        Supplier ProtostreamProducer_bean7 = (Supplier) beanIdToBean.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        beanIdToBean.put("16eea4a80676d22810ca64c7a9b7f88d663077c4", new ProtostreamProducer_ProducerMethod_nodeInstanceMarshaller_05eedea271669fc5b00e74c716f6def38652ca09_Bean(ProtostreamProducer_bean7));
        Supplier VertxProducer_bean9 = (Supplier) beanIdToBean.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        beanIdToBean.put("8ff68af9d07eb55bfb490d00f3aa9ec5a671584a", new VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean(VertxProducer_bean9));
        Supplier VertxProducer_bean11 = (Supplier) beanIdToBean.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        beanIdToBean.put("2147e9895f7aa39c18a99335c13a3f0caf8fba7b", new VertxProducer_ProducerMethod_axleEventBus_af001c04623ad3739d98d10b3058a3b58a92f6d6_Bean(VertxProducer_bean11));
        Supplier ProtostreamProducer_bean13 = (Supplier) beanIdToBean.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        beanIdToBean.put("9b1829839ff7fb037e71f3187261ed5f36be8dd5", new ProtostreamProducer_ProducerMethod_processInstanceMarshaller_1712edfd4d7933f4107fbaf1b12c228f2b7cd5d1_Bean(ProtostreamProducer_bean13));
        Supplier CurrentVertxRequest_bean1 = (Supplier) beanIdToBean.get("9260aa608251c44230eeb9b234f605844a7622bf");
        // CurrentVertxRequest from addBeans1 backs this getCurrent producer-method bean.
        beanIdToBean.put("829d4c411ba464dc4404d780931853771c3a2740", new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(CurrentVertxRequest_bean1));
        Supplier ProtostreamProducer_bean15 = (Supplier) beanIdToBean.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        beanIdToBean.put("e5f3a38b79dbfec6a4c3034753cad2c07484b54b", new ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean(ProtostreamProducer_bean15));
        Supplier InfinispanClientProducer_bean5 = (Supplier) beanIdToBean.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31");
        // InfinispanClientProducer from addBeans1 backs counterManager here, getRemoteCache below
        // and remoteCacheManager in addBeans1; all three wrap one producer object.
        beanIdToBean.put("81270fdde8ed668840875518e83b930bb4ae444d", new InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean(InfinispanClientProducer_bean5));
        Supplier VertxProducer_bean17 = (Supplier) beanIdToBean.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        beanIdToBean.put("7e45e3a1eb5862d8bfee4ca19f9f8c03e8bfcfd9", new VertxProducer_ProducerMethod_rxEventBus_303c8370fa93c4662ca6329bee775926a16a9d74_Bean(VertxProducer_bean17));
        Supplier InfinispanHealthCheckProducer_bean5 = (Supplier) beanIdToBean.get("d0744a9e106d12489db502a240fbc7a794c1a26a");
        // InfinispanHealthCheckProducer from addBeans1 backs this infinispanHealthCheck
        // producer-method bean.
        beanIdToBean.put("5876919d68817253a0d192427ec74a0565459414", new InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_c8651072b28000c254c589367fd17cf24b586679_Bean(InfinispanHealthCheckProducer_bean5));
        Supplier InfinispanClientProducer_bean7 = (Supplier) beanIdToBean.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31");
        Supplier RemoteCacheManager_bean3 = (Supplier) beanIdToBean.get("1950de3d8a205813fd6d90a09c0d6558d2fec062");
        // getRemoteCache takes both the client producer and the remoteCacheManager producer-method
        // bean. That is the same RemoteCacheManager bean that InfinispanCacheManager receives in
        // addBeans2.
        beanIdToBean.put("21a8d69b0ebfdcc9545faa7ec8ba38f82b98ef1b", new InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean(InfinispanClientProducer_bean7, RemoteCacheManager_bean3));
        Supplier RouterProducer_bean1 = (Supplier) beanIdToBean.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
        // RouterProducer from addBeans1 backs this produceRouter producer-method bean.
        beanIdToBean.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(RouterProducer_bean1));
        Supplier VertxProducer_bean19 = (Supplier) beanIdToBean.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        beanIdToBean.put("5a7af2621cd863fc3068f42422b3f2827d6cde70", new VertxProducer_ProducerMethod_mutinyEventBus_48fd57106244442a5bec12c0476808f6fff8cf5e_Bean(VertxProducer_bean19));
        Supplier SmallRyeContextPropagationProvider_bean1 = (Supplier) beanIdToBean.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        // SmallRyeContextPropagationProvider from addBeans1 backs two producer-method beans:
        // getAllManagedExecutor here and getAllThreadContext two puts below.
        beanIdToBean.put("c74a566b09736edafd5cbb5060595bbaf5c46769", new SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean(SmallRyeContextPropagationProvider_bean1));
        Supplier CommandLineArgumentsProducer_bean1 = (Supplier) beanIdToBean.get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe");
        // CommandLineArgumentsProducer from addBeans1 backs this getCommandLineArgs
        // producer-method bean.
        beanIdToBean.put("f447fdf257d3038385b5feaae4eab95076bb7b59", new CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(CommandLineArgumentsProducer_bean1));
        Supplier SmallRyeContextPropagationProvider_bean3 = (Supplier) beanIdToBean.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beanIdToBean.put("c68043203f6f169116904dabfcc66b80f3499570", new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean(SmallRyeContextPropagationProvider_bean3));
        Supplier ConfigProducer_bean3 = (Supplier) beanIdToBean.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        // The getConfig producer reads the same ConfigProducer bean as the boolean, optional,
        // integer and string config producer beans already put in addBeans1.
        beanIdToBean.put("4689fc41fd78e6d0859b96f56865a75ccd1dde11", new ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean(ConfigProducer_bean3));
        Supplier ProtostreamProducer_bean17 = (Supplier) beanIdToBean.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        beanIdToBean.put("46ddc85ce93a5904d045ebf3b14342e3de420743", new ProtostreamProducer_ProducerMethod_jobMarshaller_2632280cf28b158d9de454051d1993624f1c95e3_Bean(ProtostreamProducer_bean17));
    }

    /**
     * Puts the roots of the graph: beans with no constructor arguments, each followed closely by
     * producer-method beans that need only those roots. Every later method depends on ids put
     * here, so this one must run first. Inside it, each get reads an id put earlier in the same
     * method; for example, MetricRegistries is put just before its getApplicationRegistry producer
     * bean reads it.
     */
    private void addBeans1(Map beanIdToBean) {
        // The synthetic SecurityCheckStorage bean is stored under the id that also appears in its
        // class name. SecurityConstrainer in addBeans2 reads it.
        beanIdToBean.put("878ea92f854303317df5146707e738a696454a31", new SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean());
        beanIdToBean.put("771dd850e3b041adfff74dbb60e0493a0cf8ffc1", new MediatorFactory_Bean());
        beanIdToBean.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new IdentityProviderManagerCreator_Bean());
        // The synthetic Vertx bean is the root of the Vert.x chain. VertxProducer below wraps it,
        // and each Vertx producer-method bean wraps VertxProducer.
        beanIdToBean.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        beanIdToBean.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", new CommandLineArgumentsProducer_Bean());
        beanIdToBean.put("a5ec63b43a056cc5264e57cf162bcec6e637ca31", new InfinispanClientProducer_Bean());
        beanIdToBean.put("0ab7567c3811178617b683d0f4decf09a8bc0d6f", new GraphQLScalarTypeProducer_Bean());
        beanIdToBean.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd", new ConfigProducer_Bean());
        beanIdToBean.put("d0744a9e106d12489db502a240fbc7a794c1a26a", new InfinispanHealthCheckProducer_Bean());
        // ExecutionHolder is read here for QuarkusWorkerPoolRegistry. KafkaConnector,
        // WorkerPoolRegistry and its own terminate observer read it later.
        beanIdToBean.put("40d44274565feb5cea0ada14d7f39af6f9b2ce69", new ExecutionHolder_Bean());
        beanIdToBean.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        beanIdToBean.put("080bb5baab42603955814a9135712b6176d3f167", new InternalChannelRegistry_Bean());
        Supplier InfinispanClientProducer_bean7 = (Supplier) beanIdToBean.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31");
        // The remoteCacheManager bean is read later by InfinispanCacheManager in addBeans2 and by
        // getRemoteCache in addBeans3.
        beanIdToBean.put("1950de3d8a205813fd6d90a09c0d6558d2fec062", new InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean(InfinispanClientProducer_bean7));
        Supplier ConfigProducer_bean7 = (Supplier) beanIdToBean.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        // The boolean config producer bean is read in addBeans3 by ProtobufMonitorService and
        // VertxRouterSetup.
        beanIdToBean.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(ConfigProducer_bean7));
        beanIdToBean.put("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2", new ObjectMapperProducer_Bean());
        beanIdToBean.put("36c67140503b88e2efa7d2c0479c920be75d91bb", new MetricNameFactory_Bean());
        Supplier IdentityProviderManagerCreator_bean11 = (Supplier) beanIdToBean.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
        // This ipm producer-method bean is the identity provider manager that addBeans2 reads
        // three times.
        beanIdToBean.put("37649690a7c829cbe64bf9c20b28df60672899be", new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(IdentityProviderManagerCreator_bean11));
        beanIdToBean.put("d289e83a87706d07cbbe767d3293837336c25438", new ObjectNodeMessageCodec_Bean());
        beanIdToBean.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
        beanIdToBean.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new RouterProducer_Bean());
        // Both QuarkusWorkerPoolRegistry parameters come from separate lookups of the
        // ExecutionHolder id, so both receive the same bean object.
        Supplier ExecutionHolder_bean = (Supplier) beanIdToBean.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        Supplier ExecutionHolder_bean1 = (Supplier) beanIdToBean.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        beanIdToBean.put("fe0001539eb129185d635db01a0b8cbb568da961", new QuarkusWorkerPoolRegistry_Bean(ExecutionHolder_bean, ExecutionHolder_bean1));
        // Written fully qualified because the simple name ProtostreamProducer_Bean is imported
        // from the Infinispan protostream package. This is the protobuf-package producer whose
        // kogitoTypesDescriptor bean addBeans2 puts.
        beanIdToBean.put("1060613843488ecc2453e322484e756e6c05862b", new org.kie.kogito.index.protobuf.ProtostreamProducer_Bean());
        beanIdToBean.put("4aacb8cab9d6c20d9246f5a766e838cd123d848b", new MetricRegistries_Bean());
        Supplier MetricRegistries_bean = (Supplier) beanIdToBean.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
        // addBeans4 reads this application registry six times, once for each metrics interceptor.
        beanIdToBean.put("0d791bee718f7cb74b66ef826d40ab530d020963", new MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean(MetricRegistries_bean));
        Supplier Vertx_bean = (Supplier) beanIdToBean.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // VertxProducer wraps the synthetic Vertx bean put above and must follow it.
        beanIdToBean.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean(Vertx_bean));
        Supplier VertxProducer_bean1 = (Supplier) beanIdToBean.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        // The eventbus producer bean is the event bus that ReactiveMessagingEventConsumer reads in
        // addBeans3.
        beanIdToBean.put("b95c9ed47c3d20c15152ded5b080534610a9fd5a", new VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean(VertxProducer_bean1));
        Supplier ConfigProducer_bean3 = (Supplier) beanIdToBean.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        // ProtobufMonitorService in addBeans3 reads this optional config producer bean.
        beanIdToBean.put("063b45127b11d19c135288bd03ecc4e0b1d9694b", new ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean(ConfigProducer_bean3));
        Supplier ConfigProducer_bean13 = (Supplier) beanIdToBean.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        // MediatorManager in addBeans2 reads this integer config producer bean twice.
        beanIdToBean.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(ConfigProducer_bean13));
        Supplier ConfigProducer_bean15 = (Supplier) beanIdToBean.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        // The string config producer bean is read six times later: four times in addBeans2
        // (ProtoSchemaAcceptor, storage Producer, InfinispanCacheManager, KafkaHealthCheck) and
        // twice for SmallRyeHealthReporter in addBeans3.
        beanIdToBean.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(ConfigProducer_bean15));
        Supplier GraphQLScalarTypeProducer_bean17 = (Supplier) beanIdToBean.get("0ab7567c3811178617b683d0f4decf09a8bc0d6f");
        // GraphQLSchemaManager in addBeans2 reads this dateTime scalar bean.
        beanIdToBean.put("5cda3f8066f9ff07f807015cd19ee6cb429619e1", new GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean(GraphQLScalarTypeProducer_bean17));
    }

}
