/*
 * Converts a ProcessInstance to and from its protobuf message. Plain fields map one to one by
 * name; the roles and nodes collections, the nested error and the JSON variables each take their
 * own path, and the times go through the inherited millis and date helpers as longs.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;

public class ProcessInstanceMarshaller extends ModelMarshaller<ProcessInstance> {

    public ProcessInstanceMarshaller(ObjectMapper mapper) {
        super(mapper, ProcessInstance.class);
    }

    @Override
    public ProcessInstance readFrom(ProtoStreamReader reader) throws IOException {
        ProcessInstance pi = new ProcessInstance();
        pi.id = reader.readString("id");
        pi.processId = reader.readString("processId");
        pi.processName = reader.readString("processName");
        pi.parentProcessInstanceId = reader.readString("parentProcessInstanceId");
        pi.rootProcessInstanceId = reader.readString("rootProcessInstanceId");
        pi.rootProcessId = reader.readString("rootProcessId");
        // A fresh HashSet receives the roles, so duplicate role names read back as one.
        pi.roles = reader.readCollection("roles", new HashSet<>(), String.class);
        // The variables tree is stored as a single JSON string field and turned back into a tree
        // by the inherited json helper.
        pi.variables = json(reader.readString("variables"));
        // Node instances are nested messages, read in their stored order into a list by the
        // marshaller registered for NodeInstance.
        pi.nodes = reader.readCollection("nodes", new ArrayList<>(), NodeInstance.class);
        pi.state = reader.readInt("state");
        pi.start = date(reader.readLong("start"));
        pi.end = date(reader.readLong("end"));
        pi.endpoint = reader.readString("endpoint");
        // The error is a nested message handled by the marshaller registered for
        // ProcessInstanceError.
        pi.error = reader.readObject("error", ProcessInstanceError.class);
        pi.lastUpdate = date(reader.readLong("lastUpdate"));
        return pi;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, ProcessInstance pi) throws IOException {
        // Fields are written in the same order readFrom reads them.
        writer.writeString("id", pi.id);
        writer.writeString("processId", pi.processId);
        writer.writeString("processName", pi.processName);
        writer.writeString("parentProcessInstanceId", pi.parentProcessInstanceId);
        writer.writeString("rootProcessInstanceId", pi.rootProcessInstanceId);
        writer.writeString("rootProcessId", pi.rootProcessId);
        writer.writeCollection("roles", pi.roles, String.class);
        writer.writeString("variables", json(pi.variables));
        writer.writeCollection("nodes", pi.nodes, NodeInstance.class);
        writer.writeInt("state", pi.state);
        writer.writeLong("start", millis(pi.start));
        writer.writeLong("end", millis(pi.end));
        writer.writeString("endpoint", pi.endpoint);
        writer.writeObject("error", pi.error, ProcessInstanceError.class);
        writer.writeLong("lastUpdate", millis(pi.lastUpdate));
    }
}
