/*
 * Launches a second copy of the jar with an unknown storage type on port 8181, away from the
 * shared service on 8180. It expects that copy to exit within 60 s and to log that no CacheService
 * bean has that storage qualifier.
 */
package org.kie.kogito.index.it;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class StorageIT {

    @BeforeAll
    static void start() throws Exception {
        Service.start();
    }

    @Test
    void unknownStorageTypeFailsAtStart() throws Exception {
        Path log = Files.createTempFile("unknown-storage", ".log");
        Process process = Service.startJar(log.toFile(), "-Dkogito.data-index.storage.type=unknown", "-Dquarkus.http.port=8181");
        try {
            assertTrue(process.waitFor(60, TimeUnit.SECONDS), "service still running");
            assertTrue(Files.readString(log).contains("No bean found for required type [interface org.kie.kogito.index.cache.CacheService]"
                    + " and qualifiers [[@javax.enterprise.inject.Any(), @org.kie.kogito.index.storage.Storage(value=\"unknown\")]]"));
        } finally {
            // Kills the process if the wait timed out, so it does not outlive the test.
            process.destroyForcibly();
        }
    }
}
