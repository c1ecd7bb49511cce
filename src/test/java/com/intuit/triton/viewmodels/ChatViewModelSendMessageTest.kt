/*
 * Checks ChatViewModel.onSendMessage against a repository Proxy. The proxy gives initial flows and
 * LiveData for the repository's getters and records every sendChatEvent call as its text and event
 * type. The test sends a blank string and then a padded two-line string, and expects exactly one
 * recorded call.
 */
package com.intuit.triton.viewmodels

import androidx.lifecycle.MutableLiveData
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.model.EventType
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageType
import com.intuit.triton.player.IAssetManager
import com.intuit.triton.repository.ChatRepository
import com.intuit.triton.repository.ITritonSecureSendPiiPreference
import com.intuit.triton.utilities.WidgetLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chat screen's send: the view model hands the typed text, cleaned for HTML, to the
 * repository as a message_add chat event; blank input sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatViewModelSendMessageTest {

    /**
     * Each sendChatEvent call is kept as the text and event type it received.
     */
    private val sent = mutableListOf<Pair<String, EventType>>()

    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Getters get initial values: an Initializing state, empty or null flows, and false or true
     * LiveData. Any other repository call returns Unit.
     */
    private val repository: ChatRepository = proxy { name, args ->
        when (name) {
            "getAppState" -> MutableStateFlow<ChatInitializationState>(ChatInitializationState.Initializing)
            "getSecureSendEventData" -> MutableSharedFlow<Any>()
            "getMessages" -> MutableStateFlow(emptyList<Message>())
            "getChannel" -> MutableStateFlow(null)
            "getShowChatSurvey", "isAllPreviousMessagesLoaded" -> MutableStateFlow(false)
            "isLiveSessionActive", "getShowProcessingIndicator" -> MutableLiveData(false)
            "getSendBoxVisibility" -> MutableLiveData(true)
            "sendChatEvent" -> {
                // The call is recorded before the echoing USER message is returned.
                sent.add(args[0] as String to args[1] as EventType)
                Message("local", "event", content = args[0] as String, createDate = 0L,
                    messageType = MessageType.USER, eventType = args[1] as EventType)
            }
            else -> Unit
        }
    }

    /**
     * The Unconfined scope and dispatcher make launched work run in the test thread. Logger, asset
     * manager and preference proxies answer every call with null.
     */
    private val viewModel = ChatViewModel(
        coroutineScopeProvider = CoroutineScope(Dispatchers.Unconfined),
        defaultDispatcher = Dispatchers.Unconfined,
        repository = repository,
        sandbox = null,
        assetManager = proxy<IAssetManager> { _, _ -> null },
        inputParams = InputParams("auth-1", "single", contextId = "ctx", contextType = "conversation", name = "chat"),
        logger = proxy<WidgetLogger> { _, _ -> null },
        tritonPreference = proxy<ITritonSecureSendPiiPreference> { _, _ -> null },
        extensionManager = null
    )

    @Test
    fun sendPassesCleanedTextToRepositoryAsMessageAdd() {
        // Input made only of whitespace must produce no sendChatEvent call.
        viewModel.onSendMessage("   ")
        // The text is trimmed and its newline becomes a <br> tag, so " Hi\nthere " reaches the
        // repository as "Hi<br>there".
        viewModel.onSendMessage(" Hi\nthere ")

        // The list equality proves both that the blank send was dropped and that the cleaned text
        // was sent as message_add.
        assertEquals(listOf("Hi<br>there" to EventType.message_add), sent)
    }
}
