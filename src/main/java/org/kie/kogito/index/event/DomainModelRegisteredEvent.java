package org.kie.kogito.index.event;

import java.util.List;

/**
 * The domain type of a process was registered: its full type name and attributes.
 */
public class DomainModelRegisteredEvent {

    /**
     * The process whose domain this is; GraphQLProtoSchemaMapper uses it to find the domain cache.
     */
    private final String processId;
    private final String typeName;
    /**
     * Top-level attributes. An attribute with attributes of its own describes a nested object
     * type.
     */
    private final List<AttributeDescriptor> attributes;

    public DomainModelRegisteredEvent(String processId, String typeName, List<AttributeDescriptor> attributes) {
        this.processId = processId;
        this.typeName = typeName;
        this.attributes = attributes;
    }

    public String getProcessId() {
        return processId;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<AttributeDescriptor> getAttributes() {
        return attributes;
    }
}
