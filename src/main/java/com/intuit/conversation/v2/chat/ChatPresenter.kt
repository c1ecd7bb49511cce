/*
 * Drives a chat screen. It loads the organization's members, picks a channel, loads the first
 * history page and keeps a live connect stream open while the screen is resumed. History, stream
 * messages and forward pages all pass through one chain of list extensions before reaching the
 * view: map messages to ChatItems, drop ids already shown, update paging state, then add
 * timestamps, display names and a loading row. Connection status flows through
 * connectStreamStatusSubject to two subscribers set up on create: one filters what the view shows,
 * the other pages forward after reconnects. Paging and typing state are mutable fields shared by
 * these paths, and channelId must be resolved before any send or page request.
 */
package com.intuit.conversation.v2.chat

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.common.collect.EvictingQueue
import com.intuit.conversation.v2.analytics.util.ChatAnalyticsUtil
import com.intuit.conversation.v2.chat.data.Action
import com.intuit.conversation.v2.chat.data.Button
import com.intuit.conversation.v2.chat.data.CarouselMessage
import com.intuit.conversation.v2.chat.data.ChannelControlMessage
import com.intuit.conversation.v2.chat.data.CompactCard
import com.intuit.conversation.v2.chat.data.ConnectionStatus
import com.intuit.conversation.v2.chat.data.DeepLinkAction
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.data.EmptyMessage
import com.intuit.conversation.v2.chat.data.GenericCard
import com.intuit.conversation.v2.chat.data.GoodbyeEvent
import com.intuit.conversation.v2.chat.data.HelloEvent
import com.intuit.conversation.v2.chat.data.HorizontalBarChart
import com.intuit.conversation.v2.chat.data.ImportantNumberCard
import com.intuit.conversation.v2.chat.data.InputType
import com.intuit.conversation.v2.chat.data.InvoiceCard
import com.intuit.conversation.v2.chat.data.LineChart
import com.intuit.conversation.v2.chat.data.ListCard
import com.intuit.conversation.v2.chat.data.Message
import com.intuit.conversation.v2.chat.data.MessageEvent
import com.intuit.conversation.v2.chat.data.Multimedia
import com.intuit.conversation.v2.chat.data.PostBackAction
import com.intuit.conversation.v2.chat.data.SecureFormAction
import com.intuit.conversation.v2.chat.data.StatusMessage
import com.intuit.conversation.v2.chat.data.TextMessage
import com.intuit.conversation.v2.chat.data.Typing
import com.intuit.conversation.v2.chat.data.TypingEvent
import com.intuit.conversation.v2.chat.data.VerticalBarChart
import com.intuit.conversation.v2.chat.data.WebViewAction
import com.intuit.conversation.v2.chat.data.mapper.buildItem
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.chat.module.EmptyItem
import com.intuit.conversation.v2.chat.module.configureDisplayNames
import com.intuit.conversation.v2.chat.module.insertTimestampItemsGiven
import com.intuit.conversation.v2.chat.module.carousel.CarouselItem
import com.intuit.conversation.v2.chat.module.loadinghistory.LoadingHistoryItem
import com.intuit.conversation.v2.chat.module.suggestedresponse.SuggestedResponseItem
import com.intuit.conversation.v2.chat.module.textmessage.TextMessageItem
import com.intuit.conversation.v2.chat.module.typingindicator.TypingIndicatorItem
import com.intuit.conversation.v2.chat.pii.PiiSecureFormFragment
import com.intuit.conversation.v2.chat.pii.data.PIIType
import com.intuit.conversation.v2.chat.utils.SessionHandler
import com.intuit.conversation.v2.core.LifecyclePresenter
import com.intuit.conversation.v2.core.common.ConnectivityManager
import com.intuit.conversation.v2.core.common.SchedulerProvider
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.data.User
import com.intuit.conversation.v2.core.dsl.applyDefaultSchedulers
import com.intuit.conversation.v2.core.dsl.retryWithBackoff
import com.intuit.conversation.v2.core.dsl.takeIfNotBlank
import com.intuit.conversation.v2.core.sound.ChatSound
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.triton.utilities.VoiceEngine
import com.intuit.triton.utilities.VoiceEngineListener
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Presenter bound to a lifecycle through the OnLifecycleEvent methods below. Each Rx subscription
 * it makes is added to compositeDisposable from LifecyclePresenter and runs through
 * applyDefaultSchedulers. invokeMessage, when not blank, is sent once after the first history page
 * loads.
 */
