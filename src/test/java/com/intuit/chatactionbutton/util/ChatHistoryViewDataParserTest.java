/*
 * Parses a metadata JSON string holding one document into an entity, reading the session id, the
 * note and the document's name and status, and expects malformed text to return null rather than
 * throw.
 */
package com.intuit.chatactionbutton.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewMetadataEntity;
import org.junit.Test;

public class ChatHistoryViewDataParserTest {

    @Test
    public void parsesChatHistoryMetadataAndTurnsBadDataIntoNull() {
        ChatHistoryViewDataParser parser = new ChatHistoryViewDataParser();

        ChatHistoryViewMetadataEntity entity = parser.getData(
                "{\"sessionId\":42,\"note\":\"w2\",\"count\":1,"
                        + "\"docs\":[{\"docId\":\"d1\",\"uploadId\":\"u1\",\"name\":\"w2.pdf\",\"status\":2}]}");
        // The JSON number 42 is read into a long session id, so the expected value is 42L.
        assertEquals(42L, entity.getSessionId());
        assertEquals("w2", entity.getNote());
        assertEquals(1, entity.getDocs().size());
        assertEquals("w2.pdf", entity.getDocs().get(0).getName());
        assertEquals(2, entity.getDocs().get(0).getStatus());

        assertNull(parser.getData("{not json"));
    }
}
