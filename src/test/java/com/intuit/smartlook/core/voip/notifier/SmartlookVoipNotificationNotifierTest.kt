/*
 * Checks that starting the VoIP notifier, stopping it and starting it again leaves exactly one
 * receiver for ringer mode changes.
 */
package com.intuit.smartlook.core.voip.notifier

import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmartlookVoipNotificationNotifierTest {

    @Test
    fun ringerModeIsObservedAgainWhenStartedAfterAStop() {
        val app = RuntimeEnvironment.getApplication()
        val notifier = SmartlookVoipNotificationNotifier()
        notifier.start(app)
        notifier.stop(app)

        notifier.start(app)

        // Counts receivers registered on the application whose filter includes the ringer mode
        // action.
        val observers = shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(AudioManager.RINGER_MODE_CHANGED_ACTION) }
        assertEquals(1, observers.size)
        // Stops again so the receiver does not stay registered after the test.
        notifier.stop(app)
    }
}
