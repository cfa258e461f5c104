/*
 * Plain data of a process instance's error: a node definition id and a message.
 */
package org.kie.kogito.index.model;

public class ProcessInstanceError {

    public String nodeDefinitionId;
    public String message;
}
