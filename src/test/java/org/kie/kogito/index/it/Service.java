/*
 * Runs the Kafka and Hot Rod hosts and the packaged data-index jar as a child process, then
 * publishes events and queries the service over HTTP for the integration tests. start runs under
 * the class lock, and later calls return at once because process is already set. On the first call
 * it copies three proto files to a temporary folder handed to the service, and sends the service
 * output to a temporary log file that tests read. restart stops any running process and polls
 * /health/ready before returning. The shutdown hook stops the service before closing the hosts.
 */
package org.kie.kogito.index.it;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import stubs.Hosts;

/**
 * The hosts and the packaged service, started once for all integration tests of the JVM.
 */
public final class Service {

    static final String URL = "http://localhost:8180";
    static final ObjectMapper MAPPER = new ObjectMapper();
    static final HttpClient HTTP = HttpClient.newHttpClient();

    static Hosts hosts;
    static Path protoFolder;
    static Path log;
    private static Process process;
    private static KafkaProducer<String, String> producer;

    private Service() {
    }

    static synchronized void start() throws Exception {
        // Only the first call does the setup; restart replaces process, but nothing sets it back
        // to null.
        if (process != null) {
            return;
        }
        startHosts();
        protoFolder = Files.createTempDirectory("protos");
        for (String file : new String[] { "travels.proto", "broken.proto", "nomodel.proto" }) {
            Files.copy(Paths.get("src/test/resources", file), protoFolder.resolve(file));
        }
        log = Files.createTempFile("service", ".log");
        restart();
        Properties props = new Properties();
        props.put("bootstrap.servers", Hosts.HOST + ":" + Hosts.KAFKA_PORT);
        // The producer exists only after start, so send must not be called before it.
        producer = new KafkaProducer<>(props, new StringSerializer(), new StringSerializer());
    }

    public static synchronized void startHosts() throws Exception {
        if (hosts == null) {
            hosts = Hosts.start();
            // the service stops first: it closes its Kafka consumers only while the broker answers
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    stop();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                hosts.close();
            }));
        }
    }

    /**
     * Starts the service anew, as after a restart of the Hot Rod server, whose caches are gone.
     */
    static void restart() throws Exception {
        stop();
        process = startJar(log.toFile(), "-Dkogito.protobuf.folder=" + protoFolder, "-Dkogito.protobuf.watch=true");
        // get answers an empty string on a connection failure, so polling continues while the
        // service is still booting.
        await(() -> get("/health/ready").contains("\"status\": \"UP\""), "service ready");
    }

    static void stop() throws InterruptedException {
        if (process != null) {
            process.destroy();
            // destroy asks for a normal exit; the process is killed only after 30 s pass without
            // one.
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
            }
        }
    }

    static Process startJar(File output, String... properties) throws IOException {
        // The layout is java, the properties, -jar, then the jar; two properties give five
        // entries, with -jar at index 3 and the jar at index 4.
        String[] command = new String[properties.length + 3];
        command[0] = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        System.arraycopy(properties, 0, command, 1, properties.length);
        command[properties.length + 1] = "-jar";
        command[properties.length + 2] = "target/data-index-service-0.11.1-runner.jar";
        // Errors go into the same file, and redirecting to a File discards what it held, so after
        // restart the log covers only the new run.
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start();
    }

    static void send(String topic, String event) throws Exception {
        // Waiting up to 30 s for the broker's acknowledgement means the event is written before
        // polling begins.
        producer.send(new ProducerRecord<>(topic, event)).get(30, TimeUnit.SECONDS);
    }

    static String get(String path) {
        try {
            return HTTP.send(HttpRequest.newBuilder(URI.create(URL + path)).timeout(Duration.ofSeconds(10)).header("Accept", "*/*").build(),
                    HttpResponse.BodyHandlers.ofString()).body();
        } catch (IOException | InterruptedException e) {
            return "";
        }
    }

    static HttpResponse<String> post(String query) throws Exception {
        // Jackson builds the {"query": ...} body, which escapes the quotes inside the GraphQL
        // text.
        String body = MAPPER.createObjectNode().put("query", query).toString();
        return HTTP.send(HttpRequest.newBuilder(URI.create(URL + "/graphql")).timeout(Duration.ofSeconds(10))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    static JsonNode query(String query) throws Exception {
        return MAPPER.readTree(post(query).body());
    }

    /**
     * Runs the query until its answer passes the check, for at most 30 seconds.
     */
    static JsonNode awaitQuery(String query, Predicate<JsonNode> check) throws Exception {
        // A one-element array lets the lambda keep the latest answer, which is returned once the
        // check passes.
        JsonNode[] last = new JsonNode[1];
        await(() -> check.test(last[0] = query(query)), "answer to " + query + ", last " + last[0]);
        return last[0];
    }

    static void await(CheckedCondition condition, String what) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.test()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(250);
        }
    }

    /**
     * test may throw a checked exception, which leaves await at once instead of being retried, so
     * a failed HTTP request in query ends awaitQuery.
     */
    interface CheckedCondition {
        boolean test() throws Exception;
    }
}
