/*
 * Integration tests of the running service's GraphQL endpoint on port 8180. They cover a
 * graphql-ws subscription opened through the HTTP client's websocket, a query whose declared
 * variable is left unset, and the error answer for an unknown field. The service is started once
 * for all the tests.
 */
package org.kie.kogito.index.it;

import java.net.URI;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GraphQLIT {

    @BeforeAll
    static void start() throws Exception {
        Service.start();
    }

    @Test
    void subscriptionReceivesAnAddedProcessInstance() throws Exception {
        // The listener runs on the client's threads, so received frames reach the test thread
        // through this queue.
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        WebSocket socket = Service.HTTP.newWebSocketBuilder().subprotocols("graphql-ws")
                .buildAsync(URI.create("ws://localhost:8180/graphql"), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        messages.add(data.toString());
                        // Asks for the next frame; without request(1) the websocket delivers no
                        // further messages.
                        webSocket.request(1);
                        return null;
                    }
                }).get(10, TimeUnit.SECONDS);
        try {
            // graphql-ws handshake: connection_init must be acknowledged with connection_ack
            // before a start message is accepted.
            socket.sendText("{\"type\":\"connection_init\",\"payload\":{}}", true).get(10, TimeUnit.SECONDS);
            assertTrue(messages.poll(10, TimeUnit.SECONDS).contains("connection_ack"));
            // start with id 1 opens the subscription; its events come back as messages of type
            // data.
            socket.sendText("{\"id\":\"1\",\"type\":\"start\",\"payload\":{\"query\":"
                    + "\"subscription { ProcessInstanceAdded { id processId } }\"}}", true).get(10, TimeUnit.SECONDS);
            JsonNode data = null;
            // An event sent before the subscription is active is missed, so a new process instance
            // is sent about once a second, up to 30 times, until a data message arrives.
            for (int i = 0; i < 30 && data == null; i++) {
                Service.send("kogito-processinstances-events", "{\"id\":\"pi-ws-" + i + "\",\"processId\":\"subscribed\"}");
                // Waits up to a second for the first message, then drains the queue without
                // waiting.
                for (String message = messages.poll(1, TimeUnit.SECONDS); message != null && data == null; message = messages.poll()) {
                    // keep-alive messages ("ka") come between the data
                    data = message.contains("\"data\"") ? Service.MAPPER.readTree(message) : null;
                }
            }
            assertEquals("data", data.get("type").asText(), data.toString());
            assertEquals("subscribed", data.at("/payload/data/ProcessInstanceAdded/processId").asText());
        } finally {
            // abort closes the socket at once, without a close handshake, even when an assertion
            // has failed.
            socket.abort();
        }
    }

    @Test
    void argumentOfAnUnsetVariableFiltersNothing() throws Exception {
        // $status is declared but no variables are sent; Jobs must still return an array, so the
        // unset argument filters nothing.
        JsonNode answer = Service.query("query($status: String) { Jobs(status: $status) { id } }");
        assertTrue(answer.at("/data/Jobs").isArray(), answer.toString());
    }

    @Test
    void unknownFieldGivesAGraphQLError() throws Exception {
        HttpResponse<String> response = Service.post("{ Jobs { nope } }");
        // A validation error comes back with HTTP 200 and an errors array, not with an error
        // status.
        assertEquals(200, response.statusCode());
        JsonNode error = Service.MAPPER.readTree(response.body()).at("/errors/0");
        assertEquals("ValidationError", error.at("/extensions/classification").asText(), response.body());
    }
}
