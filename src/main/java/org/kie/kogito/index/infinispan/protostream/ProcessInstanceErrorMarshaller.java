/*
 * Converts a ProcessInstanceError to and from its two-field protobuf message; the process instance
 * marshaller reads and writes it as the nested error message.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.kogito.index.model.ProcessInstanceError;

public class ProcessInstanceErrorMarshaller extends ModelMarshaller<ProcessInstanceError> {

    public ProcessInstanceErrorMarshaller(ObjectMapper mapper) {
        super(mapper, ProcessInstanceError.class);
    }

    @Override
    public ProcessInstanceError readFrom(ProtoStreamReader reader) throws IOException {
        // Both fields are read by name, so they must keep the names writeTo uses and the proto
        // message declares.
        ProcessInstanceError error = new ProcessInstanceError();
        error.nodeDefinitionId = reader.readString("nodeDefinitionId");
        error.message = reader.readString("message");
        return error;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, ProcessInstanceError error) throws IOException {
        writer.writeString("nodeDefinitionId", error.nodeDefinitionId);
        writer.writeString("message", error.message);
    }
}
