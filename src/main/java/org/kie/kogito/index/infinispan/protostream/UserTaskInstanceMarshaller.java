/*
 * Converts a UserTaskInstance to and from its protobuf message, field by field under matching
 * names. Identity, state and ownership are plain strings, the five access lists are string
 * collections, the inputs and outputs trees are JSON strings, and the three times go through the
 * inherited millis and date helpers as longs.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.util.HashSet;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.kogito.index.model.UserTaskInstance;

public class UserTaskInstanceMarshaller extends ModelMarshaller<UserTaskInstance> {

    public UserTaskInstanceMarshaller(ObjectMapper mapper) {
        super(mapper, UserTaskInstance.class);
    }

    @Override
    public UserTaskInstance readFrom(ProtoStreamReader reader) throws IOException {
        // The names here, in writeTo and in the proto message must agree one for one.
        UserTaskInstance task = new UserTaskInstance();
        task.id = reader.readString("id");
        task.description = reader.readString("description");
        task.name = reader.readString("name");
        task.priority = reader.readString("priority");
        task.processInstanceId = reader.readString("processInstanceId");
        task.processId = reader.readString("processId");
        task.rootProcessInstanceId = reader.readString("rootProcessInstanceId");
        task.rootProcessId = reader.readString("rootProcessId");
        task.state = reader.readString("state");
        task.actualOwner = reader.readString("actualOwner");
        // Each group and user list is read into its own fresh HashSet, so duplicates collapse and
        // no set is shared between tasks or fields.
        task.adminGroups = reader.readCollection("adminGroups", new HashSet<>(), String.class);
        task.adminUsers = reader.readCollection("adminUsers", new HashSet<>(), String.class);
        task.excludedUsers = reader.readCollection("excludedUsers", new HashSet<>(), String.class);
        task.potentialGroups = reader.readCollection("potentialGroups", new HashSet<>(), String.class);
        task.potentialUsers = reader.readCollection("potentialUsers", new HashSet<>(), String.class);
        task.referenceName = reader.readString("referenceName");
        // inputs and outputs are stored as JSON text and parsed back into trees by the inherited
        // json helper.
        task.inputs = json(reader.readString("inputs"));
        task.outputs = json(reader.readString("outputs"));
        // started, completed and lastUpdate are stored as longs and rebuilt into ZonedDateTime
        // values by the inherited date helper.
        task.started = date(reader.readLong("started"));
        task.completed = date(reader.readLong("completed"));
        task.lastUpdate = date(reader.readLong("lastUpdate"));
        return task;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, UserTaskInstance task) throws IOException {
        // Written in the same order readFrom reads them.
        writer.writeString("id", task.id);
        writer.writeString("description", task.description);
        writer.writeString("name", task.name);
        writer.writeString("priority", task.priority);
        writer.writeString("processInstanceId", task.processInstanceId);
        writer.writeString("processId", task.processId);
        writer.writeString("rootProcessInstanceId", task.rootProcessInstanceId);
        writer.writeString("rootProcessId", task.rootProcessId);
        writer.writeString("state", task.state);
        writer.writeString("actualOwner", task.actualOwner);
        // Each set is written as a repeated string field.
        writer.writeCollection("adminGroups", task.adminGroups, String.class);
        writer.writeCollection("adminUsers", task.adminUsers, String.class);
        writer.writeCollection("excludedUsers", task.excludedUsers, String.class);
        writer.writeCollection("potentialGroups", task.potentialGroups, String.class);
        writer.writeCollection("potentialUsers", task.potentialUsers, String.class);
        writer.writeString("referenceName", task.referenceName);
        // The trees are serialized to JSON text with the inherited json helper before writing.
        writer.writeString("inputs", json(task.inputs));
        writer.writeString("outputs", json(task.outputs));
        writer.writeLong("started", millis(task.started));
        writer.writeLong("completed", millis(task.completed));
        writer.writeLong("lastUpdate", millis(task.lastUpdate));
    }
}
