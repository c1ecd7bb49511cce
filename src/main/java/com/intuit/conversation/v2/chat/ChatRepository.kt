/*
 * Connects the chat and channel-creation contracts to a remote conversation service by building
 * protobuf requests and mapping the responses into domain models. Every outgoing event starts from
 * one shared base event holding the session, platform, time zone and locale. Each then gets a
 * fresh random event id, the current timestamp and one payload. The acknowledgement is either
 * dropped or turned back into the echoed text message. The current user, the channel list and the
 * organization are cached in static fields on ConversationFramework: reads return the cache unless
 * a refresh is asked for, network loads run identifyUser first, and clearCachedData empties all
 * three.
 */
package com.intuit.conversation.v2.chat

import com.intuit.conversation.v2.Acknowledgement
import com.intuit.conversation.v2.ChannelType
import com.intuit.conversation.v2.ConnectRequest
import com.intuit.conversation.v2.CreateChannelRequest
import com.intuit.conversation.v2.CreateChannelResponse
import com.intuit.conversation.v2.GetChannelHistoryRequest
import com.intuit.conversation.v2.GetChannelsRequest
import com.intuit.conversation.v2.GetChannelsResponse
import com.intuit.conversation.v2.GetOrganizationRequest
import com.intuit.conversation.v2.IdentifyUserRequest
import com.intuit.conversation.v2.Message
import com.intuit.conversation.v2.MessageEvent
import com.intuit.conversation.v2.SecureDataEvent
import com.intuit.conversation.v2.TypingEvent
import com.intuit.conversation.v2.WelcomeEvent
import com.intuit.conversation.v2.TextMessage as ProtoTextMessage
import com.intuit.conversation.v2.chat.data.Action
import com.intuit.conversation.v2.chat.data.Event
import com.intuit.conversation.v2.chat.data.InputType
import com.intuit.conversation.v2.chat.data.MessagePage
import com.intuit.conversation.v2.chat.data.TextMessage
import com.intuit.conversation.v2.chat.data.mapper.toDomainMessages
import com.intuit.conversation.v2.chat.data.mapper.toDomainModel
import com.intuit.conversation.v2.chat.data.mapper.toProtobuf
import com.intuit.conversation.v2.chat.pii.data.PIIType
import com.intuit.conversation.v2.chat.pii.utils.getProtoPiiType
import com.intuit.conversation.v2.chat.utils.SessionHandler
import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.Organization
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.data.User
import com.intuit.conversation.v2.core.data.mapper.toDomainModel
import com.intuit.conversation.v2.createchannel.CreateChannelContract
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.network.ConversationService
import com.intuit.conversation.v2.network.toProtobuf
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.rpc.PIIData
import com.intuit.rpc.Platform
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.TimeZone
import java.util.UUID

/**
 * defaultMetadata is added to every outgoing message event and welcome event, before any per-call
 * metadata.
 */
