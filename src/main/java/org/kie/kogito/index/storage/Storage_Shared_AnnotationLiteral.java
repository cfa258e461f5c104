/*
 * Builds Storage annotation instances at runtime that hold a chosen value. Equality and hashing
 * come from AnnotationLiteral.
 */
package org.kie.kogito.index.storage;

import javax.enterprise.util.AnnotationLiteral;

public class Storage_Shared_AnnotationLiteral extends AnnotationLiteral<Storage> implements Storage {

    private final String value;

    public Storage_Shared_AnnotationLiteral(java.lang.String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return this.value;
    }

}
