/*
 * Sets up a real Activity through Robolectric and initialises the Visitor with it. The test then
 * checks that the listener passed to init has received exactly one event, EventVisitorInitialized,
 * by the time init returns.
 */
package net.selrofen.android

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VisitorTest {

    @Test
    fun initialisedVisitorReportsTheEngineEventToItsListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val codes = mutableListOf<EventCode>()

        Visitor.init(activity, 42, "", "", "", "", "", VisitorListener { codes.add(it.code) })

        assertTrue(Visitor.isInitialized())
        assertEquals(listOf(EventCode.EventVisitorInitialized), codes)
    }
}