internal class ChatPresenter(
    private val chatView: ChatContract.View,
    private val chatRepository: ChatContract.Repository,
    private val connectivityManager: ConnectivityManager,
    private val chatAnalyticsUtil: ChatAnalyticsUtil,
    private val splunkLogger: CFSplunkLogger,
    internal val schedulerProvider: SchedulerProvider,
    private val invokeMessage: String
) :
    LifecyclePresenter(),
    ChatContract.Presenter {

    /**
     * Counts CONNECTING statuses seen while the 30 second status timer runs; the view is told
     * about CONNECTING only when this reaches exactly 5. It is reset on resume, on CONNECTED or
     * any other status, and when the timer completes.
     */
    internal var connectingStatusCount = 0

    /**
     * Set only in resolveChannel. Sending, typing and paging calls read it, so they need the
     * channel to be resolved first or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var channelId: String

    /**
     * Guard shared by sendTypingOnEvent, sendTypingOffEvent and postPlaceholderSendingMessage.
     */
    private var userIsTyping: Boolean = false

    // Paging state
    private var oldestMessageTimestamp: Timestamp? = null
    /**
     * Cursor for forward pages. It is set from the last item of loaded or streamed pages and also
     * advanced by acknowledged sends; oldestMessageTimestamp above is the matching cursor for
     * backward pages.
     */
    private var newestMessageTimestamp: Timestamp? = null
    /**
     * Set true before each forward page request and then overwritten with that page's hasMore;
     * pageForward repeats while it stays true.
     */
    private var hasUnreadMessages = false
    /**
     * Blocks overlapping backward page requests; it is set before a request and cleared in
     * doFinally whether the request succeeds or fails.
     */
    private var loadingMessageHistory = false
    /**
     * Set from the latest backward page's hasMore; once true, scrolling no longer requests pages.
     */
    private var allHistoryLoaded = false
    /**
     * Starts at 1 and grows with every backward paging update, the first history page included, so
     * the first scroll-triggered request reports 2 to analytics.
     */
    private var messagePageNumber = 1
    /**
     * Guava EvictingQueue with capacity MESSAGE_PAGE_SIZE: adding to a full queue drops its head,
     * so each queue holds only the last 30 ids added. oldestMessageIds lets filterForOldMessages
     * trim items already shown at the top; newestMessageIds lets filterForNewMessages drop items
     * already shown at the bottom.
     */
    private val oldestMessageIds = EvictingQueue.create<String>(MESSAGE_PAGE_SIZE)
    private val newestMessageIds = EvictingQueue.create<String>(MESSAGE_PAGE_SIZE)
    /**
     * userId to User for the organization. It is filled in loadChannelInfo before the channel is
     * resolved and read for bot detection, display names and avatar loading.
     */
    private val orgMembers: MutableMap<String, User> = mutableMapOf()

    // Connect stream
    private var connectStreamDisposable: Disposable = Disposables.disposed()
    /**
     * Both disposables start already disposed, so the first dispose calls do nothing and
     * isDisposed reads as inactive. The state of connectStreamDisposable tells
     * observeNetworkAvailability whether a stream is running.
     */
    private var networkAvailabilityDisposable: Disposable = Disposables.disposed()
    /**
     * PublishSubject does not replay, so only statuses emitted after initialize subscribes reach
     * the view filter and the reconnect sync.
     */
    internal val connectStreamStatusSubject = PublishSubject.create<ConnectionStatus>()

    // region Lifecycle

    /**
     * Forwards connection status changes to the view and syncs missed messages on reconnects.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        // Runs on ON_CREATE, so both listeners exist before ON_RESUME starts the stream and emits
        // its first CONNECTING.
        subscribeViewToConnectionStatus()
        syncMessagesOnReconnects()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connect() {
        splunkLogger.i("User entered chat screen, starting connect stream")
        // Each resume starts status counting fresh.
        connectingStatusCount = 0
        establishConnectStream()
        // Started after the stream is set up, so an early "available" reading sees an active
        // stream and does not open a second one.
        observeNetworkAvailability()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnect() {
        splunkLogger.i("User left chat screen, manually cancelling connect stream")
        // A typing ON that was sent gets its OFF before the stream is cancelled.
        sendTypingOffEvent()
        // The network watcher is stopped before the stream is cancelled; otherwise a later
        // "available" reading would see the cancelled stream as inactive and reconnect while
        // paused.
        networkAvailabilityDisposable.dispose()
        cancelConnectStream()
    }

    // endregion

    // region Chat lifecycle

    override fun loadChannelInfo(channelId: String, botId: String, refreshData: Boolean) {
        // Members are loaded before the channel is resolved because channelHasBot and the display
        // name setup read orgMembers.
        chatRepository.getOrganization()
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(
                onSuccess = {
                    it.members.forEach { orgMember -> orgMembers[orgMember.userId] = orgMember }
                    resolveChannel(channelId, botId, refreshData)
                },
                onError = {
                    Timber.e(it, "Failed to prepare channel member map")
                    showGenericError()
                }
            ).addTo(compositeDisposable)
    }

    private fun resolveChannel(channelId: String, botId: String, refreshData: Boolean) {
        // A non-blank channelId selects that exact channel; a blank one selects the first channel
        // whose members include botId. Kotlin's first throws NoSuchElementException when nothing
        // matches, which lands in onError and shows the generic error. On success channelId is
        // stored before loadChannelHistory, which reads it.
        chatRepository.getChannels(refreshData)
            .map { channels ->
                if (channelId.isNotBlank()) {
                    channels.first { it.channelId == channelId }
                } else {
                    channels.first { it.memberIds.contains(botId) }
                }
            }
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(onSuccess = {
                this.channelId = it.channelId
                loadChannelHistory()
                val channelHasBot = channelHasBot(it.memberIds)
                chatView.updateChannelInfo(it, channelHasBot)
            }, onError = {
                splunkLogger.e("Unable to find channel with current user and user $botId", it)
                chatView.showGenericError()
            })
            .addTo(compositeDisposable)
    }

    /**
     * True when any member id maps to an org member flagged as a bot. Ids missing from orgMembers
     * count as not bots, so an empty map gives false.
     */
    internal fun channelHasBot(memberIds: List<String>) =
        memberIds.any { orgMembers[it]?.isBot == true }

    /**
     * Loads only the newest page, retried through retryWithBackoff with
     * GET_CHANNEL_HISTORY_RETRY_MAX. The page sets both paging cursors, gets a loading row at the
     * top when hasMore is true, and shows a footer on its last item if that item is a
     * TextMessageItem. With no items the view shows the empty chat, and that emptiness decides
     * between a welcome event and sending the invoke message.
     */
    private fun loadChannelHistory() {
        Timber.i("Chat view initialized. Fetching first page of message history.")
        loadingMessageHistory = true

        chatRepository.getHistoryMessagePage(channelId, MESSAGE_PAGE_SIZE)
            .retryWithBackoff(RETRY_INITIAL_DELAY, GET_CHANNEL_HISTORY_RETRY_MAX, schedulerProvider.computation())
            .applyDefaultSchedulers(schedulerProvider)
            .doFinally { loadingMessageHistory = false }
            .subscribeBy(onSuccess = { firstPageMessages ->
                val messages = firstPageMessages.messages
                val hasMoreMessages = firstPageMessages.hasMore
                val chatItems = messages
                    .mapToChatItems(messagesAreNew = true)
                    .updateForwardPagingState()
                    .updateBackwardPagingState(hasMoreMessages)
                    .prepareForDisplay(messagesAreNew = true, addLoadingHistoryItem = hasMoreMessages)
                    .enableTimestampFooter()

                if (chatItems.isEmpty()) chatView.showEmptyChat()
                else chatView.postMessageHistory(chatItems, scrollToEnd = true)

                sendWelcomeOrInvoke(chatItems.isEmpty(), invokeMessage.takeIfNotBlank())
            }, onError = {
                Timber.e(it, "Failed to get first page of history")
                showGenericError()
            })
            .addTo(compositeDisposable)
    }

    /**
     * If the channel is empty, a welcome event is sent, carrying invokeMessage when there is one.
     * If the channel has messages and there is an invoke message, it is sent as INVOKE input;
     * without one, nothing is sent. In each case the view is told the invoke step is done.
     */
    private fun sendWelcomeOrInvoke(channelIsEmpty: Boolean, invokeMessage: String?) {
        when {
            channelIsEmpty -> sendWelcomeEvent(invokeMessage)
            invokeMessage != null -> sendMessage(invokeMessage, InputType.INVOKE)
        }
        chatView.notifyInvokeMessageDispatched()
    }

    // endregion Chat lifecycle

    // region Connect stream

    private fun establishConnectStream() {
        // Disposes any previous stream first, so connectStreamDisposable refers to the only stream
        // being kept.
        cancelConnectStream()
        // CONNECTING is emitted each time the stream is subscribed. A HelloEvent then emits
        // CONNECTED, and a failure that outlasts the retries emits NOT_CONNECTED. Event types not
        // listed in the when are ignored.
        connectStreamDisposable = chatRepository.connect()
            .doOnSubscribe { connectStreamStatusSubject.onNext(ConnectionStatus.CONNECTING) }
            .retryWithBackoff(RETRY_INITIAL_DELAY, CONNECT_RETRY_MAX, schedulerProvider.computation())
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(
                onNext = { event ->
                    when (event) {
                        is HelloEvent -> handleHelloEvent()
                        is GoodbyeEvent -> handleGoodbyeEvent()
                        is MessageEvent -> handleIncomingMessages(event.messages)
                        is TypingEvent -> handleTypingEvent(event.typing)
                        else -> Unit
                    }
                },
                onError = {
                    SessionHandler.disableGeneratingNewSessionId()
                    splunkLogger.e("Last attempt to retry connect stream failed", it)
                    SessionHandler.enableGeneratingNewSessionId()
                    connectStreamStatusSubject.onNext(ConnectionStatus.NOT_CONNECTED)
                })
            .addTo(compositeDisposable)
    }

    private fun cancelConnectStream() {
        // Disposing marks the stream inactive for observeNetworkAvailability; calling this on an
        // already disposed stream does nothing.
        connectStreamDisposable.dispose()
    }

    /**
     * Acts only when the network state disagrees with the stream. If the network is available and
     * no stream is live, it reconnects; this includes a stream that ended in an error, since its
     * subscription then reads as disposed. If the network is unavailable and a stream is live, it
     * cancels the stream and reports NO_INTERNET. When the two states agree, nothing happens.
     */
    private fun observeNetworkAvailability() {
        networkAvailabilityDisposable.dispose()
        networkAvailabilityDisposable = connectivityManager.networkAvailableObservable()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onNext = {
                    val isConnectStreamActive = !connectStreamDisposable.isDisposed
                    splunkLogger.i("Network state changed")
                    when {
                        it && !isConnectStreamActive -> {
                            splunkLogger.i("Network available, re-attempting connect stream")
                            establishConnectStream()
                        }
                        !it && isConnectStreamActive -> {
                            splunkLogger.i("Network unavailable, manually cancelling connect stream")
                            cancelConnectStream()
                            connectStreamStatusSubject.onNext(ConnectionStatus.NO_INTERNET)
                        }
                    }
                },
                onError = {
                    Timber.e(it, "Monitoring network state threw an unknown error.")
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Forwards [ConnectionStatus] changes to the view, letting through only the ones that
     * [shouldEmitUpdate] accepts.
     */
    private fun subscribeViewToConnectionStatus() {
        // Holds the 30 second timer between calls of shouldEmitUpdate; its identity and disposed
        // state pick one of three handlers. Example: the first CONNECTING uses the initial
        // handler, sets the count to 1 and is hidden. The next CONNECTED uses the disposed
        // handler, starts the timer and is shown. A drop then produces CONNECTING statuses that
        // raise the count from 1 upward, and only the one reaching 5 is shown. A CONNECTED or
        // NOT_CONNECTED then cancels the timer, zeroes the count and is shown.
        var scheduleDisposable: Disposable = Disposables.disposed()
        fun shouldEmitUpdate(status: ConnectionStatus): Boolean {
            fun handleEmptyDisposableStatus(): Boolean {
                // If this is the initial status received, show Toast only if not connected.
                connectingStatusCount = if (status == ConnectionStatus.CONNECTING) 1 else 0
                // Replaced by a new disposed instance, so it no longer equals
                // Disposables.disposed() and later disposed states go to
                // handleDisposedDisposableStatus.
                scheduleDisposable = Disposables.empty().apply { dispose() }
                return status != ConnectionStatus.CONNECTED && status != ConnectionStatus.CONNECTING
            }

            fun handleDisposedDisposableStatus(): Boolean {
                // Any status arriving while no timer runs is shown, and statuses in the next 30
                // seconds go to handleActiveDisposableStatus. The count is not reset here. When
                // the timer completes, the count returns to 0 and the finished subscription reads
                // as disposed, which sends the next status back down this path.
                scheduleDisposable = Disposables.empty()
                scheduleDisposable = Completable.timer(30, TimeUnit.SECONDS)
                    .applyDefaultSchedulers(schedulerProvider)
                    .subscribeBy(
                        onError = {
                            Timber.e(it, "Failed to set a completable timer to reset connecting status count")
                            splunkLogger.e(
                                "Failed to set a completable timer to reset connecting status count",
                                it
                            )
                        },
                        onComplete = { connectingStatusCount = 0 }
                    )
                return true
            }

            fun handleActiveDisposableStatus(): Boolean {
                return when (status) {
                    ConnectionStatus.CONNECTING -> {
                        connectingStatusCount++
                        // Show MORE SPECIFIC Toast if we are connecting multiple times
                        connectingStatusCount == 5
                    }
                    ConnectionStatus.CONNECTED -> {
                        connectingStatusCount = 0
                        // Cancelling the timer sends the next status back to
                        // handleDisposedDisposableStatus.
                        scheduleDisposable.dispose()
                        // Show Toast if we are currently not connected
                        true
                    }
                    else -> {
                        connectingStatusCount = 0
                        scheduleDisposable.dispose()
                        // Show Toast if we aren't connected, as this is NOT_CONNECTED
                        true
                    }
                }
            }

            return when (scheduleDisposable.isDisposed) {
                // No timer has been scheduled yet for the initial status
                true -> {
                    // Disposables.disposed() returns one shared instance in RxJava 2, so this
                    // branch matches only the field's starting value.
                    when (scheduleDisposable) {
                        Disposables.disposed() -> handleEmptyDisposableStatus()
                        else -> handleDisposedDisposableStatus()
                    }
                }
                else -> handleActiveDisposableStatus()
            }
        }

        // shouldEmitUpdate runs after observeOn(ui), so the counter and the timer field are read
        // and written on that scheduler.
        connectStreamStatusSubject
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .filter { shouldEmitUpdate(it) }
            .doOnNext { Timber.i("Sending $it connectionStatus to view") }
            .subscribeBy(
                onNext = {
                    chatView.updateConnectionStatus(it)
                },
                onError = {
                    Timber.e(it, "Failed to subscribe view to connection status - harder failure")
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Fetches missed chat messages every time a CONNECTED status is received after the initial
     * connection.
     */
    private fun syncMessagesOnReconnects() {
        // Captured by the subscriber below and kept for the presenter's life, so it also survives
        // pause and resume. The first CONNECTED after create only flips it; each later CONNECTED,
        // including one after a resume, pages forward from newestMessageTimestamp.
        var isReconnect = false

        connectStreamStatusSubject
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(
                onNext = {
                    Timber.d("connectionStatus: $it")
                    when (it) {
                        ConnectionStatus.CONNECTED -> {
                            if (isReconnect) {
                                Timber.d("Reconnect detected, syncing message history")
                                pageForward()
                            } else {
                                Timber.i("Initial connection to service established")
                                isReconnect = true
                            }
                        }
                        else -> Unit
                    }
                },
                onError = {
                    Timber.e(it, "Unknown error observing plugin connection status.")
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Counts the retry in analytics and starts a fresh stream, which cancels any current one.
     */
    override fun retryConnection() {
        chatAnalyticsUtil.sendRetryConnectionEvent()
        establishConnectStream()
    }

    // endregion Connect stream

    // region Handlers

    /**
     * This event should be assumed to be the first event received from the response stream. We
     * dispatch a [ConnectionStatus.CONNECTED] status to [connectStreamStatusSubject] in response
     * to a [HelloEvent].
     */
    private fun handleHelloEvent() {
        splunkLogger.i("Connect stream established, received server hello")
        connectStreamStatusSubject.onNext(ConnectionStatus.CONNECTED)
    }

    /**
     * On a server goodbye we manually tear down the current [connectStreamDisposable] and
     * re-attempt to subscribe to the stream.
     */
    private fun handleGoodbyeEvent() {
        splunkLogger.i("Received server goodbye, manually cancelling and re-attempting connect stream")
        cancelConnectStream()
        establishConnectStream()
    }

    private fun handleIncomingMessages(messages: List<Message>) {
        // Only the current channel's messages are used, judged by the first message; an empty list
        // gives null and is ignored. Leading items already in newestMessageIds are dropped, so a
        // message already placed by an acknowledged send is not posted twice. If nothing remains,
        // no sound plays.
        if (channelId == messages.firstOrNull()?.channelId) {
            val chatItems = messages
                .mapToChatItems(messagesAreNew = true)
                .filterForNewMessages()
                .updateForwardPagingState()
                .prepareForDisplay(messagesAreNew = true, addLoadingHistoryItem = false)
            if (chatItems.isEmpty()) return

            chatView.playSound(ChatSound.MESSAGE_RECEIVED)
            chatView.postNewMessages(chatItems)
        }
    }

    // A typing ON event posts a typing indicator that is cleaned up after 30 seconds;
    // a typing OFF event cleans it up right away
    private fun handleTypingEvent(typing: Typing) {
        if (typing.channelId == channelId) {
            if (typing.isTyping) {
                Timber.i("TypingEvent ON received")
                val post = listOf(TypingIndicatorItem(Timestamp.now())).insertTimestampItemsGiven(
                    chatView.getLatestDisplayedMessage()
                )
                chatView.postNewMessages(post)
                // Each ON event posts another indicator and starts its own timer, so every ON
                // clears the indicator 30 seconds later; a timer error also clears it.
                Single.timer(30, TimeUnit.SECONDS)
                    .applyDefaultSchedulers(schedulerProvider)
                    .subscribeBy(
                        onError = {
                            Timber.e(it, "error processing typing indicator timer")
                            chatView.cleanUpTypingIndicator()
                        },
                        onSuccess = { chatView.cleanUpTypingIndicator() }
                    )
                    .addTo(compositeDisposable)
            } else {
                Timber.i("TypingEvent OFF received")
                chatView.cleanUpTypingIndicator()
            }
        }
    }

    // endregion Handlers

    // region Message sending

    // Sends a single typing ON event until the next message is posted
    override fun sendTypingOnEvent() {
        // Sends ON once per draft. userIsTyping is cleared when a placeholder message is
        // posted or a typing OFF is sent.
        if (userIsTyping) return
        userIsTyping = true

        chatRepository
            .sendTypingEvent(channelId, true)
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(
                onError = { Timber.e(it, "Failed to send typing ON event") },
                onComplete = { Timber.d("Typing ON event sent") }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Clears the guard before sending, so the next keystroke can send ON again; a failed send is
     * only logged.
     */
    private fun sendTypingOffEvent() {
        if (userIsTyping) {
            userIsTyping = false
            chatRepository
                .sendTypingEvent(channelId, false)
                .applyDefaultSchedulers(schedulerProvider)
                .subscribeBy(
                    onError = { Timber.e(it, "Failed to send typing OFF event") },
                    onComplete = { Timber.d("Typing OFF event sent") }
                )
                .addTo(compositeDisposable)
        }
    }

    override fun sendMessage(
        message: String,
        inputType: InputType,
        extraMetadata: Map<String, String>
    ) {
        // The placeholder is posted before the request with a random id. The view uses that id as
        // the key to swap in the acknowledged message or a NOT_SENT copy.
        val placeholderMessage = postPlaceholderSendingMessage(message, inputType)
        chatRepository
            .sendMessage(message, channelId, inputType, extraMetadata)
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(
                onSuccess = { sentMessage -> updatePlaceholderMessageToSent(placeholderMessage, sentMessage) },
                onError = { throwable ->
                    Timber.e(throwable, "Failed to send message")
                    updatePlaceholderMessageToNotSent(placeholderMessage)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun togglePiiSecureSend(useSecureSend: Boolean) {
        chatView.togglePiiSecureSend(useSecureSend)
    }

    private fun sendWelcomeEvent(invokeMessage: String?) {
        // With an invoke message, the welcome event carries it and the user sees it as a sending
        // placeholder, just like a normal send. Without one, only the welcome event is sent, and
        // success is silent.
        if (invokeMessage != null) {
            val placeholderMessage = postPlaceholderSendingMessage(invokeMessage, InputType.INVOKE)
            chatRepository.sendWelcomeEventWithInvoke(channelId, invokeMessage)
                .applyDefaultSchedulers(schedulerProvider)
                .subscribeBy(
                    onSuccess = { sentMessage -> updatePlaceholderMessageToSent(placeholderMessage, sentMessage) },
                    onError = {
                        splunkLogger.e("Failed to send welcome event with message", it)
                        updatePlaceholderMessageToNotSent(placeholderMessage)
                    }
                ).addTo(compositeDisposable)
        } else {
            chatRepository
                .sendWelcomeEvent(channelId)
                .applyDefaultSchedulers(schedulerProvider)
                .subscribeBy(
                    onError = {
                        splunkLogger.e("Failed to send welcome event", it)
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    // Posts a Message with SENDING status to the UI and returns it
    private fun postPlaceholderSendingMessage(message: String, inputType: InputType): TextMessage {
        // senderId is blank, so loadUserImages skips this sender.
        val placeholderMessage = TextMessage(
            messageId = UUID.randomUUID().toString(),
            senderId = "",
            channelId = channelId,
            timestamp = Timestamp.now(),
            suggestedResponses = emptyList(),
            text = message,
            buttons = emptyList<Button>(),
            status = TextMessage.Status.SENDING,
            inputType = inputType,
            senderIsUser = true
        )
        // insertTimestampItemsGiven receives the view's latest displayed message as context for
        // the new item.
        val loadingChatItem = listOf(placeholderMessage.buildItem()).insertTimestampItemsGiven(
            chatView.getLatestDisplayedMessage()
        )
        // Posting a message ends the current draft, so the flag is cleared without sending a
        // typing OFF event.
        userIsTyping = false
        chatView.playSound(ChatSound.MESSAGE_SENT)
        chatView.postNewMessages(loadingChatItem)
        return placeholderMessage
    }

    // Emits a new post to the UI with the actual ID to manipulate
    private fun updatePlaceholderMessageToSent(
        placeholderSendingMessage: TextMessage,
        acknowledgedMessage: TextMessage
    ) {
        val textChatItem = acknowledgedMessage.buildItem()
        // Advancing the cursor and the seen ids means the echo of this message, from the stream or
        // a forward page, is dropped by filterForNewMessages when it leads the list, and forward
        // paging starts after it.
        newestMessageTimestamp = acknowledgedMessage.timestamp
        newestMessageIds.add(acknowledgedMessage.messageId)
        chatView.updateMessage(textChatItem, placeholderSendingMessage.messageId)
    }

    // Emits a new post to the UI with NOT_SENT and item-id to manipulate
    private fun updatePlaceholderMessageToNotSent(placeholderSendingMessage: TextMessage) {
        val notSentMessageChatItem = placeholderSendingMessage
            .copy(status = TextMessage.Status.NOT_SENT)
            .buildItem()
        // The NOT_SENT copy keeps the placeholder's id, so it replaces the same bubble, and its
        // footer is shown.
        notSentMessageChatItem.isFooterVisible = true
        chatView.updateMessage(notSentMessageChatItem, placeholderSendingMessage.messageId)
    }

    // endregion Message sending

    // region Paging

    // Loads more history once the first visible item is within 5 items of the top of the list
    override fun onChatScrolled(firstVisibleItemPosition: Int) {
        if (shouldPageBackward(firstVisibleItemPosition)) {
            oldestMessageTimestamp?.let {
                Timber.i("Scrolled to page buffer. Requesting next message page.")
                loadingMessageHistory = true
                pageBackward(oldestMessageTimestamp = it)
            } ?: Timber.w("Scrolled to next message page, but null oldestMessageTimestamp. Could not load next page.")
        }
    }

    private fun shouldPageBackward(firstVisibleItemPosition: Int): Boolean {
        // Example: with no request running and more history left, first visible position 5
        // triggers a page and 6 does not.
        return (!loadingMessageHistory && !allHistoryLoaded && firstVisibleItemPosition <= 5)
    }

    /**
     * The request fetches a page ending at oldestMessageTimestamp. Items already in
     * oldestMessageIds are trimmed off its end, then the cursor, seen ids and allHistoryLoaded are
     * updated, and a loading row is prepended while more history exists. Because messagesAreNew is
     * false, no suggested responses item is added and no latest displayed message is used. On
     * failure the view removes its loading indicator, and a later scroll can retry.
     */
    private fun pageBackward(oldestMessageTimestamp: Timestamp) {
        // Analytics receives the page number before updateBackwardPagingState increments it.
        chatAnalyticsUtil.sendPageBackwardEvent(channelId, messagePageNumber, MESSAGE_PAGE_SIZE)
        chatRepository.getHistoryMessagePage(channelId, MESSAGE_PAGE_SIZE, oldestMessageTimestamp)
            .applyDefaultSchedulers(schedulerProvider)
            .doFinally { loadingMessageHistory = false }
            .subscribeBy(
                onSuccess = { messagePage ->
                    chatView.postMessageHistory(
                        chatItems = messagePage.messages
                            .mapToChatItems(messagesAreNew = false)
                            .filterForOldMessages()
                            .updateBackwardPagingState(messagePage.hasMore)
                            .prepareForDisplay(
                                messagesAreNew = false,
                                addLoadingHistoryItem = messagePage.hasMore
                            )
                    )
                },
                onError = {
                    Timber.e(it, "Error fetching history message page (paging backward)")
                    chatView.removeLoadingIndicator()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Fetches messages newer than [newestMessageTimestamp] and keeps paging forward while
     * unread messages remain.
     */
    private fun pageForward() {
        // Set before the request. updateForwardPagingState then replaces it with the page's
        // hasMore, and the call below recurses only when that was true and the page had messages.
        // An empty page ends the loop without posting. Example: pages with hasMore true, true,
        // false lead to three requests.
        hasUnreadMessages = true
        chatRepository.getUnreadMessagePage(channelId, MESSAGE_PAGE_SIZE, newestMessageTimestamp)
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(onError = {
                Timber.e(it, "Error fetching unread message page (paging forward)")
            }, onSuccess = { messagePage ->
                if (messagePage.messages.isNotEmpty()) {
                    chatView.postNewMessages(
                        chatItems = messagePage.messages
                            .mapToChatItems(messagesAreNew = true)
                            .filterForNewMessages()
                            .updateForwardPagingState(messagePage.hasMore)
                            .prepareForDisplay(messagesAreNew = true, addLoadingHistoryItem = false)
                    )
                    if (hasUnreadMessages) pageForward()
                }
            })
            .addTo(compositeDisposable)
    }

    private fun List<Message>.mapToChatItems(messagesAreNew: Boolean): List<ChatItem> {
        // Each message type maps to its item builder. Cards get fixed builder options here: the
        // false flag, carouselMaxButtons 0, and alwaysShowImage false for GenericCard.
        // EmptyMessage maps to the shared EmptyItem, and ChannelControlMessage receives this
        // presenter.
        val chatItems = map { message ->
            when (message) {
                is TextMessage -> message.buildItem()
                is CarouselMessage -> message.buildItem()
                is CompactCard -> message.buildItem(false, carouselMaxButtons = 0)
                is InvoiceCard -> message.buildItem(false)
                is ImportantNumberCard -> message.buildItem(false)
                is ListCard -> message.buildItem()
                is GenericCard -> message.buildItem(false, carouselMaxButtons = 0, alwaysShowImage = false)
                is LineChart -> message.buildItem()
                is VerticalBarChart -> message.buildItem()
                is HorizontalBarChart -> message.buildItem()
                is Multimedia -> message.buildItem()
                is StatusMessage -> message.buildItem()
                is EmptyMessage -> EmptyItem
                is ChannelControlMessage -> message.buildItem(this@ChatPresenter)
            }
        }.toMutableList()
        // New messages get the suggested responses of the last message appended as their own item
        if (messagesAreNew && chatItems.isNotEmpty()) {
            // last() is taken on the Message list, but the timestamp comes from the last mapped
            // item before the suggestions item is appended, so the suggestions share that item's
            // timestamp.
            last()
                .takeIf { it.suggestedResponses.isNotEmpty() }
                ?.let {
                    val suggestedResponseItem = it.suggestedResponses.buildItem(
                        channelId, chatItems.last().timestamp
                    )
                    chatItems.add(suggestedResponseItem)
                }
        }
        return chatItems
    }

    // Records the newest timestamp and the ids of the newest items seen
    private fun List<ChatItem>.updateForwardPagingState(hasMoreUnread: Boolean = false): List<ChatItem> {
        // An empty list keeps the previous cursor. Only the last 30 item ids are added, and blank
        // ids are skipped. Callers without a hasMore value (the history load and stream messages)
        // reset hasUnreadMessages to false through the default.
        newestMessageTimestamp = lastOrNull()?.timestamp ?: newestMessageTimestamp
        newestMessageIds.addAll(takeLast(MESSAGE_PAGE_SIZE).mapNotNull { it.id.takeIfNotBlank() })
        hasUnreadMessages = hasMoreUnread
        return this
    }

    private fun List<ChatItem>.updateBackwardPagingState(
        hasMoreHistory: Boolean
    ): List<ChatItem> {
        // Example: a first history page of 30 items with hasMore true sets the page number to 2,
        // the cursor to the first item's timestamp, and allHistoryLoaded to false.
        messagePageNumber++
        oldestMessageTimestamp = firstOrNull()?.timestamp ?: oldestMessageTimestamp
        // The first 30 ids are reversed before adding, so the oldest item is added last and is the
        // last to be evicted.
        oldestMessageIds.addAll(take(MESSAGE_PAGE_SIZE).mapNotNull { it.id.takeIfNotBlank() }.reversed())
        allHistoryLoaded = !hasMoreHistory
        return this
    }

    private fun List<ChatItem>.prepareForDisplay(
        messagesAreNew: Boolean,
        addLoadingHistoryItem: Boolean
    ): List<ChatItem> {
        // New items get the view's latest displayed message as context for timestamp and display
        // name insertion; history pages get null.
        val latestDisplayedMessage: ChatItem? =
            if (messagesAreNew) chatView.getLatestDisplayedMessage() else null
        val burst = insertTimestampItemsGiven(latestDisplayedMessage).configureDisplayNames(
            orgMembers,
            latestDisplayedMessage
        )
        // The loading row is added after timestamps and names, so it is not part of their input;
        // user images are then requested for the result.
        return burst.prependLoadingItem(addLoadingHistoryItem).loadUserImages()
    }

    /**
     * The entry point of the chat message stream should always have timestamps enabled. This
     * method should be called after the set of initial messages has been loaded, to make sure
     * that only the last one has it's [TextMessageItem.isFooterVisible] flipped to true.
     */
    private fun List<ChatItem>.enableTimestampFooter(): List<ChatItem> {
        lastOrNull()?.let { chatItem ->
            if (isNotEmpty() && chatItem is TextMessageItem) {
                chatItem.isFooterVisible = true
            }
        }
        return this
    }

    private fun List<ChatItem>.filterForNewMessages(): List<ChatItem> {
        // Drops only the run of leading items whose ids are in newestMessageIds. Once one unseen
        // id is found, it and every later item are kept, even if seen. Example: ids a, b, c with a
        // and b seen give c; ids a, c, b with only a seen give c, b.
        var containedOldMessage = false
        val chatItems = filter {
            if (containedOldMessage) return@filter true
            if (!newestMessageIds.contains(it.id)) {
                containedOldMessage = true
                return@filter true
            }
            false
        }
        // A lone carousel of suggested responses is dropped
        val singleItem = chatItems.singleOrNull()
        if (singleItem is CarouselItem &&
            singleItem.carouselItems.firstOrNull() is SuggestedResponseItem
        ) return emptyList()
        return chatItems
    }

    // Walks the page backward and keeps everything up to the newest item not seen before
    private fun List<ChatItem>.filterForOldMessages(): List<ChatItem> {
        return if (isEmpty()) emptyList() else {
            // Starts at the end and steps back over items already in oldestMessageIds. At the
            // first unseen item, nextIndex() equals its index, so take keeps it and everything
            // before it. Example: a page x, y, z with z seen gives x, y; if all items are seen,
            // the result is empty.
            val iterator = listIterator(size)
            while (iterator.hasPrevious()) {
                val chatItem = iterator.previous()
                if (oldestMessageIds.contains(chatItem.id)) continue
                else return take(iterator.nextIndex() + 1)
            }
            emptyList()
        }
    }

    /**
     * Always returns a mutable copy; the loading row goes at index 0, the top of the page.
     */
    private fun List<ChatItem>.prependLoadingItem(addLoadingItem: Boolean) =
        toMutableList().apply { if (addLoadingItem) add(0, LoadingHistoryItem()) }

    private fun List<ChatItem>.loadUserImages(): List<ChatItem> {
        // Blank sender ids, such as placeholders, are skipped, and senders missing from orgMembers
        // load nothing. The list itself is returned unchanged.
        val senders = map { it.senderId }.distinct().filter { it.isNotBlank() }
        val members = orgMembers.values.filter { senders.contains(it.userId) }
        chatView.loadUsersImages(members)
        return this
    }

    override fun executeAction(action: Action) {
        // A PostBack sends its non-blank text as TOUCH input with its metadata; blank text does
        // nothing. WebView and DeepLink actions open the url and then report it to the repository.
        when (action) {
            is PostBackAction -> {
                action.text.takeIfNotBlank()?.let {
                    sendMessage(it, InputType.TOUCH, action.metadata)
                }
            }

            is WebViewAction -> {
                chatView.launchUrl(action.url, false)
                sendUrlActionEvent(action)
            }

            is DeepLinkAction -> {
                // ConversationFramework.launchCustomDeepLink handles the url when it is set. When
                // it is null, or its call yields null, the view launches the url with true as the
                // second argument, where web views pass false.
                ConversationFramework.launchCustomDeepLink?.invoke(action.url) ?: chatView.launchUrl(
                    action.url,
                    true
                )
                sendUrlActionEvent(action)
            }

            is EmptyAction -> {
                Timber.i("Received EmptyAction tap in presenter")
            }

            is SecureFormAction -> {
                chatView.onSecureFormActionButtonClicked(action.piiType)
            }
        }
    }

    private fun sendUrlActionEvent(action: Action) {
        // Failures are only logged; by this point the url has already been opened.
        chatRepository.sendUrlActionEvent(action)
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(
                onError = { Timber.e(it, "Failed to send url action event") }
            ).addTo(compositeDisposable)
    }

    override fun deleteMessages() {
        // The view shows the empty chat only after the repository completes the delete.
        chatRepository
            .deleteAllMessages()
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(
                onError = { Timber.e(it, "Failed to delete messages.") },
                onComplete = chatView::showEmptyChat
            )
            .addTo(compositeDisposable)
    }

    // endregion Paging

    // region Voice dictation

    override fun startVoiceDictation(voiceEngine: VoiceEngine) {
        voiceEngine.startListening(object : VoiceEngineListener() {
            override fun onReadyForSpeech(params: Bundle?) {
                super.onReadyForSpeech(params)
                chatView.showVoiceDictation()
            }

            override fun onPartialResults(partialResults: Bundle) {
                super.onPartialResults(partialResults)
                // Partial results update the view only when not blank; they are never sent.
                voiceEngine.getDefaultSpeechResult(partialResults)
                    ?.takeIfNotBlank()
                    ?.let { chatView.updateVoiceDictation(it) }
            }

            override fun onResults(finalResults: Bundle) {
                super.onResults(finalResults)
                // A non-empty final result is shown, the dictation UI is hidden and the text is
                // sent as SPEECH input; an empty or null result sends nothing.
                voiceEngine.getDefaultSpeechResult(finalResults)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        chatView.updateVoiceDictation(it)
                        chatView.hideVoiceDictation()
                        sendMessage(it, InputType.SPEECH)
                    }
            }

            override fun onRecognitionError(error: Int) {
                // Any recognition error just hides the dictation UI; the error code is not used.
                chatView.hideVoiceDictation()
            }
        })
    }

    override fun cancelVoiceDictation(voiceEngine: VoiceEngine) {
        voiceEngine.cancelListening()
        chatView.hideVoiceDictation()
    }

    // endregion Voice dictation

    // region Utilities

    private fun showGenericError() {
        // clearSubscriptions from LifecyclePresenter runs before the error is shown;
        // resolveChannel's failure path calls the view directly instead.
        clearSubscriptions()
        chatView.showGenericError()
    }

    override fun sendSecureDataEvent(piiType: PIIType, piiData: String) {
        // The outcome goes to onSuccessSecureDataEvent or onFailureSecureDataEvent on a
        // PiiSecureFormFragment created by newInstance at that moment. The log lines name the PII
        // type only, not the data.
        chatRepository
            .sendSecureDataEvent(channelId, piiType, piiData)
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(
                onError = {
                    PiiSecureFormFragment.newInstance().onFailureSecureDataEvent()
                    Timber.e(it, "Sending secure data event $piiType failed")
                    splunkLogger.e("Sending secure data event $piiType failed", it)
                },
                onComplete = {
                    PiiSecureFormFragment.newInstance().onSuccessSecureDataEvent()
                    Timber.i("Sending secure data event $piiType success")
                    splunkLogger.i("Sending secure data event $piiType success")
                }
            )
            .addTo(compositeDisposable)
    }

    // endregion

    companion object {
        /**
         * Passed to retryWithBackoff for both the connect stream and the first history page, each
         * with its own retry limit below.
         */
        private const val RETRY_INITIAL_DELAY = 500L
        private const val CONNECT_RETRY_MAX = 5
        private const val GET_CHANNEL_HISTORY_RETRY_MAX = 2
        /**
         * Page size for every history and unread request, and the capacity of both id queues.
         */
        const val MESSAGE_PAGE_SIZE = 30
    }
}
