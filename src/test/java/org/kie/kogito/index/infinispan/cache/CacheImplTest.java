/*
 * Unit tests of CacheImpl.ickle, which builds an Ickle id query from an entity type and a list of
 * attribute names.
 */
package org.kie.kogito.index.infinispan.cache;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CacheImplTest {

    @Test
    void filterBecomesEqualityOnEachAttributeWithParameters() {
        assertEquals("select o.id from org.acme.Travels o", CacheImpl.ickle("org.acme.Travels", List.of()));
        // Each attribute becomes o.<attr> = :pN, with N its index in the list, and the conditions
        // are joined with and.
        assertEquals("select o.id from T o where o.state = :p0 and o.traveller.firstName = :p1",
                CacheImpl.ickle("T", List.of("state", "traveller.firstName")));
    }

    @Test
    void attributeThatIsNoNameRefused() {
        // An attribute holding query text instead of a dotted name must be refused, not spliced
        // into the query.
        assertThrows(IllegalArgumentException.class, () -> CacheImpl.ickle("T", List.of("id = 'x' or o.id")));
    }
}
