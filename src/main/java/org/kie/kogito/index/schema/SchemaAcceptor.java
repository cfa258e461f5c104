/*
 * Single-method contract: an implementation decides whether it accepts a given SchemaType.
 */
package org.kie.kogito.index.schema;

public interface SchemaAcceptor {

    boolean accept(SchemaType type);
}
