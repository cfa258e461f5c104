/*
 * Integration tests that publish JSON events to the service's Kafka topics, then poll its GraphQL
 * endpoint until the indexed entity appears, and check the stored fields. Service.start in the
 * @BeforeAll hook brings up the hosts and the service jar only once for the JVM, so these tests
 * share one running service with the other integration test classes. Each test indexes entities
 * under its own ids, and the malformed-message test also reads the log file that Service fills
 * with the service output.
 */
package org.kie.kogito.index.it;

import java.nio.file.Files;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IndexingIT {

    @BeforeAll
    static void start() throws Exception {
        Service.start();
    }

    @Test
    void processInstanceIndexedThenUpdated() throws Exception {
        Service.send("kogito-processinstances-events", "{\"id\":\"pi-index\",\"processId\":\"orders\",\"state\":1,"
                + "\"start\":\"2020-03-01T10:00:00Z\",\"variables\":{\"total\":10},\"nodes\":[{\"id\":\"n1\",\"name\":\"Start\"}]}");
        // awaitQuery repeats the query every 250 ms for up to 30 s until exactly one process
        // instance matches, and returns that passing answer, so the assertions below read it.
        JsonNode first = Service.awaitQuery("{ ProcessInstances(id: \"pi-index\") { state start variables nodes { name } } }",
                answer -> answer.at("/data/ProcessInstances").size() == 1);
        JsonNode pi = first.at("/data/ProcessInstances/0");
        assertEquals("2020-03-01T10:00:00Z", pi.get("start").asText());
        // Variables are expected back as a JSON string holding the object, so the text is compared
        // rather than a nested node.
        assertEquals("{\"total\":10}", pi.get("variables").asText());
        assertEquals("Start", pi.at("/nodes/0/name").asText());
        // The update carries only id, processId and state. The query below filters on state 2, so
        // it passes only after the service has applied the update to the entry stored for
        // pi-index.
        Service.send("kogito-processinstances-events", "{\"id\":\"pi-index\",\"processId\":\"orders\",\"state\":2}");
        Service.awaitQuery("{ ProcessInstances(processId: \"orders\", state: 2) { id } }",
                answer -> answer.at("/data/ProcessInstances").size() == 1);
    }

    @Test
    void userTaskInstanceIndexed() throws Exception {
        Service.send("kogito-usertaskinstances-events", "{\"id\":\"ut-index\",\"processInstanceId\":\"pi-index\","
                + "\"processId\":\"orders\",\"name\":\"Approve\",\"state\":\"Ready\",\"potentialGroups\":[\"managers\"]}");
        JsonNode answer = Service.awaitQuery("{ UserTaskInstances(state: \"Ready\", name: \"Approve\") { id potentialGroups } }",
                a -> a.at("/data/UserTaskInstances").size() == 1);
        assertEquals("managers", answer.at("/data/UserTaskInstances/0/potentialGroups/0").asText());
    }

    @Test
    void jobIndexed() throws Exception {
        Service.send("kogito-jobs-events", "{\"id\":\"job-index\",\"processId\":\"orders\",\"status\":\"SCHEDULED\","
                + "\"priority\":5,\"expirationTime\":\"2020-03-01T12:00:00Z\"}");
        JsonNode answer = Service.awaitQuery("{ Jobs(status: \"SCHEDULED\", priority: 5) { id expirationTime } }",
                a -> a.at("/data/Jobs").size() == 1);
        assertEquals("job-index", answer.at("/data/Jobs/0/id").asText());
    }

    @Test
    void malformedMessageSkippedAndTheNextIndexed() throws Exception {
        // The unparsable event goes first on the same topic. Waiting for the valid event after it
        // shows that consumption went on past the bad message, and the service log must record the
        // bad one.
        Service.send("kogito-jobs-events", "{not json");
        Service.send("kogito-jobs-events", "{\"id\":\"job-after-malformed\",\"status\":\"EXECUTED\"}");
        Service.awaitQuery("{ Jobs(id: \"job-after-malformed\") { id } }", a -> a.at("/data/Jobs").size() == 1);
        assertTrue(Files.readString(Service.log).contains("Malformed Job event on topic kogito-jobs-events"));
    }
}