class ChatRepository(
    private val conversationService: ConversationService,
    private val config: ConversationFramework.Config,
    private val splunkLogger: CFSplunkLogger,
    private val defaultMetadata: HashMap<String, String> = HashMap(),
) : ChatContract.Repository, CreateChannelContract.Repository {

    /**
     * Each event the service streams back is mapped with the configured user id, so the domain
     * model can tell the local user's own events from other people's.
     */
    override fun connect(): Observable<Event> =
        conversationService
            .connect(
                ConnectRequest
                    .newBuilder()
                    .setOrgId(config.orgId)
                    .setAppId(config.appId)
                    .build(),
            ).map { protoEvent -> protoEvent.toDomainModel(config.userId) }

    override fun sendUrlActionEvent(action: Action): Completable = Completable.complete()

    override fun sendTypingEvent(
        channelId: String,
        isTyping: Boolean,
    ): Completable {
        // The sender is always the configured user; the channel and the typing flag come from the
        // caller.
        val typingEvent =
            TypingEvent
                .newBuilder()
                .setSenderId(config.userId)
                .setChannelId(channelId)
                .setIsTyping(isTyping)
                .build()
        // The shared base event is copied with toBuilder, so every call gets its own event id and
        // timestamp while the session, platform and locale stay the same.
        val event =
            getStandardEvent().toBuilder().setEventId(UUID.randomUUID().toString()).setTs(
                Timestamp.now().toProtobuf(),
            ).setTypingEvent(typingEvent).build()
        // The acknowledgement's content is discarded; the Completable only reports whether the
        // send succeeded or failed.
        return conversationService.sendEvent(event).ignoreElement()
    }

    /**
     * Sends MessageEvent
     */
    override fun sendMessage(
        message: String,
        channelId: String,
        inputType: InputType,
        extraMetadata: Map<String, String>
    ): Single<TextMessage> {
        // The metadata is put in two passes: defaultMetadata first, then extraMetadata. On a
        // duplicate key the later put replaces the earlier one, so the caller's value wins.
        val messageEvent =
            MessageEvent
                .newBuilder()
                .setChannelId(channelId)
                .putAllMetadata(defaultMetadata)
                .putAllMetadata(extraMetadata)
                .addMessages(
                    Message
                        .newBuilder()
                        .setSenderId(config.userId)
                        .setInputType(inputType.toProtobuf())
                        .setTextMessage(
                            ProtoTextMessage
                                .newBuilder()
                                .setText(message),
                        ),
                ).build()
        val event =
            getStandardEvent()
                .toBuilder()
                .setEventId(UUID.randomUUID().toString())
                .setTs(Timestamp.now().toProtobuf())
                .setMessageEvent(messageEvent)
                .build()

        // The acknowledgement echoes the stored event, and extractTextMessage turns it into the
        // domain TextMessage, so callers get the server's version of the sent message.
        return conversationService
            .sendEvent(event)
            .map { extractTextMessage(it) }
    }

    override fun sendWelcomeEvent(channelId: String): Completable {
        // Unlike sendWelcomeEventWithInvoke, this welcome event carries only the channel and
        // defaultMetadata, with no message.
        val welcomeEvent =
            WelcomeEvent
                .newBuilder()
                .setChannelId(channelId)
                .putAllMetadata(defaultMetadata)
                .build()
        val event =
            getStandardEvent()
                .toBuilder()
                .setEventId(UUID.randomUUID().toString())
                .setTs(Timestamp.now().toProtobuf())
                .setWelcomeEvent(welcomeEvent)
                .build()
        return conversationService.sendEvent(event).ignoreElement()
    }

    /**
     * Sends WelcomeEvent with an INVOKE message
     */
    override fun sendWelcomeEventWithInvoke(
        channelId: String,
        invokeMessage: String
    ): Single<TextMessage> {
        // The invoke text goes as a single message with input type INVOKE, set directly from the
        // protobuf enum rather than mapped from the domain InputType.
        val welcomeEvent =
            WelcomeEvent
                .newBuilder()
                .setChannelId(channelId)
                .putAllMetadata(defaultMetadata)
                .setMessage(
                    Message
                        .newBuilder()
                        .setSenderId(config.userId)
                        .setInputType(com.intuit.conversation.v2.InputType.INVOKE)
                        .setTextMessage(
                            ProtoTextMessage
                                .newBuilder()
                                .setText(invokeMessage),
                        ),
                ).build()
        val event =
            getStandardEvent()
                .toBuilder()
                .setEventId(UUID.randomUUID().toString())
                .setTs(Timestamp.now().toProtobuf())
                .setWelcomeEvent(welcomeEvent)
                .build()

        return conversationService
            .sendEvent(event)
            .map { extractTextMessage(it) }
    }

    /**
     * Takes the first domain message mapped from the acknowledgement's message event. It throws
     * IllegalStateException if there is no message or if the first one is not a TextMessage.
     * Because it runs inside map, the exception reaches subscribers as an error of the Single.
     */
    private fun extractTextMessage(acknowledgement: Acknowledgement): TextMessage =
        (acknowledgement.event.messageEvent.toDomainMessages(config.userId).firstOrNull()
            ?: throw IllegalStateException("Acknowledgement should contain TextMessage")) as? TextMessage
            ?: throw IllegalStateException("Acknowledgement should contain TextMessage")

    override fun identifyUser(): Single<User> {
        // A user that is already cached is returned with no network call. Only clearCachedData
        // resets it, so this method has no refresh option.
        ConversationFramework.currentUser?.let { existingUser ->
            return Single.just(existingUser)
        }

        val requestBuilder =
            IdentifyUserRequest
                .newBuilder()
                .setOrgId(config.orgId)
                .setAppId(config.appId)
                .setFirstName(config.firstName)
                .setLastName(config.lastName)
                .setDisplayName(config.displayName)
        // The image URL is sent only when it is non-blank. An empty or whitespace-only
        // profileImageUrl leaves the field unset.
        if (config.profileImageUrl.isNotBlank()) {
            requestBuilder.setImageUrl(config.profileImageUrl)
        }

        // The user is cached in doOnSuccess only after a successful mapping, so a failed call
        // leaves currentUser null and the next call tries again.
        return conversationService
            .identifyUser(requestBuilder.build())
            .map { identifyUserResponse -> identifyUserResponse.user.toDomainModel() }
            .doOnSuccess { user -> ConversationFramework.currentUser = user }
    }

    /**
     * With refresh false and a cached list, that list is returned as is. With refresh true, or
     * with no cached list, the channels are loaded from the network, and the result replaces the
     * cache when it succeeds.
     */
    override fun getChannels(refresh: Boolean): Single<List<Channel>> {
        // Check cache first if not forcing refresh
        ConversationFramework.channelList?.let { existingChannels ->
            if (!refresh) {
                return Single.just(existingChannels)
            }
        }

        // identifyUser runs first so a user is identified and cached before channels are
        // requested. Its result is not otherwise used.
        return identifyUser()
            .flatMap {
                val request =
                    GetChannelsRequest
                        .newBuilder()
                        .setOrgId(config.orgId)
                        .setAppId(config.appId)
                        .build()

                // Get both channels and organization
                val channelsSingle = conversationService.getChannels(request)
                // The organization is loaded with refresh false, so a cached organization is
                // reused even when the channel list itself is being refreshed.
                val organizationSingle = getOrganization(false) // Load from cache or network
                Single
                    .zip(
                        channelsSingle,
                        organizationSingle,
                        BiFunction<GetChannelsResponse, Organization, List<Channel>> { getChannelsResponse, organization ->
                            // Create a list of channels with feature flags
                            getChannelsResponse.channelsList.map { channel ->
                                val isPIIDetectionEnabled =
                                    getChannelsResponse.featureFlagsMap["pii_detection"] ?: true
                                channel.toDomainModel(
                                    config.userId,
                                    organization,
                                    isPIIDetectionEnabled,
                                )
                            }
                        },
                    )
            }.doOnSuccess { channels -> ConversationFramework.channelList = channels }
    }

    override fun createChannel(
        channelMemberIds: List<String>,
        channelName: String?
    ): Single<Channel> {
        val requestBuilder =
            CreateChannelRequest
                .newBuilder()
                .setOrgId(config.orgId)
                .setAppId(config.appId)

        channelName?.let { requestBuilder.setName(it) }

        // A null name makes the channel a DM and leaves the name unset. For example,
        // createChannel(listOf("a"), "Team") sends name "Team" with type PRIVATE, while
        // createChannel(listOf("a"), null) sends type DM with no name.
        val channelType = if (channelName == null) ChannelType.DM else ChannelType.PRIVATE
        val request =
            requestBuilder
                .setChannelType(channelType)
                .addAllMemberIds(channelMemberIds)
                .build()
        Timber.d("Sending CreateChannelRequest: $request")

        // Log channel creation start
        val splunkProperties =
            mapOf(
                "type" to request.channelType.toString(),
                "memberCount" to request.memberIdsCount.toString(),
            )
        // The same type and member-count properties are logged again once creation succeeds, so
        // the start and success entries can be matched.
        splunkLogger.i("Channel creation started", splunkProperties)

        // The created channel and the organization, which may come from the cache, must both
        // succeed before they are combined into the domain Channel.
        return conversationService
            .createChannel(request)
            .zipWith(
                getOrganization(false),
                BiFunction<CreateChannelResponse, Organization, Channel> { createChannelResponse, organization ->
                    createChannelResponse.channel.toDomainModel(config.userId, organization)
                },
            ).doOnSuccess { channel ->
                // Add to the existing channel list
                val existingList = ConversationFramework.channelList
                // The new channel is appended to a copy of the cached list. If no list was cached,
                // the cache becomes a one-element list, and getChannels(false) will then return
                // that list unchanged.
                val updatedList =
                    existingList?.toMutableList()?.apply {
                        add(channel)
                    } ?: listOf(channel)

                splunkLogger.i("Channel created", splunkProperties)
                ConversationFramework.channelList = updatedList
            }
    }

    /**
     * Follows the same cache rule as getChannels: a cached organization is returned unless refresh
     * is true, and a network load identifies the user first and caches the result on success.
     */
    override fun getOrganization(refresh: Boolean): Single<Organization> {
        ConversationFramework.organization?.let { org ->
            if (!refresh) {
                return Single.just(org)
            }
        }

        return identifyUser()
            .flatMap {
                conversationService.getOrganization(
                    GetOrganizationRequest
                        .newBuilder()
                        .setOrgId(config.orgId)
                        .setAppId(config.appId)
                        .build(),
                )
            }.map { it.organization.toDomainModel() }
            .doOnSuccess { ConversationFramework.organization = it }
    }

    override fun getHistoryMessagePage(
        channelId: String,
        pageSize: Int,
        beforeTimestamp: Timestamp?,
    ): Single<MessagePage> {
        // A history page is bounded only by an upper time limit, and the lower one is left unset.
        return getMessagePage(channelId, pageSize, beforeTimestamp, null)
    }

    override fun getUnreadMessagePage(
        channelId: String,
        pageSize: Int,
        afterTimestamp: Timestamp?,
    ): Single<MessagePage> {
        // An unread page is bounded only by a lower time limit, the mirror image of
        // getHistoryMessagePage.
        return getMessagePage(channelId, pageSize, null, afterTimestamp)
    }

    private fun getMessagePage(
        channelId: String,
        pageSize: Int,
        beforeTimestamp: Timestamp?,
        afterTimestamp: Timestamp?,
    ): Single<MessagePage> {
        // pageSize is passed straight through as the request limit, without any checking or
        // clamping here.
        val requestBuilder =
            GetChannelHistoryRequest
                .newBuilder()
                .setOrgId(config.orgId)
                .setAppId(config.appId)
                .setChannelId(channelId)
                .setLimit(pageSize)

        // Each time bound is set only when it is given. With both null, the request carries only
        // the channel and the limit.
        beforeTimestamp?.let { requestBuilder.setBefore(it.toProtobuf()) }
        afterTimestamp?.let { requestBuilder.setAfter(it.toProtobuf()) }

        val request = requestBuilder.build()
        Timber.d("Sending GetChannelHistoryRequest: $request")
        return conversationService
            .getChannelHistory(request)
            .map { protoGetChannelHistoryResponse ->
                protoGetChannelHistoryResponse.toDomainModel(config.userId)
            }
    }

    override fun deleteAllMessages(): Completable = Completable.fromAction {}

    /**
     * Clears all three static caches, so the next identifyUser, getChannels or getOrganization
     * call goes back to the network.
     */
    override fun clearCachedData() {
        ConversationFramework.currentUser = null
        ConversationFramework.channelList = null
        ConversationFramework.organization = null
    }

    override fun sendSecureDataEvent(
        channelId: String,
        piiType: PIIType,
        piiData: String
    ): Completable {
        // The sensitive value is sent inside a dedicated secure-data event rather than a message
        // event, with its domain type converted to the protobuf PII type.
        val secureDataEvent = SecureDataEvent
            .newBuilder()
            .setSenderId(config.userId)
            .setChannelId(channelId)
            .setPiiData(
                PIIData
                    .newBuilder()
                    .setPiiType(piiType.getProtoPiiType())
                    .setPiiValue(piiData)
            )
        val event =
            getStandardEvent().toBuilder().setEventId(UUID.randomUUID().toString()).setTs(
                Timestamp.now().toProtobuf(),
            ).setSecureDataEvent(secureDataEvent).build()
        // As with typing events, only success or failure reaches the caller; the acknowledgement
        // is dropped.
        return conversationService.sendEvent(event).ignoreElement()
    }

    /**
     * Builds the base event fresh on each call, so the session id, the default time zone and the
     * locale are read at send time. Callers then add the event id, the timestamp and the payload.
     */
    private fun getStandardEvent(): com.intuit.conversation.v2.Event =
        com.intuit.conversation.v2.Event
            .newBuilder()
            .setSessionId(SessionHandler.getSessionId())
            .setPlatform(Platform.ANDROID)
            .setTimeZone(TimeZone.getDefault().id)
            .setLocale(config.locale)
            .build()
}
