/*
 * At startup lists the configured folder and registers each regular .proto file with
 * ProtobufService; when watching is on, a daemon thread then waits on a WatchService for create
 * and modify events and registers those files too, until shutdown closes the watch.
 */
package org.kie.kogito.index.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Optional;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import org.jboss.logging.Logger;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Registers the .proto files of the configured folder at start and, when watching, each file
 * created or changed there while the service runs.
 */
@ApplicationScoped
public class ProtobufMonitorService {

    private static final Logger LOGGER = Logger.getLogger(ProtobufMonitorService.class);

    @Inject
    @ConfigProperty(name = "kogito.protobuf.watch", defaultValue = "false")
    Boolean monitor;

    /**
     * With no folder configured nothing is read or watched.
     */
    @Inject
    @ConfigProperty(name = "kogito.protobuf.folder")
    Optional<String> protoFiles;

    @Inject
    ProtobufService protobufService;

    /**
     * Set only when watching; closing it in onStop makes the blocked take() throw and ends the
     * watcher thread.
     */
    private WatchService watchService;

    public void onStart(@Observes StartupEvent event) {
        protoFiles.map(Paths::get).ifPresent(folder -> {
            try (Stream<Path> files = Files.list(folder)) {
                files.filter(ProtobufMonitorService::isProto).forEach(this::register);
                if (Boolean.TRUE.equals(monitor)) {
                    watchService = folder.getFileSystem().newWatchService();
                    folder.register(watchService, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY);
                    Thread watcher = new Thread(() -> watch(folder), "protobuf-monitor");
                    watcher.setDaemon(true);
                    watcher.start();
                }
            } catch (IOException e) {
                LOGGER.errorf(e, "Could not read proto files from folder %s", folder);
            }
        });
    }

    void onStop(@Observes ShutdownEvent event) {
        if (watchService != null) {
            try {
                watchService.close();
            } catch (IOException e) {
                LOGGER.warn("Could not close the proto folder watch", e);
            }
        }
    }

    private void watch(Path folder) {
        try {
            while (true) {
                WatchKey key = watchService.take();
                // Event paths are relative to the folder; distinct registers a file once even when
                // one key holds both its create and modify events.
                key.pollEvents().stream().map(event -> folder.resolve((Path) event.context())).distinct()
                        .filter(ProtobufMonitorService::isProto).forEach(this::register);
                // Without reset the key is not signalled again and no later events arrive.
                key.reset();
            }
        } catch (ClosedWatchServiceException | InterruptedException e) {
            LOGGER.debug("Proto folder watch ended");
        }
    }

    private static boolean isProto(Path file) {
        // isRegularFile skips directories named like .proto and files already gone by the time
        // they are checked.
        return file.toString().endsWith(".proto") && Files.isRegularFile(file);
    }

    private void register(Path file) {
        try {
            // The schema is registered under the bare file name, so a changed file re-registers
            // under the same name.
            protobufService.registerProtoBufSchema(file.getFileName().toString(), new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            LOGGER.infof("Registered proto file %s", file);
        } catch (IOException | ProtobufValidationException e) {
            LOGGER.errorf("Proto file %s refused: %s", file, e.getMessage());
        }
    }
}
