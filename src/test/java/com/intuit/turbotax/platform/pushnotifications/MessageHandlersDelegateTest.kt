/*
 * Checks how MessageHandlersDelegate picks the result for a push from handlers ordered by priority
 * rather than by list order. A handler takes the push by returning a result marked handled or one
 * that carries a parsed message. A result with neither passes the push on.
 */
package com.intuit.turbotax.platform.pushnotifications

import com.google.firebase.messaging.RemoteMessage
import com.intuit.turbotax.platform.pushnotifications.message.MessageHandler
import com.intuit.turbotax.platform.pushnotifications.message.Priority
import com.intuit.turbotax.platform.pushnotifications.service.IncomingRemoteMessage
import com.intuit.turbotax.platform.pushnotifications.service.MessageHandlersDelegate
import com.intuit.turbotax.platform.pushnotifications.service.ParsedRemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A push goes to the handlers by priority; the first that handles or parses it wins. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MessageHandlersDelegateTest {

    private val push = RemoteMessage.Builder("sender@fcm.example").addData("data", "Your refund is on its way").build()

    /**
     * Fake handler with a fixed priority that returns the given result for any message.
     */
    private fun handler(priority: Priority, result: IncomingRemoteMessage) = object : MessageHandler {
        override val priority = priority
        override fun parseMessage(remoteMessage: RemoteMessage) = result
    }

    private val parsed = IncomingRemoteMessage(false, ParsedRemoteMessage(data = mapOf(), message = "parsed"))
    private val handledInternally = IncomingRemoteMessage(true, null)
    private val declined = IncomingRemoteMessage(false, null)

    @Test
    fun theFirstHandlerByPriorityThatTakesThePushWins() {
        val low = handler(Priority.LOW, parsed)
        val medium = handler(Priority.MEDIUM, handledInternally)
        val high = handler(Priority.HIGH, declined)

        // HIGH declines, so LOW's parsed result wins.
        assertEquals(parsed, MessageHandlersDelegate(listOf(low, high)).tryHandlingMessage(push))
        // MEDIUM is asked before LOW even though LOW comes first in the list, and its internally
        // handled result ends the search.
        assertEquals(handledInternally, MessageHandlersDelegate(listOf(low, medium, high)).tryHandlingMessage(push))
        // When no handler takes the push, the result equals the declined one.
        assertEquals(declined, MessageHandlersDelegate(listOf(high)).tryHandlingMessage(push))
    }
}
