/*
 * Maps the Job model to and from its protobuf message, field by field and by name. readFrom and
 * writeTo use the same names and types, so a Job survives a round trip. Dates pass through the
 * base class helpers as epoch milliseconds.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.kogito.index.model.Job;

public class JobMarshaller extends ModelMarshaller<Job> {

    public JobMarshaller(ObjectMapper mapper) {
        super(mapper, Job.class);
    }

    @Override
    public Job readFrom(ProtoStreamReader reader) throws IOException {
        // Each field is read by its message field name, using the reader method that matches its
        // protobuf type.
        Job job = new Job();
        job.id = reader.readString("id");
        job.processId = reader.readString("processId");
        job.processInstanceId = reader.readString("processInstanceId");
        job.rootProcessInstanceId = reader.readString("rootProcessInstanceId");
        job.rootProcessId = reader.readString("rootProcessId");
        job.status = reader.readString("status");
        // A missing timestamp reads as null and stays null. Otherwise the date comes back in UTC,
        // whatever offset it was written with.
        job.expirationTime = date(reader.readLong("expirationTime"));
        job.priority = reader.readInt("priority");
        job.callbackEndpoint = reader.readString("callbackEndpoint");
        job.repeatInterval = reader.readLong("repeatInterval");
        job.repeatLimit = reader.readInt("repeatLimit");
        job.scheduledId = reader.readString("scheduledId");
        job.retries = reader.readInt("retries");
        job.executionCounter = reader.readInt("executionCounter");
        job.lastUpdate = date(reader.readLong("lastUpdate"));
        return job;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, Job job) throws IOException {
        // Every field is written, including null ones. Each name here must match the one used in
        // readFrom and in the message definition.
        writer.writeString("id", job.id);
        writer.writeString("processId", job.processId);
        writer.writeString("processInstanceId", job.processInstanceId);
        writer.writeString("rootProcessInstanceId", job.rootProcessInstanceId);
        writer.writeString("rootProcessId", job.rootProcessId);
        writer.writeString("status", job.status);
        // The instant is kept but the offset is not: 2020-01-01T02:00+02:00 is stored as the
        // milliseconds of 2020-01-01T00:00Z and read back as that UTC time.
        writer.writeLong("expirationTime", millis(job.expirationTime));
        writer.writeInt("priority", job.priority);
        writer.writeString("callbackEndpoint", job.callbackEndpoint);
        writer.writeLong("repeatInterval", job.repeatInterval);
        writer.writeInt("repeatLimit", job.repeatLimit);
        writer.writeString("scheduledId", job.scheduledId);
        writer.writeInt("retries", job.retries);
        writer.writeInt("executionCounter", job.executionCounter);
        // lastUpdate follows the same millisecond and UTC rule as expirationTime.
        writer.writeLong("lastUpdate", millis(job.lastUpdate));
    }
}
