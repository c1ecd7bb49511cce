/*
 * Checks that a pause issued straight after a resume of the screenshare session leaves it paused.
 */
package com.intuit.smartlook.screenshare.managers

import android.os.Looper
import com.intuit.smartlook.screenshare.enums.SessionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GlanceScreenShareSessionManagerTest {

    @Test
    fun pauseRightAfterResumeKeepsTheCallPaused() {
        GlanceScreenShareSessionManager.resumeSession()
        GlanceScreenShareSessionManager.pauseSession()

        // Advances the main looper clock by 300 ms, so work either call posted with a delay has
        // run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(SessionState.PAUSED, GlanceScreenShareSessionManager.mScreenShareSessionState)
    }
}
