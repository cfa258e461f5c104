/*
 * A checked exception built either from a message alone or from a message together with its
 * underlying cause.
 */
package org.kie.kogito.index.protobuf;

public class ProtobufValidationException extends Exception {

    public ProtobufValidationException(String message) {
        super(message);
    }

    public ProtobufValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
