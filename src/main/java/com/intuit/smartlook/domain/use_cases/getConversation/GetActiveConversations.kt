/*
 * Fetches the list of active conversations from the shared repository and reduces it to a single
 * model, delivered as a cold flow on the IO dispatcher. Query parameters are built from the
 * caller's map first. The repository result then becomes Success or Error. Any exception,
 * including one raised while building the parameters, becomes Error through the shared error
 * handler. No Loading state is emitted.
 */
package com.intuit.smartlook.domain.use_cases.getConversation

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.data.di.DependencyInjection
import com.intuit.smartlook.data.parameters.getConversation.GetActiveConversationParameters
import com.intuit.smartlook.data.result.SmartlookResult
import com.intuit.smartlook.domain.model.activeConversations.GetActiveConversationModel
import com.intuit.smartlook.domain.model.activeConversations.toGetActiveConversationModel
import com.intuit.smartlook.domain.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class GetActiveConversations {

    /**
     * The runtime simple class name of this non-open class, so log lines are tagged
     * GetActiveConversations.
     */
    private val mLogTag = this::class.java.simpleName

    fun execute(parameterMap: Map<String, String>): Flow<UiState<GetActiveConversationModel?>> = flow {
        ConsoleLogUtil.log(mLogTag, "In execute")

        val smartlookRepository = DependencyInjection.smartlookRepository

        try {
            val parameters = GetActiveConversationParameters.getQueryParameters(parameterMap)

            // If parameter building returned null, the !! throws and the catch below turns that
            // into an Error.
            val response = smartlookRepository.getConversationsList(queryParameters = parameters!!)

            when (response) {
                is SmartlookResult.Success -> {
                    // Only the first conversation is used, so an empty list yields Success with
                    // null data rather than an Error.
                    emit(UiState.Success(data = response.data.firstOrNull()?.toGetActiveConversationModel()))
                }
                is SmartlookResult.Error -> {
                    emit(UiState.Error(error = response.errorType.toString()))
                }
            }

        }
        catch (exception: Exception) {
            val error = DependencyInjection.errorHandler.getError(throwable = exception).errorType.toString()

            emit(UiState.Error(error = error))
        }

    }.flowOn(Dispatchers.IO)
}
