package org.kie.kogito.index.cache;

import java.util.Map;

import com.fasterxml.jackson.databind.node.ObjectNode;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * The caches the index keeps: one each for the model types, and one domain cache per process id.
 */
public interface CacheService {

    Cache<String, ProcessInstance> getProcessInstancesCache();

    Cache<String, UserTaskInstance> getUserTaskInstancesCache();

    Cache<String, Job> getJobsCache();

    /**
     * Each process id has its own cache of JSON objects. The name of its domain type is kept in
     * getProcessIdModelCache.
     */
    Cache<String, ObjectNode> getDomainModelCache(String processId);

    /**
     * Process id to the name of its domain type, as registered.
     */
    Map<String, String> getProcessIdModelCache();
}
