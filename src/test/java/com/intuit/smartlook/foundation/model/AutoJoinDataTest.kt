/*
 * Checks that the auto-join data builder, given stored data, keeps the stored fields and overrides
 * only the ones passed in.
 */
package com.intuit.smartlook.foundation.model

import org.junit.Assert.assertEquals
import org.junit.Test

class AutoJoinDataTest {

    @Test
    fun rejoinUpdateKeepsStoredFieldsAndOverridesTheGivenOnes() {
        val stored = AutoJoinData(agentId = "agent-1", meetingConversationId = "meeting-1", timestamp = 42L)

        // Agent id, meeting id and timestamp 42 come from stored; screenshare id and provider come
        // from the arguments.
        val updated = AutoJoinData.Builder(
            autoJoinData = stored,
            screenshareConversationId = "share-1",
            screenshareProvider = "GLANCE"
        ).build()

        assertEquals("agent-1", updated.agentId)
        assertEquals("meeting-1", updated.meetingConversationId)
        assertEquals("share-1", updated.screenshareConversationId)
        assertEquals("GLANCE", updated.screenshareProvider)
        assertEquals(42L, updated.timestamp)
    }
}
