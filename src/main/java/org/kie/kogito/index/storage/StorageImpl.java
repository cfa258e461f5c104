/*
 * Runtime instance of the Storage qualifier, so code can select a bean by a storage type string it
 * holds.
 */
package org.kie.kogito.index.storage;

import javax.enterprise.util.AnnotationLiteral;

public class StorageImpl extends AnnotationLiteral<Storage> implements Storage {

    private final String value;

    public StorageImpl(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}
