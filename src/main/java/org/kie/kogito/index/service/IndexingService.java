package org.kie.kogito.index.service;

import java.util.Iterator;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.kie.kogito.index.cache.Cache;
import org.kie.kogito.index.cache.CacheService;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * Stores what the events carry. Model entries are stored under their id; a domain entry is merged
 * into the one already stored for its process instance.
 */
@ApplicationScoped
public class IndexingService {

    public static final String ID = "id";
    public static final String PROCESS_ID = "processId";
    public static final String METADATA = "metadata";
    static final String TYPE = "_type";

    @Inject
    CacheService manager;

    public void indexProcessInstance(ProcessInstance pi) {
        manager.getProcessInstancesCache().put(pi.id, pi);
    }

    public void indexUserTaskInstance(UserTaskInstance ut) {
        manager.getUserTaskInstancesCache().put(ut.id, ut);
    }

    public void indexJob(Job job) {
        manager.getJobsCache().put(job.id, job);
    }

    /**
     * Stores a domain entry, which names its process in "processId", into that process's domain
     * cache, merged with what is stored for the same id.
     */
    public void indexModel(ObjectNode json) {
        // Works on a copy so that removing processId leaves the caller's node unchanged.
        ObjectNode entry = json.deepCopy();
        // The event must carry processId and id; if either is absent, this line or the next throws
        // NullPointerException.
        String processId = entry.remove(PROCESS_ID).asText();
        Cache<String, ObjectNode> cache = manager.getDomainModelCache(processId);
        String id = entry.get(ID).asText();
        ObjectNode merged = merge(cache.get(id), entry);
        // the server reads the type of a JSON document from its first field
        merged.remove(TYPE);
        cache.put(id, JsonNodeFactory.instance.objectNode().put(TYPE, manager.getProcessIdModelCache().get(processId)).setAll(merged));
    }

    /**
     * The stored entry with the attributes of the new one set over it; in the metadata, the lists
     * of process instances and user tasks are merged by id, an item replacing the one of its id.
     */
    static ObjectNode merge(ObjectNode stored, ObjectNode update) {
        if (stored == null) {
            return update;
        }
        ObjectNode merged = stored.deepCopy();
        // This also sets the update's metadata wholesale; the block below replaces it only when
        // both sides hold an object.
        update.fields().forEachRemaining(field -> merged.set(field.getKey(), field.getValue()));
        JsonNode storedMetadata = stored.get(METADATA);
        JsonNode metadata = update.get(METADATA);
        if (storedMetadata instanceof ObjectNode && metadata instanceof ObjectNode) {
            // The lists are changed in this copy, never in the stored node.
            ObjectNode mergedMetadata = storedMetadata.deepCopy();
            for (Iterator<Map.Entry<String, JsonNode>> it = metadata.fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> field = it.next();
                JsonNode items = mergedMetadata.get(field.getKey());
                if (items instanceof ArrayNode && field.getValue() instanceof ArrayNode) {
                    field.getValue().forEach(item -> mergeById((ArrayNode) items, item));
                } else if (!field.getValue().isNull()) {
                    mergedMetadata.set(field.getKey(), field.getValue());
                }
            }
            merged.set(METADATA, mergedMetadata);
        }
        return merged;
    }

    private static void mergeById(ArrayNode items, JsonNode item) {
        for (int i = 0; i < items.size(); i++) {
            // path() yields the missing node for items without an id, and those compare equal to
            // each other, so a new id-less item replaces the first id-less one.
            if (items.get(i).path(ID).equals(item.path(ID))) {
                items.set(i, item);
                return;
            }
        }
        items.add(item);
    }
}
