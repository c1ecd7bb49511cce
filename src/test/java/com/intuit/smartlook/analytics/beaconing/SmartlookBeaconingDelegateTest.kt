/*
 * Checks that a meeting preview beacon reaches the analytics delegate, carrying the conversation
 * id given at initialisation. The fake delegate records only events passed to track. The three
 * trackEvent overloads drop everything, so the test sees only StandardEvent beacons.
 */
package com.intuit.smartlook.analytics.beaconing

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.StandardEvent
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.smartlook.analytics.beaconing.data.BeaconingDelegateData
import com.intuit.smartlook.analytics.beaconing.module.preview.MeetingPreviewBeacons
import org.junit.Assert.assertEquals
import org.junit.Test

class SmartlookBeaconingDelegateTest {

    /**
     * Written by the fake delegate and read by the assertions.
     */
    private val tracked = mutableListOf<StandardEvent>()

    private val analytics = object : IAnalyticsDelegate {
        override fun track(event: StandardEvent?, context: MutableMap<String, Any>?) {
            // The non-null assertion makes a null event fail the test at once.
            tracked.add(event!!)
        }

        override fun trackEvent(eventName: String?) {}
        override fun trackEvent(eventName: String?, context: MutableMap<String, Any>?) {}
        override fun trackEvent(eventName: String?, context: MutableMap<String, Any>?, data: MutableMap<String, Any>?) {}
    }

    @Test
    fun meetingBeaconIsSentWithTheConversationIdAsScreenObjectState() {
        // Runs before the beacon is sent, so the beacon can read the initialised data; conv-1 is
        // the value expected back as screen_object_state.
        SmartlookBeaconingDelegate.init(analytics, BeaconingDelegateData(ECS.Org.cto, "auth-1", "TTO", "conv-1"))

        MeetingPreviewBeacons().beaconJoinButtonClicked("bottom_sheet")

        // single() fails if the click sent more or fewer than one tracked event.
        val event = tracked.single().asMap()
        assertEquals("content:engaged", event["event_name"])
        assertEquals("video_preview", event[ECS.Field.screen.value])
        assertEquals("bottom_sheet", event[ECS.Field.UI.accessPoint.value])
        assertEquals("conv-1", event["screen_object_state"])
    }
}
