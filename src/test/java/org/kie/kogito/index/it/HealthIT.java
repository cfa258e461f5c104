/*
 * Checks the running service's health and metrics endpoints in a fixed order. It first checks
 * readiness and liveness with their named checks and the startup log lines, then the per-channel
 * message metrics, and last that readiness goes DOWN while the Infinispan host is stopped. The
 * last test stops a host and restarts the service, so it must run after the others.
 */
package org.kie.kogito.index.it;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static org.junit.jupiter.api.Assertions.assertTrue;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HealthIT {

    @BeforeAll
    static void start() throws Exception {
        Service.start();
    }

    @Test
    @Order(1)
    void readyWithInfinispanAndKafkaChecks() throws Exception {
        String ready = Service.get("/health/ready");
        // The check expects a space after the colon, as in "status": "UP", so it depends on the
        // endpoint's JSON formatting.
        assertTrue(ready.contains("\"status\": \"UP\""), ready);
        assertTrue(ready.contains("Infinispan"), ready);
        assertTrue(ready.contains("Kafka connection health check"), ready);
        assertTrue(Service.get("/health/live").contains("\"status\": \"UP\""));
        String log = Files.readString(Service.log);
        assertTrue(log.contains("data-index-service 0.11.1 (powered by Quarkus 1.4.1.Final) started"), log);
        assertTrue(log.contains("Installed features: [cdi, infinispan-client, mutiny, security, smallrye-context-propagation, "
                + "smallrye-health, smallrye-metrics, smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, "
                + "smallrye-reactive-streams-operators, vertx, vertx-graphql, vertx-web]"), log);
    }

    @Test
    @Order(2)
    void metricsOfTheChannels() {
        String metrics = Service.get("/metrics");
        // The message counter is labelled per channel; the kogito-jobs-events channel must be
        // among them.
        assertTrue(metrics.contains("application_mp_messaging_message_count_total{channel=\"kogito-jobs-events\"}"), metrics);
    }

    @Test
    @Order(3)
    void infinispanCheckDownWhileTheServerIsStopped() throws Exception {
        Service.hosts.stopInfinispan();
        try {
            // Polls until the readiness check notices that the Hot Rod server is gone.
            Service.await(() -> Service.get("/health/ready").contains("\"status\": \"DOWN\""), "readiness DOWN");
        } finally {
            // The host is started again and the service restarted even when DOWN never appears.
            Service.hosts.startInfinispan();
            Service.restart();
        }
    }
}
