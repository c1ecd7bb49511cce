/*
 * Checks that the meeting view wrapper clears only the meeting conversation id from the stored
 * auto-rejoin data. This happens when the meeting state becomes expert-ended-in-PSTN-chime-rejoin.
 * Data is stored through preferences for the configured auth id. The wrapper is created so it
 * observes the shared meeting state view model. The state is then set and the main looper run.
 */
package com.intuit.smartlook.core.view.meetingview.base

import android.os.Looper
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.model.AutoJoinData
import com.intuit.smartlook.foundation.preferences.autoJoin.AutoJoinPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeetingViewWrapperTest {

    @Test
    fun expertEndInPstnChimeRejoinFlowDropsOnlyTheStoredMeeting() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        SmartlookInfo.setApplication(app)
        val stored = AutoJoinData(agentId = "agent-1", meetingConversationId = "meeting-1", screenshareConversationId = "share-1", timestamp = 42L)
        // Stored under the configured auth id, so SmartlookConfiguration reads the same entry
        // back.
        AutoJoinPreferences.getInstance().setDataForAutoRejoin(app, SmartlookConfiguration.getAuthId(), stored)
        // Created only for its side effect of watching the meeting state; the instance is not
        // kept.
        MeetingViewWrapper()

        CoreViewModelProvider.getMeetingStateStateViewModel().setMeetingState(MeetingState.EXPERT_ENDED_MEETING_IN_PSTN_CHIME_REJOIN_FLOW)
        // Runs pending main-looper work so the state change reaches observers.
        shadowOf(Looper.getMainLooper()).idle()

        // The update is written on IO; wait for the stored data to change.
        var data = SmartlookConfiguration.getDataForAutoRejoin()
        // Polls up to 250 times at 20 ms, about five seconds, and stops as soon as the data
        // differs from the stored copy.
        for (i in 0 until 250) {
            if (data != stored) break
            Thread.sleep(20)
            data = SmartlookConfiguration.getDataForAutoRejoin()
        }
        // Agent id, screenshare id and timestamp 42 must all survive the update.
        assertEquals(stored.copy(meetingConversationId = null), data)
    }
}
