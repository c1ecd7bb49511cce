package com.intuit.conversation.v2.chat

import androidx.lifecycle.LifecycleObserver
import com.intuit.conversation.v2.chat.data.Action
import com.intuit.conversation.v2.chat.data.ConnectionStatus
import com.intuit.conversation.v2.chat.data.Event
import com.intuit.conversation.v2.chat.data.InputType
import com.intuit.conversation.v2.chat.data.MessagePage
import com.intuit.conversation.v2.chat.data.TextMessage
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.chat.module.textmessage.TextMessageItem
import com.intuit.conversation.v2.chat.pii.data.PIIType
import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.Organization
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.data.User
import com.intuit.conversation.v2.core.sound.ChatSound
import com.intuit.triton.utilities.VoiceEngine
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * This contract groups the interfaces the chat screen depends on: the view, its presenter and the
 * data repository.
 */
internal interface ChatContract {
    interface View {

        /**
         * Posts message history to the RecyclerView
         *
         * @param chatItems the items to be displayed
         * @param scrollToEnd should we scroll to the end of the items
         */
        fun postMessageHistory(chatItems: List<ChatItem>, scrollToEnd: Boolean = false)

        /**
         * Posts new messages to the end of the view
         *
         * @param chatItems collection of new messages
         */
        fun postNewMessages(chatItems: List<ChatItem>)

        fun removeLoadingIndicator()

        fun cleanUpTypingIndicator()

        fun loadUsersImages(users: List<User>)

        /**
         * Update the contents of an item with new information when an item is updated. This is used
         * to indicate the state of an item (Sending, Sent, Error) on its Recycler View cell
         *
         * @param newChatItem the new item with correct state and metadata
         * @param oldChatItemId the id of the item to be modified
         */
        fun updateMessage(newChatItem: ChatItem, oldChatItemId: String)

        /**
         * channelHasBot tells the view whether the channel includes a bot.
         */
        fun updateChannelInfo(channel: Channel, channelHasBot: Boolean)

        /**
         * Retrieve the most recently appended item in the recycler view that is currently displayed to the user.
         * This is useful for querying for something like the ID of the most recent item.
         *
         * @return the most recently appended item
         */
        fun getLatestDisplayedMessage(): ChatItem?

        fun onToggleTextMessageFooter(textMessageItem: TextMessageItem, adapterPosition: Int)

        fun onRetryTextMessage(textMessageItem: TextMessageItem)

        fun onToggleTextMessageActions(textMessageItem: TextMessageItem, adapterPosition: Int)

        fun playSound(chatSound: ChatSound)

        /**
         * Inform the chatfragment that the current invoke message has been handled
         */
        fun notifyInvokeMessageDispatched()

        fun updateConnectionStatus(connectionStatus: ConnectionStatus)

        fun clearMessages()

        /**
         * Should we use the online keypad or the PII keypad
         *
         * @param useSecureSend should we use the online keypad or the PII keypad
         */
        fun togglePiiSecureSend(useSecureSend: Boolean)

        /**
         * Show the view when a PII flow is triggered
         */
        fun onSecureFormActionButtonClicked(piiType: PIIType)

        /**
         * Start listening to voice input.
         */
        fun showVoiceDictation()

        /**
         * Sends the voice input to the editText.
         *
         * @param dictationText text meant to be sent.
         */
        fun updateVoiceDictation(dictationText: String)

        /**
         * Hide the view showing that voice input is enabled.
         */
        fun hideVoiceDictation()

        /**
         * Shows the activity associated with the [url]
         */
        fun launchUrl(url: String, isDeepLink: Boolean)

        /**
         * When only empty cards are displayed.
         */
        fun showEmptyChat()
        /**
         * Shows a generic error
         */
        fun showGenericError()
    }

    /**
     * The presenter is a LifecycleObserver, so it can be registered to follow the lifecycle of the
     * view that owns it.
     */
    interface Presenter: LifecycleObserver {

