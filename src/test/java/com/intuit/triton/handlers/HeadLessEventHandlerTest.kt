/*
 * Drives the headless handler end to end against a fake pub/sub delegate. It builds initialization
 * data from conversation fields, subscribes, and pushes raw JSON events into the captured
 * callback. It then reads the resulting headless events and unsubscribes. The sandbox is a proxy
 * that returns the fake pub/sub for getPubSubDelegate, a logging proxy that ignores every call,
 * and null for anything else.
 */
package com.intuit.triton.handlers

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The headless handler subscribes to the conversation's topic and reports, without a chat screen,
 * that an expert joined, sent a message and ended the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HeadLessEventHandlerTest {

    /**
     * Live subscriptions in order; subscribe appends and unsubscribe removes, and the current size
     * numbers each new id.
     */
    private val subscribed = mutableListOf<Subscription>()

    private val pubSub = object : IPubSubDelegate {
        // Wraps onData and records the subscription, so the test can later call the handler's
        // callback directly.
        override suspend fun subscribe(
            topic: Topic,
            onData: (Any?, EventsMetadata?) -> Unit,
            onError: (Error) -> Unit,
            transInfo: EventsMetadata?
        ): Subscription = Subscription("s${subscribed.size}", topic, { data, meta -> onData(data, meta) }, onError)
            .also { subscribed.add(it) }

        // Returns true only if the subscription was still recorded.
        override suspend fun unsubscribe(subscription: Subscription, transInfo: EventsMetadata?) =
            subscribed.remove(subscription)

        override suspend fun publish(topic: Topic, data: Any?, transInfo: EventsMetadata?) = true
    }

    private val sandbox = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISandbox::class.java)) { _, method, _ ->
        when (method.name) {
            "getPubSubDelegate" -> pubSub
            "getLoggingDelegate" -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILoggingDelegate::class.java)) { _, _, _ -> null }
            else -> null
        }
    } as ISandbox

    @Test
    fun conversationEventsBecomeHeadlessEvents() = runBlocking {
        val data = HeadLessEventHandler.getHeadlessEventInitializationDataFromConversation(
            "exp1", "ch1", listOf("expert1"), "connected", "ch1#user1", "user1", "QA"
        )
        // The topic name joins the lower-cased QA with exp1 and ch1, and is bound to user1; the
        // connected status marks the live session active.
        assertEquals(Topic("triton.qa.main.service.exp1.ch1", "user1"), data["topic"])
        assertEquals(true, data["liveSessionActive"])

        // The unconfined scope runs the handler's started work on this thread straight away.
        val handler = HeadLessEventHandler(
            CoroutineScope(Dispatchers.Unconfined), sandbox, data, RuntimeEnvironment.getApplication(), "h1"
        )
        assertTrue(handler.subscribe())
        // take(3) ends collection after three events, so await returns once they have all arrived.
        val events = async(Dispatchers.Unconfined) { handler.eventsFlow.take(3).toList() }
        // Gives the collector a chance to start before events are sent.
        yield()

        // single() also checks that subscribe made exactly one subscription.
        val deliver = subscribed.single().onData
        deliver(event("member_joined", "expert1", null), EventsMetadata())
        // A message whose sender is user1, the subscribing user, is expected to produce no event.
        deliver(event("message_add", "user1", "my own text"), EventsMetadata())
        deliver(event("message_add", "expert1", "Hello from the expert"), EventsMetadata())
        deliver(event("session_ended", "expert1", null), EventsMetadata())

        // Four inputs give three events: the expert joining gives started, the expert's text gives
        // a received message, and session end gives ended.
        assertEquals(
            listOf(
                HeadlessEvents.LiveSessionStarted,
                HeadlessEvents.MessageReceived("Hello from the expert"),
                HeadlessEvents.LiveSessionEnded
            ),
            events.await()
        )
        assertTrue(handler.unSubscribe())
        // Unsubscribing removed the one subscription from the fake.
        assertTrue(subscribed.isEmpty())
    }

    /**
     * Builds a conversation event as JSON with the given type and sender id. Content is null, or
     * an object holding the text.
     */
    private fun event(type: String, userId: String, text: String?) =
        """{"id":"e-$type","createDate":1,"type":"$type","user":{"id":"$userId"},""" +
            """"content":${if (text == null) "null" else "{\"text\":\"$text\"}"}}"""
}
