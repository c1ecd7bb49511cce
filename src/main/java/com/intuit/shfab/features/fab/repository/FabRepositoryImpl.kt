/*
 * Fetches chat-expert queue wait times and the user's current expert conversation on a background
 * dispatcher, then publishes the results through two state flows that callers observe.
 * getExpertWaitTime turns the channel response into a weighted "~Nm" label through
 * getWeightedWaitTime. getActiveConversationDetails first looks among ephemeral CHAT conversations
 * for one whose experience id matches oicuExpId. When none matches or that call fails, it falls
 * back to a search by conversationExpId. Each provider call is timed as a customer interaction
 * that ends as SUCCESS or FAILURE according to the result wrapper, and failed lookups leave the
 * previously published values in place.
 */
package com.intuit.shfab.features.fab.repository

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.shfab.features.fab.model.AppLogEvent
import com.intuit.shfab.features.fab.model.ConversationDetails
import com.intuit.shfab.features.fab.model.FabConfig
import com.intuit.shfab.features.fab.model.FilingStatus
import com.intuit.shfab.features.fab.model.ResultWrapper
import com.intuit.shfab.features.fab.model.request.ChannelsRequestPayload
import com.intuit.shfab.features.fab.model.response.Channel
import com.intuit.shfab.features.fab.model.response.ConversationApiResponse
import com.intuit.shfab.features.fab.network.data.ConversationNetworkDataProvider
import com.intuit.shfab.features.fab.network.data.NetworkDataProvider
import com.intuit.shfab.features.fab.utilities.PerformanceUtil
import com.intuit.shfab.features.fab.utilities.WidgetLogger
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * defaultDispatcher defaults to Dispatchers.IO and can be swapped, for example in tests, because
 * both fetch functions switch to it before calling a provider; onDestroy and logEvent run on the
 * caller's context instead.
 */
