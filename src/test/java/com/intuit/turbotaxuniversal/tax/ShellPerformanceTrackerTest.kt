package com.intuit.turbotaxuniversal.tax

import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** The shell's load-to-ready timing: measured from the latest URL load, which clears older marks. */
@RunWith(RobolectricTestRunner::class)
class ShellPerformanceTrackerTest {

    @Test
    fun timingRunsFromTheLatestUrlLoad() {
        val tracker = ShellPerformanceTracker()
        tracker.trackEvent(ShellPerformanceTracker.Event.LOAD_URL)
        ShadowSystemClock.advanceBy(Duration.ofMillis(250))
        tracker.trackEvent(ShellPerformanceTracker.Event.MOBILE_SHELL_READY)
        assertEquals(
            250L,
            tracker.timing(ShellPerformanceTracker.Event.LOAD_URL, ShellPerformanceTracker.Event.MOBILE_SHELL_READY)
        )

        // a new load starts over, so the old ready mark no longer counts
        tracker.trackEvent(ShellPerformanceTracker.Event.LOAD_URL)
        assertNull(tracker.timing(ShellPerformanceTracker.Event.LOAD_URL, ShellPerformanceTracker.Event.MOBILE_SHELL_READY))
    }
}
