package org.kie.kogito.index.event;

import java.util.List;

/**
 * One attribute of a domain type. A scalar has a GraphQL scalar type name (String, Int, Float,
 * Boolean) and no attributes; a nested type has its full type name and its own attributes, or none
 * when it is a type that encloses it.
 */
public class AttributeDescriptor {

    private final String name;
    private final String type;
    private final boolean list;
    private final List<AttributeDescriptor> attributes;

    /**
     * The attribute list is kept by reference, not copied, so later changes to that list show
     * through getAttributes.
     */
    public AttributeDescriptor(String name, String type, boolean list, List<AttributeDescriptor> attributes) {
        this.name = name;
        this.type = type;
        this.list = list;
        this.attributes = attributes;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isList() {
        return list;
    }

    public List<AttributeDescriptor> getAttributes() {
        return attributes;
    }
}
