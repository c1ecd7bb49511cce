/*
 * Contract for a channel data layer: opening a conversation, paging events, listing PII types and
 * sending a secure message. Each result is a ResultWrapper of data or HttpError.
 */
package com.intuit.triton.network.data

import com.intuit.triton.constants.Constants
import com.intuit.triton.model.CreateChannelResponsePayload
import com.intuit.triton.model.Event
import com.intuit.triton.model.HttpError
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.securesend.model.PiiMetaData

interface NetworkDataProvider {
    suspend fun getConversationChannel(): ResultWrapper<CreateChannelResponsePayload, HttpError>
    /**
     * Calls start at offset 0 with Constants.DEFAULT_MESSAGE_LIMIT events. Overrides inherit these
     * defaults and cannot declare their own.
     */
    suspend fun getMessages(channelId: String, offset: Int = 0, limit: Int = Constants.DEFAULT_MESSAGE_LIMIT, beforeId: String? = null, afterId: String? = null): ResultWrapper<List<Event>, HttpError>
    suspend fun getListOfPiiTypes(channelId: String): ResultWrapper<List<PiiMetaData>, HttpError>
    suspend fun secureSendMessage(secureSendMessageRequestPayload: Event,
                                  channelId: String
    ): ResultWrapper<Event, HttpError>
}
