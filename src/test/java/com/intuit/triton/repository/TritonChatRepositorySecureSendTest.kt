/*
 * Checks two paths of TritonChatRepository. The first is secure send, where the entered PII goes
 * out as a pii_submitted event on the current channel. The second is getMessagesAfter, which pages
 * through an IExternalDataProvider by offset. The repository helper wires each collaborator as a
 * Proxy that answers by method name. The network proxy records every secureSendMessage call in
 * sentEvents, and the external provider records the offset it was asked for. A channel is set
 * before the repository is returned, because the sent event goes to whichever channel is current.
 */
package com.intuit.triton.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.database.MessageDao
import com.intuit.triton.handlers.EventHandler
import com.intuit.triton.model.Channel
import com.intuit.triton.model.Event
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.User
import com.intuit.triton.network.data.NetworkDataProvider
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.utilities.TritonWidgetLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Secure send: the entered PII goes to the secure-send API of the current channel as a
 * pii_submitted event whose component carries the data and the PII type's info key. Also the
 * repository's paging of newer messages through an external provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TritonChatRepositorySecureSendTest {

    /**
     * Each secure send is kept as the event and the channel id it was sent to.
     */
    private val sentEvents = mutableListOf<Pair<Event, String>>()

    /**
     * Proxy passes null args for methods without parameters, so an empty array is used in their
     * place.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * An external provider is optional, and the secure-send test builds the repository without
     * one.
     */
    private fun repository(externalDataProvider: IExternalDataProvider? = null): TritonChatRepository {
        // The sandbox only answers getLoggingDelegate, and every other call returns null.
        val sandbox: ISandbox = proxy { name, _ ->
            if (name == "getLoggingDelegate") proxy<ILoggingDelegate> { _, _ -> null } else null
        }
        val inputParams = InputParams("auth-1", "single", contextId = "ctx", contextType = "conversation", name = "chat")
        // secureSendMessage is recorded and answered with Success wrapping the same event. Any
        // other network call returns null.
        val network: NetworkDataProvider = proxy { name, args ->
            if (name == "secureSendMessage") {
                sentEvents.add(args[0] as Event to args[1] as String)
                ResultWrapper.Success(args[0] as Event)
            } else null
        }
        // A MutableSharedFlow without replay never emits here, so anything collecting it just
        // waits.
        val eventHandler: EventHandler = proxy { name, _ ->
            when (name) {
                "getAppState" -> MutableStateFlow<ChatInitializationState>(ChatInitializationState.Initializing)
                "getSecureSendEventData", "returnEventsFlow" -> MutableSharedFlow<Any>()
                else -> null
            }
        }
        // getAll returns an empty flow, and every other DAO call returns Unit.
        val dao: MessageDao = proxy { name, _ -> if (name == "getAll") emptyFlow<Any>() else Unit }
        // The scope and the dispatcher are both Unconfined, so work the repository launches runs
        // in the calling thread.
        val repository = TritonChatRepository(
            inputParams, network, eventHandler, dao, TritonWidgetLogger(sandbox, inputParams),
            AnalyticsEvents(sandbox, "conversation", inputParams.experienceId), sandbox,
            CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, externalDataProvider
        )
        // Without a current channel there would be no channel id to send to, which the first test
        // checks as "ch-1".
        repository.set_Channel(Channel("ch-1", creatorUserId = "auth-1", ephemeral = false,
            experienceShortName = "tt", targetId = null, chatType = null, sessionId = null))
        return repository
    }

    @Test
    fun piiIsSentAsPiiSubmittedEventOfTheChannel() = runBlocking {
        val repository = repository()

        assertTrue(repository.sendSecureChatMessage(PiiType.SSN, "{\"ssn\":\"123456789\"}"))

        // single() also proves that exactly one secure-send call went out.
        val (event, channelId) = sentEvents.single()
        assertEquals("ch-1", channelId)
        assertEquals("pii_submitted", event.type)
        val component = event.content?.components?.single()
        assertEquals("{\"ssn\":\"123456789\"}", component?.data)
        // The component's info is the PII type's info key, so the receiving side can tell the data
        // apart by type.
        assertEquals(PiiType.SSN.info, component?.info)
    }

    @Test
    fun messagesAfterPageThroughTheExternalProviderByOffset() = runBlocking {
        val offsets = mutableListOf<Any?>()
        // full pages of two events, then a last one at offset 4; a fourth call (paging gone astray) gets none
        val external: IExternalDataProvider = proxy { _, args ->
            offsets += if (args.size == 4) args[2] else null
            // With limit 2, the first call at offset 0 gets 2 events and the second at offset 2
            // gets 2. The third at offset 4 gets 1, a short page that should end the paging.
            val count = when { offsets.size > 3 -> 0; offsets.last() == 4 -> 1; else -> 2 }
            ResultWrapper.Success(List(count) {
                // Ids combine the call count and the index, so events from different pages never
                // share an id.
                Event(id = "e${offsets.size}-$it", content = null, createDate = 1L, type = "message_add", user = User(id = "expert-1"))
            })
        }

        val result = repository(external).getMessagesAfter("e0", limit = 2)

        // The offset grows by the page size each time, and no fourth call is made after the short
        // page.
        assertEquals(listOf<Any?>(0, 2, 4), offsets)
        // The total is 2 + 2 + 1 = 5 events.
        assertEquals(5, (result as ResultWrapper.Success).value.size)
    }
}
