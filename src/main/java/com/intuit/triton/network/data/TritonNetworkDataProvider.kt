/*
 * Implements NetworkDataProvider by forwarding each request to TritonApi, filling in the
 * experience id, name and context attributes from the InputParams it was built with. Every public
 * call goes through apiCall, which runs the request on the IO dispatcher and returns
 * ResultWrapper.Success on a normal return. It rethrows coroutine cancellation and hands any other
 * throwable to the logging handler, whose result becomes the returned value.
 */
package com.intuit.triton.network.data

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.model.Attribute
import com.intuit.triton.model.ContextType
import com.intuit.triton.model.CreateChannelResponsePayload
import com.intuit.triton.model.Event
import com.intuit.triton.model.GetConversationChannelRequestPayload
import com.intuit.triton.model.HttpError
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.network.NetworkResponseLoggingHandler
import com.intuit.triton.network.NetworkUtils
import com.intuit.triton.network.api.TritonApi
import com.intuit.triton.securesend.model.PiiMetaData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TritonNetworkDataProvider(
    private val sandbox: ISandbox,
    internal val loggingHandler: NetworkResponseLoggingHandler,
    private val api: TritonApi,
    private val inputParams: InputParams
) : NetworkDataProvider {

    override suspend fun getConversationChannel(): ResultWrapper<CreateChannelResponsePayload, HttpError> {
        // NetworkUtils.isRecoverableError() is called here to produce the predicate that the
        // logging handler receives on failure.
        return apiCall(isRecoverable = NetworkUtils.isRecoverableError()) {
            // The attributes property is read at this point, so a non-engagement context sends
            // null attributes.
            val getConversationChannelRequestPayload = GetConversationChannelRequestPayload(
                inputParams.experienceId,
                inputParams.name,
                attributes
            )
            return@apiCall api.getConversationChannel(getConversationChannelRequestPayload)
        }
    }

    /**
     * Recomputed on every read. The engagement context type yields exactly two String attributes,
     * contextId and contextType, and any other type yields null rather than an empty list.
     */
    val attributes: List<Attribute>?
        get() = if (inputParams.contextType == ContextType.ENGAGEMENT.type) {
            listOf(
                Attribute("contextId", inputParams.contextId, "String"),
                Attribute("contextType", inputParams.contextType, "String")
            )
        } else null

    override suspend fun getListOfPiiTypes(channelId: String): ResultWrapper<List<PiiMetaData>, HttpError> {
        return apiCall(isRecoverable = NetworkUtils.isRecoverableError()) {
            return@apiCall api.getListOfPiiTypes(inputParams.experienceId, channelId)
        }
    }

    override suspend fun getMessages(
        channelId: String,
        offset: Int,
        limit: Int,
        beforeId: String?,
        afterId: String?
    ): ResultWrapper<List<Event>, HttpError> {
        return apiCall(isRecoverable = NetworkUtils.isRecoverableError()) {
            // The paging values pass through unchanged, and beforeId and afterId may each be null.
            return@apiCall api.getMessages(channelId, offset, limit, beforeId, afterId)
        }
    }

    override suspend fun secureSendMessage(
        secureSendMessageRequestPayload: Event, channelId: String,
    ): ResultWrapper<Event, HttpError> {
        return apiCall(isRecoverable = NetworkUtils.isRecoverableError()) {
            return@apiCall api.createSecureSendMessage(channelId, secureSendMessageRequestPayload)
        }
    }

    /**
     * Runs [action] on the IO dispatcher and wraps its result in a success;
     * any failure is handed to the logging handler together with [isRecoverable].
     */
    private suspend fun <T> apiCall(
        isRecoverable: (HttpError) -> Boolean,
        action: suspend () -> T
    ): ResultWrapper<T, HttpError> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext ResultWrapper.Success(action())
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Throwable) {
                return@withContext loggingHandler.onError(throwable, null, isRecoverable)
            }
        }
    }
}
