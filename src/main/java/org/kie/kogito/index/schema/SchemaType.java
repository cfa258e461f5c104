/*
 * Immutable holder of one schema type string, such as proto or graphql.
 */
package org.kie.kogito.index.schema;

public class SchemaType {

    private final String type;

    public SchemaType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
