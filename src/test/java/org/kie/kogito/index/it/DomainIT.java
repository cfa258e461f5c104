/*
 * End-to-end tests of domain schemas. Proto files are read from, or written into, the folder the
 * running service watches, and the tests check the Hot Rod schema registry, the service log and
 * GraphQL answers. Files written at runtime and events sent on the domain channels are processed
 * asynchronously, so the tests poll with Service.await or awaitQuery instead of asserting once.
 * The client only reads the server's registry and writes nothing.
 */
package org.kie.kogito.index.it;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.JsonNode;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.client.hotrod.configuration.ConfigurationBuilder;
import org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.Hosts;

import static org.infinispan.query.remote.client.ProtobufMetadataManagerConstants.PROTOBUF_METADATA_CACHE_NAME;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DomainIT {

    static RemoteCacheManager client;

    @BeforeAll
    static void start() throws Exception {
        Service.start();
        client = new RemoteCacheManager(new ConfigurationBuilder().addServer().host(Hosts.HOST).port(Hosts.HOTROD_PORT)
                .marshaller(new ProtoStreamMarshaller()).build());
    }

    @AfterAll
    static void stop() {
        client.stop();
    }

    static RemoteCache<String, String> registry() {
        // The protobuf metadata cache maps each registered proto file name to the file's text.
        return client.getCache(PROTOBUF_METADATA_CACHE_NAME);
    }

    @Test
    void protoFolderRegisteredAtStartAndBadFilesRefused() throws Exception {
        Service.await(() -> registry().containsKey("travels.proto"), "travels.proto in the schema registry");
        // The registered schema must equal the file's text exactly.
        assertEquals(Files.readString(Paths.get("src/test/resources/travels.proto")), registry().get("travels.proto"));
        assertTrue(registry().containsKey("kogito-index.proto"));
        // broken.proto does not parse and nomodel.proto names a model message it does not define;
        // both must stay out of the registry, and the log lines checked below give the reason for
        // each.
        assertFalse(registry().containsKey("broken.proto"));
        assertFalse(registry().containsKey("nomodel.proto"));
        String log = Files.readString(Service.log);
        assertTrue(log.contains("broken.proto refused: Failed to parse proto file broken.proto"), log);
        assertTrue(log.contains("nomodel.proto refused: Proto file nomodel.proto does not define its domain message Missing"), log);
        // An empty result still yields an array at /data/Travels, so this checks that the type can
        // be queried, not that it has entries.
        JsonNode answer = Service.query("{ Travels { id } }");
        assertTrue(answer.at("/data/Travels").isArray(), answer.toString());
    }

    @Test
    void watchedFolderRegistersANewFile() throws Exception {
        // kogito_model names the root message, and kogito_id is the process id whose domain events
        // fill that message.
        Files.writeString(Service.protoFolder.resolve("flights.proto"), "syntax = \"proto2\";\npackage org.acme.flights;\n"
                + "option kogito_model = \"Flights\";\noption kogito_id = \"flights\";\n"
                + "message Flights {\n    optional string id = 1;\n    optional string gate = 2;\n}\n");
        Service.await(() -> registry().containsKey("flights.proto"), "flights.proto in the schema registry");
        // Registration alone is not enough: the query succeeds only once the GraphQL schema has
        // the Flights type with its gate argument.
        Service.awaitQuery("{ Flights(gate: \"A1\") { id gate } }", a -> a.at("/data/Flights").isArray());
    }

    @Test
    void typeThatHoldsItselfRegisteredAndIndexed() throws Exception {
        // Node holds a repeated Node, a type that contains itself; both schema registration and
        // indexing must handle it.
        Files.writeString(Service.protoFolder.resolve("trees.proto"), "syntax = \"proto2\";\npackage org.acme.trees;\n"
                + "option kogito_model = \"Trees\";\noption kogito_id = \"trees\";\n"
                + "message Node {\n    optional string name = 1;\n    repeated Node children = 2;\n}\n"
                + "message Trees {\n    optional string id = 1;\n    optional Node root = 2;\n}\n");
        Service.awaitQuery("{ Trees { id } }", a -> a.at("/data/Trees").isArray());
        // processId trees sends the event to the Trees domain declared above, and its variables
        // become the entry's fields.
        Service.send("kogito-processdomain-events", "{\"id\":\"pi-tree\",\"processId\":\"trees\","
                + "\"variables\":{\"root\":{\"name\":\"a\",\"children\":[{\"name\":\"b\"}]}}}");
        // Passes once the child name b can be read back through two levels of Node.
        Service.awaitQuery("{ Trees { root { children { name } } } }", a -> "b".equals(a.at("/data/Trees/0/root/children/0/name").asText()));
    }

    @Test
    void domainNamedLikeAModelTypeLeftOutOfTheSchemaAndTheWatchGoesOn() throws Exception {
        // The model is named Job, the same name as a built-in model type, so this domain must be
        // kept out of the GraphQL schema.
        Files.writeString(Service.protoFolder.resolve("hiring.proto"), "syntax = \"proto2\";\npackage org.acme.hiring;\n"
                + "option kogito_model = \"Job\";\noption kogito_id = \"hiring\";\nmessage Job {\n    optional string id = 1;\n}\n");
        Service.await(() -> Files.readString(Service.log).contains("Domain Job of process hiring not added to the GraphQL schema"), "hiring left out");
        // A later file still registers, which shows that one refused domain does not stop the
        // folder watch; the Jobs query shows that the model type still works.
        Files.writeString(Service.protoFolder.resolve("hotels.proto"), "syntax = \"proto2\";\npackage org.acme.hotels;\n"
                + "option kogito_model = \"Hotels\";\noption kogito_id = \"hotels\";\nmessage Hotels {\n    optional string id = 1;\n}\n");
        Service.awaitQuery("{ Hotels { id } Jobs { id } }", a -> a.at("/data/Hotels").isArray() && a.at("/data/Jobs").isArray());
    }

    @Test
    void processAndTaskDomainDataMergedIntoOneEntry() throws Exception {
        Service.send("kogito-processdomain-events", "{\"id\":\"pi-travel\",\"processId\":\"travels\",\"state\":1,"
                + "\"variables\":{\"destination\":\"Lisbon\",\"nights\":3,\"traveller\":{\"firstName\":\"Ann\",\"age\":30},\"unknown\":1}}");
        // The task event names pi-travel as its processInstanceId and travels as its process, so
        // its data is merged into that process instance's entry.
        Service.send("kogito-usertaskdomain-events", "{\"id\":\"ut-travel\",\"processInstanceId\":\"pi-travel\","
                + "\"processId\":\"travels\",\"name\":\"Confirm\",\"state\":\"Ready\"}");
        // Waits until both events are merged, which shows as exactly one process instance and one
        // user task in the metadata.
        JsonNode answer = Service.awaitQuery("{ Travels(destination: \"Lisbon\") { id nights traveller { firstName } "
                + "metadata { processInstances { id state } userTasks { id name } } } }",
                a -> a.at("/data/Travels/0/metadata/userTasks").size() == 1
                        && a.at("/data/Travels/0/metadata/processInstances").size() == 1);
        JsonNode travel = answer.at("/data/Travels/0");
        // The merged entry keeps the process instance id, not the task's id.
        assertEquals("pi-travel", travel.get("id").asText());
        assertEquals(3, travel.get("nights").asInt());
        assertEquals("Ann", travel.at("/traveller/firstName").asText());
        assertEquals(1, travel.at("/metadata/processInstances/0/state").asInt());
        assertEquals("Confirm", travel.at("/metadata/userTasks/0/name").asText());
    }
}
