/*
 * Kafka value deserializer that reads each record as a UserTaskInstance event.
 */
package org.kie.kogito.index.messaging;

import org.kie.kogito.index.model.UserTaskInstance;

public class UserTaskInstanceDeserializer extends JsonEventDeserializer<UserTaskInstance> {

    public UserTaskInstanceDeserializer() {
        super(UserTaskInstance.class);
    }
}
