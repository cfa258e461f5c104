/*
 * Plain data of a user task, bound by Jackson from channel events and marshalled to protobuf;
 * access lists are sets of names, inputs and outputs untyped JSON trees, and priority and state
 * plain strings.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.Set;

import com.fasterxml.jackson.databind.node.ObjectNode;

public class UserTaskInstance {

    public String id;
    public String description;
    public String name;
    public String priority;
    public String processInstanceId;
    public String processId;
    public String rootProcessInstanceId;
    public String rootProcessId;
    public String state;
    public String actualOwner;
    public Set<String> adminGroups;
    public Set<String> adminUsers;
    public Set<String> excludedUsers;
    public Set<String> potentialGroups;
    public Set<String> potentialUsers;
    public String referenceName;
    public ObjectNode inputs;
    public ObjectNode outputs;
    public ZonedDateTime started;
    public ZonedDateTime completed;
    public ZonedDateTime lastUpdate;
}
