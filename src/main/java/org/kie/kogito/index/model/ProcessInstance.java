/*
 * Plain data of a process instance, bound by Jackson from channel events and marshalled to
 * protobuf; the variables stay an untyped JSON tree, the nodes a list and the roles a set.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.databind.node.ObjectNode;

public class ProcessInstance {

    public String id;
    public String processId;
    public String processName;
    public String parentProcessInstanceId;
    public String rootProcessInstanceId;
    public String rootProcessId;
    public Set<String> roles;
    public ObjectNode variables;
    public List<NodeInstance> nodes;
    public Integer state;
    public ZonedDateTime start;
    public ZonedDateTime end;
    public String endpoint;
    public ProcessInstanceError error;
    public ZonedDateTime lastUpdate;
}
