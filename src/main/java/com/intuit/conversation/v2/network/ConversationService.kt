/*
 * Wraps the gRPC Conversation stub in RxJava types: each single-reply call becomes a Single and
 * the event stream becomes an Observable. One process-wide instance, obtained through getInstance,
 * builds a single shared channel and a header-adding stub on first use. reset shuts that channel
 * down so the next getInstance builds a fresh instance. Each request method starts its RPC only
 * when subscribed, passes the gRPC observer callbacks on to the Rx emitter, and cancels the call
 * when the subscriber disposes. Single replies then pass through verifyResponseStatus, which turns
 * a non-OK status inside the reply into an error, and every method except log reports its failures
 * to the logger.
 */
package com.intuit.conversation.v2.network

import android.content.Context

import com.intuit.conversation.v2.Acknowledgement
import com.intuit.conversation.v2.ConnectRequest
import com.intuit.conversation.v2.ConversationGrpc
import com.intuit.conversation.v2.CreateChannelRequest
import com.intuit.conversation.v2.CreateChannelResponse
import com.intuit.conversation.v2.Event
import com.intuit.conversation.v2.GetChannelHistoryRequest
import com.intuit.conversation.v2.GetChannelHistoryResponse
import com.intuit.conversation.v2.GetChannelsRequest
import com.intuit.conversation.v2.GetChannelsResponse
import com.intuit.conversation.v2.GetOrganizationRequest
import com.intuit.conversation.v2.GetOrganizationResponse
import com.intuit.conversation.v2.IdentifyUserRequest
import com.intuit.conversation.v2.IdentifyUserResponse
import com.intuit.conversation.v2.LogRequest
import com.intuit.conversation.v2.LogResponse
import com.intuit.conversation.v2.chat.utils.SessionHandler
import com.intuit.conversation.v2.core.dsl.CancelRxStreamException
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.network.grpc.HeaderClientInterceptor
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.rpc.Code
import com.intuit.rpc.Status
import com.intuit.spc.authorization.AuthorizationClientIntegration

import io.grpc.android.AndroidChannelBuilder
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.ClientResponseObserver
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Manages GRPC requests
 */