class FabRepositoryImpl(
    private val networkDataProvider: NetworkDataProvider,
    private val conversationDataProvider: ConversationNetworkDataProvider,
    private val fabConfig: FabConfig?,
    private val widgetLogger: WidgetLogger,
    private val sandbox: ISandbox,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FabRepository {

    /**
     * Returned whenever no label can be computed: an empty channel list, no open channels, or an
     * exception during the calculation.
     */
    private val defaultWaitTime = ""

    /**
     * Changes only on a successful wait-time fetch; failed or throwing fetches keep whatever label
     * was published before.
     */
    private val _dynamicWaitTime: MutableStateFlow<String> = MutableStateFlow("")
    override val dynamicWaitTime: StateFlow<String> = _dynamicWaitTime.asStateFlow()

    /**
     * Null until a matching conversation is found; later lookups that find nothing do not reset it
     * to null.
     */
    private val _conversationDetails: MutableStateFlow<ConversationDetails?> = MutableStateFlow(null)
    override val conversationDetails: StateFlow<ConversationDetails?> = _conversationDetails

    override suspend fun getExpertWaitTime(channelsRequestPayload: ChannelsRequestPayload) {
        withContext(defaultDispatcher) {
            widgetLogger.logFlowEvent(
                logLevel = LogLevelType.info,
                message = "FETCHING_EXPERT_WAIT_TIME"
            )
            PerformanceUtil.createTimedCustomerInteraction(
                sandbox,
                "shfab_android_fetch_expert_wait_time"
            )
            try {
                val result = networkDataProvider
                    .getExpertWaitTime(channelsRequestPayload)
                when (result) {
                    is ResultWrapper.Success -> {
                        val channelsResponsePayload = result.value
                        // The request's experience value selects which configured queue weights
                        // apply, so the same response can give different labels for pre-file and
                        // post-file users.
                        _dynamicWaitTime.value = getWeightedWaitTime(
                            channelsResponsePayload.channels,
                            channelsRequestPayload.inputs.experience
                        )

                        PerformanceUtil.endCustomerInteraction(
                            sandbox,
                            "shfab_android_fetch_expert_wait_time",
                            CIStatus.SUCCESS
                        )

                        widgetLogger.logFlowEvent(
                            logLevel = LogLevelType.info,
                            message = "SET_EXPERT_WAIT_TIME_BY_INITIALISER"
                        )
                    }

                    is ResultWrapper.Error, is ResultWrapper.NetworkError, is ResultWrapper.RecoverableError -> {
                        // Error, NetworkError and RecoverableError are handled alike: the
                        // interaction ends as FAILURE and _dynamicWaitTime is left untouched.
                        PerformanceUtil.endCustomerInteraction(
                            sandbox,
                            "shfab_android_fetch_expert_wait_time",
                            CIStatus.FAILURE
                        )
                        widgetLogger.logFlowEvent(
                            logLevel = LogLevelType.error,
                            message = "FETCH_EXPERT_WAIT_TIME_FAILED"
                        )
                    }
                }
            } catch (e: Exception) {
                // An exception from the provider or from the Success branch is only logged here;
                // no flow is updated.
                widgetLogger.logFlowEvent(
                    logLevel = LogLevelType.error,
                    message = "FETCH_EXPERT_WAIT_TIME_FAILED"
                )
            }
        }
    }

    override suspend fun getActiveConversationDetails(conversationExpId: String, oicuExpId: String) {
        withContext(defaultDispatcher) {
            PerformanceUtil.createTimedCustomerInteraction(
                sandbox,
                "shfab_android_conversation_ephemeral"
            )
            val result = conversationDataProvider.getEphemeralConversations()
            when (result) {
                is ResultWrapper.Success -> {
                    PerformanceUtil.endCustomerInteraction(
                        sandbox,
                        "shfab_android_conversation_ephemeral",
                        CIStatus.SUCCESS
                    )
                    widgetLogger.logFlowEvent(
                        logLevel = LogLevelType.info,
                        message = "GET_CONVERSATION_API_SUCCESS",
                    )
                    // Only CHAT channel conversations take part in the ephemeral match; other
                    // channel types are dropped before sorting.
                    val conversations = result.value
                        .filter { it.channelType == "CHAT" }
                    // A true result means details were already published, so the second search is
                    // skipped; false triggers the fallback search by conversationExpId.
                    if (!checkActiveConversationsForEphemeralFlow(conversations, oicuExpId)) {
                        getNonEphemeralConversations(experienceID = conversationExpId)
                    }
                }
                is ResultWrapper.Error, is ResultWrapper.NetworkError, is ResultWrapper.RecoverableError -> {
                    PerformanceUtil.endCustomerInteraction(
                        sandbox,
                        "shfab_android_conversation_ephemeral",
                        CIStatus.FAILURE
                    )
                    widgetLogger.logFlowEvent(
                        logLevel = LogLevelType.error,
                        message = "GET_CONVERSATION_API_FAILURE",
                    )
                    // A failed ephemeral call still tries the non-ephemeral search, so a failure
                    // on the first endpoint does not end the lookup.
                    getNonEphemeralConversations(experienceID = conversationExpId)
                }
            }
        }
    }

    private suspend fun getNonEphemeralConversations(experienceID: String) {
        withContext(defaultDispatcher) {
            PerformanceUtil.createTimedCustomerInteraction(
                sandbox,
                "shfab_android_non_conversation_ephemeral"
            )
            val result = conversationDataProvider.getNonEphemeralConversations(experienceID)
            when (result) {
                is ResultWrapper.Success -> {
                    PerformanceUtil.endCustomerInteraction(
                        sandbox,
                        "shfab_android_non_conversation_ephemeral",
                        CIStatus.SUCCESS
                    )
                    widgetLogger.logFlowEvent(
                        logLevel = LogLevelType.info,
                        message = "SEARCH_CONVERSATION_API_SUCCESS",
                    )
                    // These results are neither sorted nor matched by experience id; the first
                    // CHAT entry in the order the provider returned is used.
                    checkActiveConversationsForNonEphemeralFlow(result.value)
                }

                is ResultWrapper.Error, is ResultWrapper.NetworkError, is ResultWrapper.RecoverableError -> {
                    PerformanceUtil.endCustomerInteraction(
                        sandbox,
                        "shfab_android_non_conversation_ephemeral",
                        CIStatus.FAILURE
                    )
                    widgetLogger.logFlowEvent(
                        logLevel = LogLevelType.error,
                        message = "SEARCH_CONVERSATION_API_FAILURE"
                    )
                }
            }
        }
    }

    /**
     * Returns true and publishes details when a conversation's tritonExperienceId equals
     * oicuExpId. CONNECTED conversations are preferred, then any matching conversation, each list
     * in newest-first lastModifiedOn order, so the most recent match is taken first.
     */
    private fun checkActiveConversationsForEphemeralFlow(conversations: List<ConversationApiResponse>, oicuExpId: String): Boolean {
        val sortedConversations = sortByTime(conversations)
        val activeConversations = sortedConversations.filter { conversation ->
            conversation.conversationState?.uppercase() == "CONNECTED"
        }
        val validConversation = getValidConversation(
            activeConversations, oicuExpId
        ) ?: getValidConversation(
            sortedConversations, oicuExpId
        )

        validConversation?.let {
            // listOfNotNull gives an empty list when agentId is null; unlike the non-ephemeral
            // path, the agent id is kept whatever the conversation state.
            val expertAuthIds = listOfNotNull(validConversation.agentId)
            _conversationDetails.value = getConversationDetails(validConversation, expertAuthIds)
            return true
        }
        return false
    }

    /**
     * Sorts newest first by lastModifiedOn; conversations with no timestamp sort after all
     * others. A new SimpleDateFormat is made per element because that class is not thread-safe.
     * Any parse failure returns the list in its original order.
     */
    private fun sortByTime(conversations: List<ConversationApiResponse>): List<ConversationApiResponse> {
        return try {
             conversations.sortedByDescending {
                 it.lastModifiedOn?.let { dateStr ->
                     SimpleDateFormat(
                         "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                         Locale.US
                     ).parse(dateStr)
                 }
            }
        } catch (e: Throwable) {
            // A malformed timestamp throws from parse and lands here, so one bad entry turns off
            // sorting for the whole list rather than dropping that entry.
            widgetLogger.logFlowEvent(
                logLevel = LogLevelType.warn,
                message = "FAILED_TO_SORT_CONVERSATION_API_RESPONSE"
            )
            conversations
        }
    }

    private fun getValidConversation(
        apiResponseList: List<ConversationApiResponse>,
        oicuExpId: String
    ): ConversationApiResponse? {
        // find returns the first match in list order, so callers set priority through ordering; a
        // conversation with null customAttributes never matches because oicuExpId is non-null.
        return apiResponseList.find { conversation ->
            oicuExpId == conversation.customAttributes?.tritonExperienceId
        }
    }

    private fun checkActiveConversationsForNonEphemeralFlow(conversations: List<ConversationApiResponse>) {
        val validConversation = conversations.find { it.channelType == "CHAT" }
        validConversation?.let {
            val expertAuthIds = mutableListOf<String>()
            // expertAuthIds stays empty unless the state is CONNECTED, compared
            // case-insensitively, and agentId is present, so a conversation that is not connected
            // is published without an expert.
            val isConnected = it.conversationState?.uppercase() == "CONNECTED"
            if (isConnected && validConversation.agentId != null)
                validConversation.agentId.let { value ->
                    expertAuthIds.add(value)
                }
            _conversationDetails.value = getConversationDetails(it, expertAuthIds)
        }
    }

    private fun getConversationDetails(
        response: ConversationApiResponse,
        expertAuthIds: List<String> = emptyList()
    ): ConversationDetails {
        val customAttributes = response.customAttributes
        // A null conversationState becomes an empty string so the published field is non-null,
        // while the triton attributes stay null when customAttributes is missing.
        return ConversationDetails(
            channelId = customAttributes?.tritonChannelId,
            conversationState = response.conversationState ?: "",
            experienceId = customAttributes?.tritonExperienceId,
            channelName = customAttributes?.tritonChannelName,
            expertAuthIds = expertAuthIds
        )
    }

    private fun getWeightedWaitTime(channels: List<Channel>, experience: String): String {
        // Any experience other than the POST_FILE type, unknown values included, uses the pre-file
        // weights.
        val weightedQueues = if (experience == FilingStatus.POST_FILE.type) {
            fabConfig?.queues?.postFile
        } else {
            fabConfig?.queues?.preFile
        }
        if (channels.isEmpty()) return defaultWaitTime
        // Filters the OPEN channels for calculating the weighted wait time
        val openChannels = channels.filter { channel ->
            channel.status.uppercase() == "OPEN" && channel.closed == false
        }
        if (openChannels.isEmpty()) return defaultWaitTime
        var weightedWaitTime = 0.0
        try {
            // The loop runs over configured queues, not channels. An open channel whose queue has
            // no configured entry adds nothing, and a configured queue with no open channel adds
            // zero. With no config the sum stays zero.
            weightedQueues?.forEach { queueDetails ->
                openChannels.firstOrNull { channel ->
                    queueDetails.name == channel.queue
                }.let { channel ->
                    val waitTime = channel?.waitTimeMinutes ?: 0
                    // Each queue adds waitTimeMinutes times its weight, with a missing wait or
                    // weight counted as zero; for weights 0.6 and 0.4 with waits of 10 and 3
                    // minutes the sum is 6 + 1.2 = 7.2.
                    weightedWaitTime += waitTime.toDouble() * (queueDetails.weight ?: 0.0000)
                }
            }

            // Sums below 5 are raised to 5, including a zero sum from missing config or weights,
            // so any label computed here reads at least ~5m.
            if (weightedWaitTime < 5.0000) {
                widgetLogger.logFlowEvent(
                    logLevel = LogLevelType.info,
                    message = "WEIGHTED_WAIT_TIME_BELOW_5"
                )

                weightedWaitTime = 5.0000
            }
            // ceil rounds any fraction up, so 7.2 becomes "~8m" and exactly 5.0 becomes "~5m".
            return "~" + ceil(weightedWaitTime).toInt() + "m"
        } catch (e: Exception) {
            widgetLogger.logFlowEvent(
                logLevel = LogLevelType.error,
                message = "CALCULATE_WEIGHTED_WAIT_TIME_FAILED",
                messageDetail = e.message
            )
            return defaultWaitTime
        }
    }

    /**
     * Only forwards to widgetLogger; the state flows keep their last values.
     */
    override suspend fun onDestroy() {
        widgetLogger.onDestroy()
    }

    /**
     * Passes the event's level, message, detail and additional info to widgetLogger unchanged.
     */
    override suspend fun logEvent(logEvent: AppLogEvent) {
        widgetLogger.logFlowEvent(
            logLevel = logEvent.levelType,
            message = logEvent.message,
            messageDetail = logEvent.messageDetail,
            additionalInfo = logEvent.additionalInfo
        )
    }
}
