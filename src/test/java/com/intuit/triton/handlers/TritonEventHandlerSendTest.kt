/*
 * Checks TritonEventHandler's send and not-delivered paths without a real sandbox or database.
 * java.lang.reflect.Proxy instances answer calls by method name: published events go into one list
 * and inserted messages into another, and the assertions read both. Each test builds its handler
 * on its own CoroutineScope and cancels that scope once the call under test returns. The
 * assertions therefore only see side effects that happened before that call returned.
 */
package com.intuit.triton.handlers

import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.database.MessageDao
import com.intuit.triton.model.Channel
import com.intuit.triton.model.EventType
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageStatus
import com.intuit.triton.model.MessageType
import com.intuit.triton.utilities.TritonWidgetLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Sending a chat message: the handler stores it as SENT and publishes the event on the channel's
 * topic, with the same delivery id, so the server's echo can later be matched to the stored row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TritonEventHandlerSendTest {

    /**
     * Each publish call is kept as its topic and payload string. JUnit 4 makes a new instance for
     * every test method, so this list and the next one start empty in each test.
     */
    private val published = mutableListOf<Pair<Topic, String>>()
    private val stored = mutableListOf<Message>()

    /**
     * The reified T supplies the interface to implement, and whatever answer returns becomes the
     * method's result. Proxy passes null args for methods without parameters, so the handler turns
     * that into an empty array before the lambda indexes into it.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Only three getters get a delegate back, and every other sandbox call returns null. The
     * pub-sub delegate records publish(topic, payload) and returns true. The context delegate
     * reports the QA environment for getServerInfo.
     */
    private val sandbox: ISandbox = proxy { name, _ ->
        when (name) {
            "getPubSubDelegate" -> proxy<IPubSubDelegate> { method, args ->
                if (method == "publish") { published.add(args[0] as Topic to args[1] as String); true } else null
            }
            "getLoggingDelegate" -> proxy<ILoggingDelegate> { _, _ -> null }
            "getContextDelegate" -> proxy<IContextDelegate> { method, _ ->
                if (method == "getServerInfo") IContextDelegate.ServerInfo(Environment.QA) else null
            }
            else -> null
        }
    }

    /**
     * Only insert leaves a trace: its first argument is appended to stored.
     */
    private val dao: MessageDao = proxy { name, args ->
        if (name == "insert") stored.add(args[0] as Message)
        // Unit is the result of every method on the DAO, insert included.
        Unit
    }

    /**
     * Dispatchers.Unconfined runs a coroutine in the caller's thread up to its first suspension
     * point.
     */
    private fun handler(scope: CoroutineScope): TritonEventHandler {
        val inputParams = InputParams("auth-1", "single", experienceId = "exp-1", contextId = "ctx",
            contextType = "conversation", name = "chat")
        return TritonEventHandler(
            sandbox, inputParams, dao, AnalyticsEvents(sandbox, "conversation", "exp-1"), scope,
            defaultDispatcher = Dispatchers.Unconfined,
            logger = TritonWidgetLogger(sandbox, inputParams),
            context = RuntimeEnvironment.getApplication(),
            extensionManager = null
        )
    }

    @Test
    fun sentMessageIsStoredAsSentAndPublishedOnChannelTopic() = runBlocking {
        // A plain Job, so cancelling it at the end stops whatever the handler launched in this
        // scope.
        val scope = CoroutineScope(Job())
        val handler = handler(scope)
        val channel = Channel("ch-1", creatorUserId = "auth-1", ephemeral = false, experienceShortName = "tt",
            targetId = null, chatType = null, sessionId = null)

        val message = handler.sendNewChatEvent(channel, "Hello", EventType.message_add, false, null, "")
        scope.cancel()

        assertEquals(MessageStatus.SENT, message.deliveryStatus)
        assertEquals(listOf("Hello"), stored.map { it.content })
        assertEquals(1, published.size)
        // The topic name ends in the experience id and then the channel id, each after a dot.
        assertTrue(published[0].first.name.endsWith(".exp-1.ch-1"))
        // The payload is checked for the same deliveryId as the returned message, which is how a
        // stored row and a published event are paired.
        assertTrue(published[0].second.contains("\"deliveryId\":\"${message.deliveryId}\""))
    }

    @Test
    fun timedOutMessageIsStoredAsNotDelivered() = runBlocking {
        val scope = CoroutineScope(Job())
        val message = Message("m-1", "e-1", content = "Hello", createDate = 0L, deliveryStatus = MessageStatus.SENT,
            messageType = MessageType.USER, eventType = EventType.message_add)

        // The message goes in as SENT, so the single stored row shows the status being rewritten
        // on insert.
        markEventAsNotDelivered(message, handler(scope))
        scope.cancel()

        assertEquals(listOf(MessageStatus.NOT_DELIVERED), stored.map { it.deliveryStatus })
    }
}
