/*
 * Receives process instance, user task and job events from five reactive messaging channels. The
 * three plain channels go straight to the IndexingService; the two domain channels turn each event
 * into a JSON entry sent to its process's event bus address, whose handler trims it to the
 * registered attributes and indexes it. The domains map is shared by registration and every
 * handler.
 */
package org.kie.kogito.index.messaging;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.vertx.core.eventbus.EventBus;
import org.eclipse.microprofile.reactive.messaging.Acknowledgment;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;
import org.kie.kogito.index.event.AttributeDescriptor;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.index.service.IndexingService;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec;

import static org.kie.kogito.index.service.IndexingService.ID;
import static org.kie.kogito.index.service.IndexingService.METADATA;
import static org.kie.kogito.index.service.IndexingService.PROCESS_ID;

/**
 * Indexes the events of the five channels. Domain entries go over the event bus to the consumer of
 * their process, which exists once the process's domain is registered; until then they are dropped.
 */
@ApplicationScoped
public class ReactiveMessagingEventConsumer {

    private static final Logger LOGGER = Logger.getLogger(ReactiveMessagingEventConsumer.class);
    /**
     * Each process's address is this prefix plus its process id; senders and the registered
     * handler must build it the same way.
     */
    static final String DOMAIN_ADDRESS = "kogito-domain-";

    @Inject
    ObjectNodeMessageCodec codec;

    @Inject
    EventBus eventBus;

    @Inject
    IndexingService indexingService;

    /**
     * The attributes of each registered domain, by process id.
     */
    private final Map<String, List<AttributeDescriptor>> domains = new ConcurrentHashMap<>();

    /**
     * Makes the codec the default for ObjectNode, so entries can be sent without naming a codec on
     * each send.
     */
    @PostConstruct
    void registerCodec() {
        eventBus.registerDefaultCodec(ObjectNode.class, codec);
    }

    public void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        String processId = event.getProcessId();
        // processId is dropped from the kept names, so retain strips any processId the entry
        // carries and the handler then sets the one of this registration.
        List<AttributeDescriptor> attributes = event.getAttributes().stream()
                .filter(attribute -> !PROCESS_ID.equals(attribute.getName())).collect(Collectors.toList());
        // put returns null only for a process seen for the first time, so a process gets one
        // handler; a later registration just replaces its attributes, which the handler reads
        // again for every message.
        if (domains.put(processId, attributes) == null) {
            eventBus.<ObjectNode> consumer(DOMAIN_ADDRESS + processId, message -> {
                ObjectNode entry = message.body();
                // only the attributes the domain type declares
                retain(entry, domains.get(processId));
                entry.put(PROCESS_ID, processId);
                // Errors from indexing are logged with the process id; nothing is returned to the
                // sender.
                try {
                    indexingService.indexModel(entry);
                } catch (RuntimeException e) {
                    LOGGER.errorf(e, "Domain entry of process %s not indexed", processId);
                }
            });
        }
    }

    /**
     * Keeps the declared attributes of an object, or of each object of a list, and so on in the
     * objects they hold.
     */
    static void retain(JsonNode node, List<AttributeDescriptor> attributes) {
        // Example: with attributes name and address holding street, {name:a, age:3,
        // address:{street:s, zip:z}} becomes {name:a, address:{street:s}}; an array applies this
        // to each of its items, and a scalar is left as it is.
        if (node.isArray()) {
            node.forEach(item -> retain(item, attributes));
        } else if (node.isObject()) {
            ((ObjectNode) node).retain(attributes.stream().map(AttributeDescriptor::getName).collect(Collectors.toSet()));
            // Only attributes with their own attribute list are walked into; a recursive type gets
            // none from ProtoDomainModelProducer, so its value is kept whole.
            attributes.stream().filter(attribute -> attribute.getAttributes() != null && node.has(attribute.getName()))
                    .forEach(attribute -> retain(node.get(attribute.getName()), attribute.getAttributes()));
        }
    }

    /**
     * Acknowledged manually: index acks every message once handling ends, even when the event is
     * unreadable or indexing fails, so a bad event is acknowledged like any other.
     */
    @Incoming("kogito-processinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onProcessInstanceEvent(Message<ProcessInstance> message) {
        return index(message, indexingService::indexProcessInstance);
    }

    @Incoming("kogito-processdomain-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onProcessInstanceDomainEvent(Message<ProcessInstance> message) {
        return index(message, pi -> eventBus.send(DOMAIN_ADDRESS + pi.processId, processDomainEntry(pi)));
    }

    @Incoming("kogito-usertaskinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onUserTaskInstanceEvent(Message<UserTaskInstance> message) {
        return index(message, indexingService::indexUserTaskInstance);
    }

    @Incoming("kogito-usertaskdomain-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onUserTaskInstanceDomainEvent(Message<UserTaskInstance> message) {
        // Routed by the task's process id, while the entry's id is the process instance id, so the
        // task lands in its process instance's domain entry.
        return index(message, ut -> eventBus.send(DOMAIN_ADDRESS + ut.processId, userTaskDomainEntry(ut)));
    }

    @Incoming("kogito-jobs-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onJobEvent(Message<Job> message) {
        return index(message, indexingService::indexJob);
    }

    private <T> CompletionStage<Void> index(Message<T> message, Consumer<T> indexer) {
        try {
            // A null payload is what JsonEventDeserializer gives for malformed JSON.
            if (message.getPayload() == null) {
                LOGGER.error("Message without a readable event skipped");
            } else {
                indexer.accept(message.getPayload());
            }
        } catch (RuntimeException e) {
            LOGGER.errorf(e, "Event not indexed: %s", message.getPayload());
        }
        return message.ack();
    }

    /**
     * The process instance's variables with its id, and the instance in the metadata.
     */
    static ObjectNode processDomainEntry(ProcessInstance pi) {
        // deepCopy keeps the added id and metadata out of the instance's own variables tree.
        ObjectNode entry = pi.variables == null ? JsonNodeFactory.instance.objectNode() : pi.variables.deepCopy();
        entry.put(ID, pi.id);
        ObjectNode meta = entry.putObject(METADATA);
        // A missing lastUpdate is written as a JSON null rather than left out.
        Long lastUpdate = pi.lastUpdate == null ? null : pi.lastUpdate.toInstant().toEpochMilli();
        meta.put("lastUpdate", lastUpdate);
        meta.putArray("processInstances").addObject().put(ID, pi.id).put(PROCESS_ID, pi.processId)
                .put("processName", pi.processName).put("parentProcessInstanceId", pi.parentProcessInstanceId)
                .put("rootProcessInstanceId", pi.rootProcessInstanceId).put("state", pi.state).put("lastUpdate", lastUpdate);
        return entry;
    }

    /**
     * The entry of the task's process instance, holding the task in the metadata.
     */
    static ObjectNode userTaskDomainEntry(UserTaskInstance ut) {
        // Holds no variables: only the id of the task's process instance and the metadata carrying
        // the task.
        ObjectNode entry = JsonNodeFactory.instance.objectNode().put(ID, ut.processInstanceId);
        ObjectNode meta = entry.putObject(METADATA);
        Long lastUpdate = ut.lastUpdate == null ? null : ut.lastUpdate.toInstant().toEpochMilli();
        meta.put("lastUpdate", lastUpdate);
        meta.putArray("userTasks").addObject().put(ID, ut.id).put("name", ut.name).put("description", ut.description)
                .put("state", ut.state).put("actualOwner", ut.actualOwner).put("lastUpdate", lastUpdate);
        return entry;
    }
}
