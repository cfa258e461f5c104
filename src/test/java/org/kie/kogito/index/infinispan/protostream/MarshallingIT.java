/*
 * Integration test against a running Hot Rod server. Before all tests it starts the hosts and
 * connects a client that uses ProtoStream marshalling. It then registers the base proto schema and
 * the producer's marshallers for process instances, node instances, errors, user tasks and jobs,
 * and creates a volatile cache. Each test populates one model object, stores it, and compares the
 * JSON of the written value with the JSON of the value read back.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.client.hotrod.configuration.ConfigurationBuilder;
import org.infinispan.client.hotrod.marshall.MarshallerUtil;
import org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller;
import org.infinispan.commons.api.CacheContainerAdmin.AdminFlag;
import org.infinispan.commons.configuration.XMLStringConfiguration;
import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.SerializationContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.it.Service;
import org.kie.kogito.index.json.ObjectMapperProducer;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;
import org.kie.kogito.index.model.UserTaskInstance;
import stubs.Hosts;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Each model type stored on the Hot Rod server and read back through its marshaller.
 */
class MarshallingIT {

    /**
     * One mapper serializes both sides of each comparison and is also given to the producer, so a
     * difference in the JSON points to a field that was lost or changed in marshalling.
     */
    static final ObjectMapper MAPPER = new ObjectMapperProducer().objectMapper();
    /**
     * The .123 fraction makes the comparison fail if milliseconds are dropped, as long as the
     * mapper writes them.
     */
    static final ZonedDateTime DATE = ZonedDateTime.parse("2020-03-01T10:15:30.123Z");
    static RemoteCacheManager client;
    static RemoteCache<String, Object> cache;

    @BeforeAll
    static void start() throws Exception {
        // The hosts must be up before the client is built, because the RemoteCacheManager connects
        // when it is constructed.
        Service.startHosts();
        ProtoStreamMarshaller marshaller = new ProtoStreamMarshaller();
        client = new RemoteCacheManager(new ConfigurationBuilder().addServer().host(Hosts.HOST).port(Hosts.HOTROD_PORT)
                .marshaller(marshaller).build());
        // The serialization context must know the proto types and the marshallers before any put;
        // otherwise the values cannot be encoded.
        SerializationContext context = MarshallerUtil.getSerializationContext(client);
        context.registerProtoFiles(FileDescriptorSource.fromResources("kogito-index.proto"));
        ProtostreamProducer producer = new ProtostreamProducer();
        // The producer is created outside CDI, so its mapper field is set by hand before its
        // marshallers are created.
        producer.mapper = MAPPER;
        List.of(producer.processInstanceMarshaller(), producer.nodeInstanceMarshaller(), producer.processInstanceErrorMarshaller(),
                producer.userTaskInstanceMarshaller(), producer.jobMarshaller()).forEach(context::registerMarshaller);
        // VOLATILE keeps the server from persisting this cache definition; the protostream media
        // types store keys and values in the schema's binary form.
        cache = client.administration().withFlags(AdminFlag.VOLATILE).getOrCreateCache("marshalling", new XMLStringConfiguration(
                "<infinispan><cache-container><local-cache name=\"marshalling\"><encoding><key media-type=\"application/x-protostream\"/>"
                        + "<value media-type=\"application/x-protostream\"/></encoding></local-cache></cache-container></infinispan>"));
    }

    @AfterAll
    static void stop() {
        client.stop();
    }

    static void assertRoundTrip(String id, Object value) throws Exception {
        cache.put(id, value);
        // JSON text is compared instead of the objects, so the test does not depend on equals in
        // the model classes.
        assertEquals(MAPPER.writeValueAsString(value), MAPPER.writeValueAsString(cache.get(id)));
    }

    @Test
    void processInstance() throws Exception {
        ProcessInstance pi = new ProcessInstance();
        pi.id = "pi";
        pi.processId = "travels";
        pi.processName = "Travels";
        pi.parentProcessInstanceId = "parent";
        pi.rootProcessInstanceId = "root";
        pi.rootProcessId = "rootProcess";
        // Sets with a single element give the same JSON whatever iteration order the read-back set
        // has.
        pi.roles = Set.of("admin");
        pi.variables = MAPPER.createObjectNode().put("destination", "Lisbon");
        NodeInstance node = new NodeInstance();
        node.id = "n1";
        node.name = "Start";
        node.nodeId = "1";
        node.type = "StartNode";
        node.definitionId = "_1";
        node.enter = DATE;
        node.exit = DATE.plusSeconds(1);
        pi.nodes = List.of(node);
        pi.state = 5;
        pi.start = DATE;
        pi.end = DATE.plusDays(1);
        pi.endpoint = "http://localhost:8080/travels";
        pi.error = new ProcessInstanceError();
        pi.error.nodeDefinitionId = "_2";
        pi.error.message = "failed";
        pi.lastUpdate = DATE;
        assertRoundTrip("pi", pi);
    }

    @Test
    void userTaskInstance() throws Exception {
        UserTaskInstance task = new UserTaskInstance();
        task.id = "ut";
        task.description = "Approve the travel";
        task.name = "Approve";
        task.priority = "1";
        task.processInstanceId = "pi";
        task.processId = "travels";
        task.rootProcessInstanceId = "root";
        task.rootProcessId = "rootProcess";
        task.state = "Ready";
        task.actualOwner = "ann";
        task.adminGroups = Set.of("admins");
        task.adminUsers = Set.of("bob");
        task.excludedUsers = Set.of("carl");
        task.potentialGroups = Set.of("managers");
        task.potentialUsers = Set.of("dora");
        task.referenceName = "approve";
        // The inputs and outputs hold a number and a boolean, so a value that comes back as text
        // fails the comparison.
        task.inputs = MAPPER.createObjectNode().put("amount", 3);
        task.outputs = MAPPER.createObjectNode().put("approved", true);
        task.started = DATE;
        task.completed = DATE.plusHours(1);
        task.lastUpdate = DATE;
        assertRoundTrip("ut", task);
    }

    @Test
    void job() throws Exception {
        Job job = new Job();
        job.id = "job";
        job.processId = "travels";
        job.processInstanceId = "pi";
        job.rootProcessInstanceId = "root";
        job.rootProcessId = "rootProcess";
        job.status = "SCHEDULED";
        job.expirationTime = DATE;
        job.priority = 5;
        job.callbackEndpoint = "http://localhost:8080/callback";
        job.repeatInterval = 1000L;
        job.repeatLimit = 3;
        job.scheduledId = "s1";
        job.retries = 2;
        job.executionCounter = 1;
        job.lastUpdate = DATE;
        assertRoundTrip("job", job);
    }
}
