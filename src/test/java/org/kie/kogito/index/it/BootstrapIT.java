/*
 * Opens the built runner jar and searches the raw bytes of chosen class files for the names they
 * reference. This checks that ApplicationImpl points at the expected build step, and that each
 * listed class records a .java source name and no .zig one.
 */
package org.kie.kogito.index.it;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The runner jar holds the bootstrap compiled from src, not the one Quarkus generates.
 */
class BootstrapIT {

    static String classFile(JarFile jar, String name) throws IOException {
        // ISO-8859-1 maps every byte to exactly one char, so any byte sequence decodes and the
        // ASCII names inside can be found with contains.
        return new String(jar.getInputStream(jar.getEntry(name)).readAllBytes(), StandardCharsets.ISO_8859_1);
    }

    @Test
    void runnerJarStartsThroughTheCompiledBootstrap() throws Exception {
        // The path is relative to the working directory and names the packaged artifact, so the
        // test can run only after packaging.
        try (JarFile jar = new JarFile("target/data-index-service-0.11.1-runner.jar")) {
            String application = classFile(jar, "io/quarkus/runner/ApplicationImpl.class");
            assertTrue(application.contains("io/quarkus/deployment/steps/VertxCoreProcessor$build64"));
            for (String name : new String[] { "io/quarkus/runner/ApplicationImpl", "io/quarkus/arc/setup/Default_ComponentsProvider",
                    "org/kie/kogito/index/service/IndexingService_Bean" }) {
                String bytes = classFile(jar, name + ".class");
                // classes that Quarkus generates name a .zig source file
                assertFalse(bytes.contains(".zig"), name);
                // The expected source name is the simple class name plus .java; for example,
                // io/quarkus/runner/ApplicationImpl gives ApplicationImpl.java.
                assertTrue(bytes.contains(name.substring(name.lastIndexOf('/') + 1) + ".java"), name);
            }
        }
    }
}
