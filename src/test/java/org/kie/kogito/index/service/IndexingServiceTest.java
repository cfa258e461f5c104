/*
 * Unit tests of IndexingService.merge on Jackson object trees; json swaps single quotes for double
 * quotes so the literals stay readable.
 */
package org.kie.kogito.index.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class IndexingServiceTest {

    static final ObjectMapper MAPPER = new ObjectMapper();

    static ObjectNode json(String text) throws Exception {
        return (ObjectNode) MAPPER.readTree(text.replace('\'', '"'));
    }

    @Test
    void firstEntryStoredAsItIs() throws Exception {
        ObjectNode entry = json("{'id':'1','destination':'Paris'}");
        // With no stored entry, merge returns the update unchanged.
        assertEquals(entry, IndexingService.merge(null, entry));
    }

    @Test
    void attributesReplacedAndMetadataListsMergedById() throws Exception {
        ObjectNode stored = json("{'id':'1','destination':'Paris','nights':2,'metadata':{'lastUpdate':5,"
                + "'processInstances':[{'id':'1','state':1}],'userTasks':[{'id':'t1','state':'Ready'}]}}");
        ObjectNode update = json("{'id':'1','destination':'Rome','metadata':{'lastUpdate':null,"
                + "'userTasks':[{'id':'t1','state':'Completed'},{'id':'t2','state':'Ready'}]}}");
        // Worked case: destination is replaced and nights, absent from the update, is kept. The
        // null lastUpdate leaves 5, and processInstances, also absent, is kept. userTasks merge by
        // id, so t1 takes its Completed state and t2 is appended.
        assertEquals(json("{'id':'1','destination':'Rome','nights':2,'metadata':{'lastUpdate':5,"
                + "'processInstances':[{'id':'1','state':1}],'userTasks':[{'id':'t1','state':'Completed'},{'id':'t2','state':'Ready'}]}}"),
                IndexingService.merge(stored, update));
    }
}
