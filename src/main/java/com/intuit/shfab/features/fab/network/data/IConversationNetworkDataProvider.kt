/*
 * Declares suspend lookups that return a list of ConversationApiResponse or an HttpError.
 * Non-ephemeral conversations are selected by an experience ID, and ephemeral ones take no
 * argument.
 */
package com.intuit.shfab.features.fab.network.data

import com.intuit.shfab.features.fab.model.HttpError
import com.intuit.shfab.features.fab.model.ResultWrapper
import com.intuit.shfab.features.fab.model.response.ConversationApiResponse

interface IConversationNetworkDataProvider {
    suspend fun getNonEphemeralConversations(experienceID: String): ResultWrapper<out List<ConversationApiResponse>, HttpError>

    suspend fun getEphemeralConversations(): ResultWrapper<out List<ConversationApiResponse>, HttpError>
}
