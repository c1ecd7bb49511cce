/*
 * Runs two incoming call screens one after another under Robolectric. It then sends the local
 * broadcast that closes the current call screen, to check that only the live screen reacts.
 */
package com.intuit.smartlook.core.view.call

import android.app.KeyguardManager
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmartlookIncomingCallActivityTest {

    /** A call screen that is gone no longer answers the broadcast that closes the current one. */
    @Test
    fun closingTheNextCallScreenLeavesTheClosedOneAlone() {
        // The calls ring on a locked phone.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java))
            .setKeyguardLocked(true)
        val first = Robolectric.buildActivity(SmartlookIncomingCallActivity::class.java).setup()
        // The first screen is taken through its whole lifecycle before the second one exists.
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(SmartlookIncomingCallActivity::class.java).setup()

        // sendBroadcastSync delivers to matching receivers before returning, so the checks below
        // need no looper idling.
        LocalBroadcastManager.getInstance(second.get())
            .sendBroadcastSync(Intent("ACTION_FINISH_INCOMING_CALL_SCREEN"))

        assertTrue(second.get().isFinishing)
        // The destroyed first screen must not be marked finishing by this broadcast.
        assertFalse(first.get().isFinishing)
    }
}
