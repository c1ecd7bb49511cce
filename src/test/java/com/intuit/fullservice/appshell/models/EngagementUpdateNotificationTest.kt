package com.intuit.fullservice.appshell.models

import org.junit.Assert.assertEquals
import org.junit.Test

/** An engagement update's payload is read into a notification. */
class EngagementUpdateNotificationTest {

    @Test
    fun aPayloadThatIsNotJsonGivesAnUnknownNotification() {
        val notification = EngagementUpdateNotification.toEventNotification("not json")

        assertEquals(EventNotificationType.UNKNOWN, notification.notificationType)
    }
}