        /**
         * Loads a user's history messages
         */
        fun loadChannelInfo(channelId: String, botId: String, refreshData: Boolean = false)

        /**
         * Connect and send the Welcome Event or auto response message
         */
        fun retryConnection()

        /**
         * Sends the message to the server
         */
        fun sendMessage(message: String, inputType: InputType, extraMetadata: Map<String, String> = emptyMap())

        /**
         * Triggered when a user scrolls in the list. It will make a remote call to load more chat history data if needed
         *
         * @param firstVisibleItemPosition the first visible item (in any order)
         */
        fun onChatScrolled(firstVisibleItemPosition: Int)

        /**
         * All text messages should be deleted from the chat table in the database. The center text should be set to the
         * default text
         */
        fun deleteMessages()

        /**
         * This sends a typing notification to the other members of the channel.
         */
        fun sendTypingOnEvent()

        /**
         * piiData is the sensitive value entered in the secure form for piiType.
         */
        fun sendSecureDataEvent(piiType: PIIType, piiData: String)

        /**
         * When true, input goes through the secure send path for sensitive data instead of the
         * normal keypad.
         */
        fun togglePiiSecureSend(useSecureSend: Boolean)

        /**
         * The voice engine is passed in on each call rather than held by the presenter.
         */
        fun startVoiceDictation(voiceEngine: VoiceEngine)

        fun cancelVoiceDictation(voiceEngine: VoiceEngine)

        /**
         * Executes the [Action]'s payload (eg, values dictated by the bot)
         */
        fun executeAction(action: Action)
    }

    /**
     * This is the data source for chat, covering sending and paging messages, the realtime
     * connection, the organization and the channels.
     */
    interface Repository {

        fun sendMessage(
            message: String,
            channelId: String,
            inputType: InputType,
            extraMetadata: Map<String, String> = emptyMap()
        ): Single<TextMessage>

        /**
         * This returns a stream of realtime events from the server connection.
         */
        fun connect(): Observable<Event>

        /**
         * When refresh is false, this may return previously loaded data; when true, it asks for
         * fresh data.
         */
        fun getOrganization(refresh: Boolean = false): Single<Organization>

        fun identifyUser(): Single<User>

        /**
         * Clears hash of channel members and messages
         */
        fun clearCachedData()

        /**
         * The refresh flag has the same meaning as in getOrganization but has no default value
         * here.
         */
        fun getChannels(refresh: Boolean): Single<List<Channel>>

        /**
         * This pages backwards in time; a null beforeTimestamp starts from the newest message.
         */
        fun getHistoryMessagePage(
            channelId: String,
            pageSize: Int,
            beforeTimestamp: Timestamp? = null
        ): Single<MessagePage>

        /**
         * This pages forward through unread messages; a null afterTimestamp starts from the
         * earliest unread one.
         */
        fun getUnreadMessagePage(
            channelId: String,
            pageSize: Int,
            afterTimestamp: Timestamp? = null
        ): Single<MessagePage>

        /**
         * Sends a message with the type 'Welcome'
         *
         */
        fun sendWelcomeEvent(channelId: String): Completable

        /**
         * Clears all of the messages for the conversation
         */
        fun deleteAllMessages(): Completable

        /**
         * This sends the sensitive value as an event rather than as a text message.
         */
        fun sendSecureDataEvent(channelId: String, piiType: PIIType, piiData: String): Completable
        /**
         * This reports to the server that a URL action was taken.
         */
        fun sendUrlActionEvent(action: Action): Completable
        /**
         * This sends a typing start when isTyping is true, or a typing stop when it is false.
         */
        fun sendTypingEvent(channelId: String, isTyping: Boolean): Completable

        /**
         * Sends a message with the type 'Invoke'
         *
         */
        fun sendWelcomeEventWithInvoke(channelId: String, invokeMessage: String): Single<TextMessage>
    }
}
