/*
 * Converts a NodeInstance to and from its protobuf message: writeTo puts each field under its
 * name, readFrom fills a new instance from the same names, and the enter and exit times travel as
 * longs through the inherited millis and date helpers.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.kogito.index.model.NodeInstance;

public class NodeInstanceMarshaller extends ModelMarshaller<NodeInstance> {

    public NodeInstanceMarshaller(ObjectMapper mapper) {
        super(mapper, NodeInstance.class);
    }

    @Override
    public NodeInstance readFrom(ProtoStreamReader reader) throws IOException {
        // Each name read here must match one written in writeTo and a field of the proto message,
        // so a rename changes all three.
        NodeInstance node = new NodeInstance();
        node.id = reader.readString("id");
        node.name = reader.readString("name");
        node.nodeId = reader.readString("nodeId");
        node.type = reader.readString("type");
        node.definitionId = reader.readString("definitionId");
        node.enter = date(reader.readLong("enter"));
        node.exit = date(reader.readLong("exit"));
        return node;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, NodeInstance node) throws IOException {
        writer.writeString("id", node.id);
        writer.writeString("name", node.name);
        writer.writeString("nodeId", node.nodeId);
        writer.writeString("type", node.type);
        writer.writeString("definitionId", node.definitionId);
        writer.writeLong("enter", millis(node.enter));
        writer.writeLong("exit", millis(node.exit));
    }
}
