/*
 * Kafka value deserializer that reads each record as a ProcessInstance event.
 */
package org.kie.kogito.index.messaging;

import org.kie.kogito.index.model.ProcessInstance;

public class ProcessInstanceDeserializer extends JsonEventDeserializer<ProcessInstance> {

    public ProcessInstanceDeserializer() {
        super(ProcessInstance.class);
    }
}
