package org.kie.kogito.index.event;

import org.kie.kogito.index.schema.SchemaType;

/**
 * A schema file was accepted: its name and content, the process id and the domain type it defines
 * (both null for the base schema), and its kind.
 */
public class SchemaRegisteredEvent {

    private final String name;
    private final String content;
    private final String processId;
    private final String typeName;
    private final SchemaType schemaType;

    /**
     * Values are stored as given, without checks. Consumers must allow null processId and
     * typeName, which is the case for the base schema.
     */
    public SchemaRegisteredEvent(String name, String content, String processId, String typeName, SchemaType schemaType) {
        this.name = name;
        this.content = content;
        this.processId = processId;
        this.typeName = typeName;
        this.schemaType = schemaType;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getProcessId() {
        return processId;
    }

    public String getTypeName() {
        return typeName;
    }

    public SchemaType getSchemaType() {
        return schemaType;
    }
}