class ConversationService private constructor(
        context: Context,
        private val config: ConversationFramework.Config,
        private val authClientIntegration: AuthorizationClientIntegration
) {
    companion object {

        /**
         * Used in three ways: as the per-call deadline in grpcStubWithDeadline, as the keepalive
         * ping interval of the channel, and as the wait for a first signal from connect before it
         * fails.
         */
        private const val TIMEOUT_IN_SECONDS: Long = 60

        /**
         * Volatile so a thread that reads INSTANCE outside the synchronized block sees an instance
         * fully published by another thread.
         */
        @Volatile
        private var INSTANCE: ConversationService? = null

        /**
         * Thread safe singleton
         */
        internal fun getInstance(
                context: Context,
                config: ConversationFramework.Config,
                authClientIntegration: AuthorizationClientIntegration
        ): ConversationService {
            // Double-checked locking: the first read skips the lock once an instance exists, and
            // the second read inside the lock stops two racing callers from each building one.
            // Once an instance exists, later calls return it and their context, config and auth
            // arguments are not used.
            return INSTANCE ?: synchronized(this) {
                // Keeps the application context rather than the one passed in, so an Activity
                // handed in here is not held for the life of the singleton.
                INSTANCE ?: ConversationService(
                        context.applicationContext, config, authClientIntegration
                ).also {
                    INSTANCE = it
                }
            }
        }

        /**
         * Shuts down the channel of the current instance and drops the instance
         */
        internal fun reset() {
            // Shutdown lets calls already running finish but refuses new ones. After INSTANCE is
            // cleared, the next getInstance builds a new service, channel and stub from the
            // arguments it is given.
            INSTANCE?.grpcChannel?.shutdown()
            INSTANCE = null
        }
    }

    /**
     * Kept as a Lazy object and read through value, so the logger is only obtained when a call
     * first logs or when the stub is built.
     */
    private val splunkLogger = lazy { CFSplunkLogger.getInstance(context, config) }

    /**
     * Built on the first use of grpcStub and then shared by every call of this instance. Keepalive
     * sends a ping after 60 idle seconds, treats the connection as lost if no ack comes within 3
     * seconds, and keeps pinging while no call is open. The context lets AndroidChannelBuilder
     * follow network changes.
     */
    private val grpcChannel by lazy {
        AndroidChannelBuilder.forAddress(config.environment.conversationServiceUrl, config.environment.conversationServicePort)
                .run {
                    // Only the LOCAL environment switches to plaintext; every other environment
                    // leaves the builder unchanged.
                    if (config.environment == CFEnvironment.LOCAL) {
                        usePlaintext()
                    } else {
                        this
                    }
                }
                .keepAliveTime(
                        TIMEOUT_IN_SECONDS,
                        TimeUnit.SECONDS
                )
                .keepAliveTimeout(
                        3,
                        TimeUnit.SECONDS
                )
                .keepAliveWithoutCalls(true)
                .context(context)
                .build()
    }

    /**
     * Every RPC passes through this interceptor, which takes its headers from a HeaderProvider
     * built on the auth client and the logger. Building the stub therefore also forces the logger
     * Lazy.
     */
    private val grpcStub by lazy {
        ConversationGrpc.newStub(grpcChannel).withInterceptors(
                HeaderClientInterceptor(
                        headerProvider = HeaderProvider(
                                authClientIntegration = authClientIntegration,
                                logger = splunkLogger.value
                        )
                )
        )
    }

    /**
     * A new stub is derived for each call because withDeadlineAfter fixes an absolute deadline of
     * now plus 60 seconds. A stored stub would make every call started after its first minute fail
     * at once.
     */
    private fun grpcStubWithDeadline() = grpcStub.withDeadlineAfter(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)

    /**
     * Send the event and expects an acknowledgement back.
     * This method has a timeout applied.
     */
    fun sendEvent(event: Event): Single<Acknowledgement> =
            Single.create<Acknowledgement> { emitter ->

                var cancellableStream: ClientCallStreamObserver<Event>? = null

                // Passes the gRPC callbacks on to the Single. Every single-reply method below
                // repeats this same shape.
                val eventResponse = object : ClientResponseObserver<Event, Acknowledgement> {
                    override fun beforeStart(requestStream: ClientCallStreamObserver<Event>) {
                        // gRPC runs beforeStart inside the sendEvent call below, before the
                        // request goes out, so the cancellable registered afterwards already sees
                        // this stream.
                        cancellableStream = requestStream
                    }

                    override fun onNext(value: Acknowledgement) {
                        // The first reply ends the Single; the emitter ignores any later signal.
                        emitter.onSuccess(value)
                    }

                    override fun onError(error: Throwable) {
                        // tryOnError drops the error instead of sending it to the global RxJava
                        // error handler when the subscriber has already disposed or the Single has
                        // already ended.
                        emitter.tryOnError(error)
                    }

                    // Nothing to do here, because the Single already ended at onNext.
                    override fun onCompleted() {
                    }
                }

                // The RPC starts here once per subscription, so resubscribing or retrying sends
                // the event again.
                grpcStubWithDeadline().sendEvent(event, eventResponse)

                // Disposing the Single cancels the gRPC call with CancelRxStreamException as the
                // cause. The onError that gRPC then delivers is swallowed by tryOnError.
                emitter.setCancellable {
                    cancellableStream?.cancel(null, CancelRxStreamException())
                }

            }
                    .verifyResponseStatus { it.status }
                    .doOnError {
                        // Placed after verifyResponseStatus, so transport failures and non-OK
                        // statuses are both logged, tagged with the name of the event's case.
                        splunkLogger.value.e("sendEvent ${event.eventCase.name} onError", it)
                    }

    /**
     * Connects the client to the service to receive relevant events about the end user.
     * No deadline is applied to this call, but it fails with a [TimeoutException]
     * if the stream emits nothing within [TIMEOUT_IN_SECONDS] seconds.
     * To finish the connection stream you just have to `dispose` of the observable.
     */
    fun connect(connectRequest: ConnectRequest) =
            Observable.create<Event> { emitter ->
                var clientCallStreamObserver: ClientCallStreamObserver<ConnectRequest>? = null

                // Unlike the single-reply methods, this observer forwards every Event, and the
                // server's completion completes the Observable.
                val streamObserver: ClientResponseObserver<ConnectRequest, Event> = object : ClientResponseObserver<ConnectRequest, Event> {
                    override fun beforeStart(requestStream: ClientCallStreamObserver<ConnectRequest>) {
                        clientCallStreamObserver = requestStream
                    }

                    override fun onNext(value: Event) {
                        emitter.onNext(value)
                    }

                    override fun onError(error: Throwable) {
                        emitter.tryOnError(error)
                    }

                    override fun onCompleted() {
                        emitter.onComplete()
                    }
                }

                // Uses the plain stub with no deadline, because a deadline would close the stream
                // after 60 seconds even while events keep arriving.
                grpcStub.connect(connectRequest, streamObserver)

                // Disposal cancels the server stream, and this also happens when the timer in
                // ambWith wins, since amb disposes the losing source. amb follows whichever source
                // signals first. An Event at 5 seconds makes the stream win and drops the timer
                // for good, while 60 silent seconds make the timer win and give the subscriber a
                // TimeoutException.
                emitter.setCancellable {
                    clientCallStreamObserver?.cancel(null, CancelRxStreamException())
                }
            }
                    .ambWith(
                            Completable.complete()
                                    .delay(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                                    .andThen(
                                            Observable.error<Event>(
                                                    TimeoutException("No connect stream emissions before timeout")
                                            )
                                    )
                    )
                    .doOnSubscribe {
                        // Logs each subscription and each way the stream ends, so a dropped or
                        // timed-out connection shows up in the log.
                        splunkLogger.value.i("connect onSubscribe")
                    }
                    .doOnComplete {
                        splunkLogger.value.i("connect onComplete")
                    }
                    .doOnError {
                        splunkLogger.value.e("connect onError", it)
                    }
                    .doOnDispose {
                        // Runs only when the subscriber disposes, not when the stream ends by
                        // completing or failing.
                        splunkLogger.value.i("connect onDispose")
                    }

    /**
     * Identifies the user and updates the session inactivity duration when the response provides one.
     * This method has a timeout applied.
     */
    fun identifyUser(identifyUserRequest: IdentifyUserRequest): Single<IdentifyUserResponse> =
            Single.create<IdentifyUserResponse> { emitter ->

                var cancellableStream: ClientCallStreamObserver<IdentifyUserRequest>? = null

                val eventResponse = object : ClientResponseObserver<IdentifyUserRequest, IdentifyUserResponse> {
                    override fun beforeStart(requestStream: ClientCallStreamObserver<IdentifyUserRequest>) {
                        cancellableStream = requestStream
                    }

                    override fun onNext(value: IdentifyUserResponse) {
                        emitter.onSuccess(value)
                    }

                    override fun onError(error: Throwable) {
                        emitter.tryOnError(error)
                    }

                    override fun onCompleted() {
                    }
                }

                // Uses the same single-reply bridge as sendEvent and is bounded by the 60 second
                // deadline.
                grpcStubWithDeadline().identifyUser(identifyUserRequest, eventResponse)

                emitter.setCancellable {
                    cancellableStream?.cancel(null, CancelRxStreamException())
                }

            }
                    .verifyResponseStatus { it.status }
                    .doOnSuccess {
                        // Runs only for replies that passed verifyResponseStatus. A value of 0 or
                        // below leaves the session duration unchanged. For example, 900 is handed
                        // to SessionHandler as it is, while 0 causes no update.
                        if (it.sessionInactivityDurationSeconds > 0) {
                            SessionHandler
                                    .updateSessionDurationTime(
                                            it.sessionInactivityDurationSeconds
                                    )
                        }
                    }
                    .doOnError {
                        // Logs transport failures and non-OK statuses alike.
                        splunkLogger.value.e("Identify user failed", it)
                    }

    /**
     *  Channel creation will take place here
     * */
    fun createChannel(createChannelRequest: CreateChannelRequest): Single<CreateChannelResponse> =
            Single.create<CreateChannelResponse> { emitter ->

                var cancellableStream: ClientCallStreamObserver<CreateChannelRequest>? = null

                val eventResponse = object : ClientResponseObserver<CreateChannelRequest, CreateChannelResponse> {
                    override fun beforeStart(requestStream: ClientCallStreamObserver<CreateChannelRequest>) {
                        cancellableStream = requestStream
                    }

                    override fun onNext(value: CreateChannelResponse) {
                        emitter.onSuccess(value)
                    }

                    override fun onError(error: Throwable) {
                        emitter.tryOnError(error)
                    }

                    override fun onCompleted() {
                    }
                }

                // Each subscription sends a separate creation request, bounded by the deadline.
                grpcStubWithDeadline().createChannel(createChannelRequest, eventResponse)

                emitter.setCancellable {
                    cancellableStream?.cancel(null, CancelRxStreamException())
                }

            }
                    .verifyResponseStatus { it.status }
                    .doOnError {
                        // Logs only the channel type and the number of member ids next to the
                        // error, not the ids themselves.
                        val params = mapOf(
                                "type" to "${createChannelRequest.channelType}",
                                "memberCount" to "${createChannelRequest.memberIdsCount}"
                        )
                        splunkLogger.value.e("Channel creation failed", it, params)
                    }

    /**
     *  Requests the channels of the current user
     * */
    fun getChannels(getChannelsRequest: GetChannelsRequest): Single<GetChannelsResponse> =
            Single.create<GetChannelsResponse> { emitter ->

                var cancellableStream: ClientCallStreamObserver<GetChannelsRequest>? = null

                // Same bridge as the other deadline-bound calls. The channel list, organization
                // and history methods differ only in their request type and log message.
                val eventResponse = object : ClientResponseObserver<GetChannelsRequest, GetChannelsResponse> {
                    override fun beforeStart(requestStream: ClientCallStreamObserver<GetChannelsRequest>) {
                        cancellableStream = requestStream
                    }

                    override fun onNext(value: GetChannelsResponse) {
                        emitter.onSuccess(value)
                    }

                    override fun onError(error: Throwable) {
                        emitter.tryOnError(error)
                    }

                    override fun onCompleted() {
                    }
                }

                // Each subscription issues a fresh request, so a retry after an error refetches
                // the whole list.
                grpcStubWithDeadline().getChannels(getChannelsRequest, eventResponse)

                emitter.setCancellable {
                    cancellableStream?.cancel(null, CancelRxStreamException())
                }
            }
                    .verifyResponseStatus { it.status }
                    .doOnError {
                        splunkLogger.value.e("Get channels failed", it)
                    }

    /**
     *  Requests the organization details
     * */
    fun getOrganization(getOrganizationRequest: GetOrganizationRequest): Single<GetOrganizationResponse> =
            Single.create<GetOrganizationResponse> { emitter ->

                var cancellableStream: ClientCallStreamObserver<GetOrganizationRequest>? = null

                val eventResponse = object : ClientResponseObserver<GetOrganizationRequest, GetOrganizationResponse> {
                    override fun beforeStart(requestStream: ClientCallStreamObserver<GetOrganizationRequest>) {
                        cancellableStream = requestStream
                    }

                    override fun onNext(value: GetOrganizationResponse) {
                        emitter.onSuccess(value)
                    }

                    override fun onError(error: Throwable) {
                        emitter.tryOnError(error)
                    }

                    override fun onCompleted() {
                    }
                }

                // Bounded by the 60 second deadline. A slow reply fails with a deadline error,
                // which doOnError below logs.
                grpcStubWithDeadline().getOrganization(getOrganizationRequest, eventResponse)

                emitter.setCancellable {
                    cancellableStream?.cancel(null, CancelRxStreamException())
                }
            }
                    .verifyResponseStatus { it.status }
                    .doOnError {
                        splunkLogger.value.e("Get organization failed", it)
                    }

    /**
     *  Requests the chat history of a channel
     * */
    fun getChannelHistory(getChannelHistoryRequest: GetChannelHistoryRequest): Single<GetChannelHistoryResponse> =
            Single.create<GetChannelHistoryResponse> { emitter ->

                var cancellableStream: ClientCallStreamObserver<GetChannelHistoryRequest>? = null

                val eventResponse = object : ClientResponseObserver<GetChannelHistoryRequest, GetChannelHistoryResponse> {
                    override fun beforeStart(requestStream: ClientCallStreamObserver<GetChannelHistoryRequest>) {
                        cancellableStream = requestStream
                    }

                    override fun onNext(value: GetChannelHistoryResponse) {
                        emitter.onSuccess(value)
                    }

                    override fun onError(error: Throwable) {
                        emitter.tryOnError(error)
                    }

                    override fun onCompleted() {
                    }
                }

                // Bounded by the deadline like the other reads. Its failures, including non-OK
                // statuses, reach the doOnError below.
                grpcStubWithDeadline().getChannelHistory(getChannelHistoryRequest, eventResponse)

                emitter.setCancellable {
                    cancellableStream?.cancel(null, CancelRxStreamException())
                }
            }
                    .verifyResponseStatus { it.status }
                    .doOnError {
                        splunkLogger.value.e("Get channel history failed", it)
                    }

    /**
     * Sends logs to the Conversation Service. No deadline is applied to this call.
     */
    fun log(logRequest: LogRequest): Single<LogResponse> =
            Single.create<LogResponse> { emitter ->

                var cancellableStream: ClientCallStreamObserver<LogRequest>? = null

                val eventResponse = object : ClientResponseObserver<LogRequest, LogResponse> {
                    override fun beforeStart(requestStream: ClientCallStreamObserver<LogRequest>) {
                        cancellableStream = requestStream
                    }

                    override fun onNext(value: LogResponse) {
                        emitter.onSuccess(value)
                    }

                    override fun onError(error: Throwable) {
                        emitter.tryOnError(error)
                    }

                    override fun onCompleted() {
                    }
                }

                // Uses the stub with no deadline, so this class sets no time limit on a log call.
                // Its failures go only to the subscriber and are not passed to the logger.
                grpcStub.log(logRequest, eventResponse)

                emitter.setCancellable {
                    cancellableStream?.cancel(null, CancelRxStreamException())
                }

            }
                    .verifyResponseStatus { it.status }

    /**
     * Turns a reply whose embedded Status is not OK into an error, because gRPC still delivers
     * such a reply through onNext as a success. The thrown RuntimeException becomes the Single's
     * onError, which is how the callers' doOnError handlers see it.
     */
    private fun <T> Single<T>.verifyResponseStatus(getResponseStatus: (T) -> Status): Single<T> =
            map {
                val status = getResponseStatus(it)
                // If forNumber yields null for a number it does not know, that null differs from
                // Code.OK, so the reply is rejected as well.
                val code = Code.forNumber(status.code)
                if (code != Code.OK) {
                    // The message carries the raw number, the resolved code (possibly null) and
                    // the server's own message.
                    throw RuntimeException("Invalid service response ${status.code} $code: ${status.message}")
                } else {
                    it
                }
            }
}
