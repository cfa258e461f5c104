/*
 * Kafka value deserializer that reads each record as a Job event.
 */
package org.kie.kogito.index.messaging;

import org.kie.kogito.index.model.Job;

public class JobDeserializer extends JsonEventDeserializer<Job> {

    public JobDeserializer() {
        super(Job.class);
    }
}
