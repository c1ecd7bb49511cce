/*
 * Declares the FAB data layer. Callers observe conversation details and a dynamic wait time as
 * nullable StateFlows, and they trigger logging, conversation lookup, wait-time fetches and
 * teardown through suspend functions.
 */
package com.intuit.shfab.features.fab.repository

import com.intuit.shfab.features.fab.model.AppLogEvent
import com.intuit.shfab.features.fab.model.ConversationDetails
import com.intuit.shfab.features.fab.model.request.ChannelsRequestPayload
import kotlinx.coroutines.flow.StateFlow

internal interface FabRepository {
    val conversationDetails: StateFlow<ConversationDetails?>
    val dynamicWaitTime: StateFlow<String?>

    suspend fun logEvent(
        logEvent: AppLogEvent
    )

    suspend fun getActiveConversationDetails(conversationExpId: String, oicuExpId: String)

    suspend fun getExpertWaitTime(channelsRequestPayload: ChannelsRequestPayload)
    suspend fun onDestroy()
}
