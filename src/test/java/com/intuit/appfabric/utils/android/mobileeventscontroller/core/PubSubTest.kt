/*
 * Runs the pub-sub layer over a fake transport that counts connects and destroys and records the
 * topics added and removed in plain fields that the tests read afterwards. Each test runs inside
 * runBlocking, so every suspend call finishes before the next line checks the counts. The fake can
 * be told to throw on its next addTopic, and the last test uses this to show that a failed
 * registration is made again on the following subscribe.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import kotlinx.coroutines.runBlocking
import com.intuit.appfabric.utils.android.mobileeventscontroller.SubscribeException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Subscribers share one connection and one backend topic per topic; the last one out closes them. Run in Robolectric's
 * sandbox: a failed subscribe's exception leaves a coroutine, whose stack trace recovery looks up android.os.Build.
 */
@RunWith(RobolectricTestRunner::class)
class PubSubTest {

    private object QuietLogger : ILogger {
        override fun debug(message: String, obj: Map<String, Any?>?) {}
        override fun trace(message: String, obj: Map<String, Any?>?) {}
        override fun info(message: String, obj: Map<String, Any?>?) {}
        override fun warn(message: String, obj: Map<String, Any?>?) {}
        override fun error(message: String, obj: Map<String, Any?>?) {}
    }

    /**
     * The URL, auth delegate, logger and config only satisfy the Transport constructor; none of
     * the overrides below reads them.
     */
    private class FakeTransport : Transport(
        "wss://ice.example/socket",
        object : IAuthenticationDelegate {
            override suspend fun getAuthHeaders() = mapOf("Authorization" to "token")
        },
        QuietLogger,
        EventControllerConfig()
    ) {
        var connects = 0
        var destroys = 0
        val added = mutableListOf<String>()
        val removed = mutableListOf<String>()
        // A one-shot switch: addTopic clears it before throwing, so only the next call fails.
        var refuseNextTopic = false
        // Starts closed; connect sets it open, destroy sets it closed, and isConnected reads it.
        override var connectionStatus = ConnectionStatus.CLOSED

        override suspend fun connect(tid: String?): Boolean {
            connects++
            connectionStatus = ConnectionStatus.OPEN
            return true
        }

        override suspend fun sendEvent(topic: String, target: String, data: Any?, options: EventsMetadata?) = true

        override suspend fun addTopic(topic: String, resourceOwner: String, options: EventsMetadata?): Boolean {
            if (refuseNextTopic) {
                refuseNextTopic = false
                throw IllegalStateException("topic refused")
            }
            // Only successful registrations are recorded, so a refused topic leaves no entry.
            added += topic
            return true
        }

        override suspend fun removeTopic(topic: String, resourceOwner: String, options: EventsMetadata?) {
            removed += topic
        }

        override fun destroy() {
            destroys++
            connectionStatus = ConnectionStatus.CLOSED
        }

        override fun isConnected() = connectionStatus == ConnectionStatus.OPEN

        override fun initCallbacks(
            didReceiveEvent: (String, String, Any?, EventsMetadata?, isBinaryData: Boolean) -> Unit,
            didDropConnection: suspend (error: Error) -> Unit,
            onDisconnect: suspend () -> Unit
        ) {}
    }

    private val transport = FakeTransport()
    /**
     * JUnit creates a new instance of the class for each test method, so every test gets a fresh
     * transport and PubSub.
     */
    private val pubSub = PubSub(transport, EventControllerConfig(), QuietLogger)

    @Test
    fun subscribersShareTheConnectionAndTheBackendTopic() = runBlocking {
        pubSub.subscribe(Topic("refund", "user-1"), { _, _ -> }, {}, null)
        pubSub.subscribe(Topic("refund", "user-1"), { _, _ -> }, {}, null)
        pubSub.subscribe(Topic("status", "user-1"), { _, _ -> }, {}, null)

        // Three subscribers but one connect: the later subscribes reuse the open connection.
        assertEquals(1, transport.connects)
        // refund is registered once despite two subscribers, and the topics appear in subscribe
        // order.
        assertEquals(listOf("refund", "status"), transport.added)
    }

    @Test
    fun theLastUnsubscribeRemovesTheTopicAndCloses() = runBlocking {
        val first = pubSub.subscribe(Topic("refund", "user-1"), { _, _ -> }, {}, null)
        val second = pubSub.subscribe(Topic("refund", "user-1"), { _, _ -> }, {}, null)

        // With one subscriber still on refund, the topic is not removed and the transport is not
        // destroyed.
        pubSub.unsubscribe(first, null)
        assertEquals(emptyList<String>(), transport.removed)
        assertEquals(0, transport.destroys)

        pubSub.unsubscribe(second, null)
        assertEquals(listOf("refund"), transport.removed)
        assertEquals(1, transport.destroys)
    }

    @Test
    fun aTopicThatFailedToRegisterIsRegisteredOnTheNextSubscribe() = runBlocking {
        transport.refuseNextTopic = true
        // assertThrows takes a plain lambda, so the suspend call gets its own runBlocking; the
        // exception thrown by the fake is expected to surface as SubscribeException.
        assertThrows(SubscribeException::class.java) {
            runBlocking { pubSub.subscribe(Topic("refund", "user-1"), { _, _ -> }, {}, null) }
        }

        pubSub.subscribe(Topic("refund", "user-1"), { _, _ -> }, {}, null)
        // A single refund entry: the refused attempt recorded nothing, and the next subscribe
        // registered the topic again instead of treating it as already known.
        assertEquals(listOf("refund"), transport.added)
    }
}
