package com.intuit.shfab.features.fab.network.data

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.shfab.features.fab.model.HttpError
import com.intuit.shfab.features.fab.model.ResultWrapper
import com.intuit.shfab.features.fab.model.request.ConversationRequest
import com.intuit.shfab.features.fab.model.response.ConversationApiResponse
import com.intuit.shfab.features.fab.network.NetworkResponseLoggingHandler
import com.intuit.shfab.features.fab.network.api.ConversationApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository class responsible for fetching the data from [ConversationApi].
 *
 * NOTE : All the API call need to be wrapper inside the `apiCall` function to handle error
 * and logging.
 * The `apiCall` will automatically assigned correct coroutine scope while call API.
 */
class ConversationNetworkDataProvider(
    private val loggingHandler: NetworkResponseLoggingHandler,
    private val api: ConversationApi,
    private val sandbox: ISandbox
) : IConversationNetworkDataProvider {

    /**
     * User info is read before the IO switch, so the sandbox call runs on the caller's dispatcher.
     */
    override suspend fun getEphemeralConversations(): ResultWrapper<List<ConversationApiResponse>, HttpError> {
        val userInfo = sandbox.contextDelegate.getUserInfo()
        val conversationRequest = ConversationRequest(userInfo)
        // Only 5xx errors count as recoverable; 4xx and non-HTTP failures go to the handler as not
        // recoverable.
        return apiCall(isRecoverable = { it.code in 500..599 }) {
            api.getEphemeralConversations(conversationRequest.toHeader())
        }
    }

    override suspend fun getNonEphemeralConversations(experienceID: String): ResultWrapper<List<ConversationApiResponse>, HttpError> {
        val userInfo = sandbox.contextDelegate.getUserInfo()
        val conversationRequest = ConversationRequest(userInfo)
        return apiCall(isRecoverable = { it.code in 500..599 }) {
            // The user ID doubles as authId, and the experience ID is sent as prodInfo.
            api.getNonEphemeralConversations(conversationRequest.toHeader(), userInfo.userId, experienceID)
        }
    }

    /**
     * Wrapper for API calls, this method assign coroutine dispatcher to IO and
     * handling any error thrown while making the API call.
     */
    private suspend fun <T> apiCall(
        isRecoverable: (error: HttpError) -> Boolean,
        action: suspend () -> T
    ): ResultWrapper<T, HttpError> {
        // Retrofit suspend calls are switched onto IO here so callers may invoke from the main
        // thread.
        return withContext(Dispatchers.IO) {
            try {
                ResultWrapper.Success(action())
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // The handler builds the returned error result; the null argument means no extra
                // context is passed.
                loggingHandler.onError(error, null, isRecoverable)
            }
        }
    }
}
