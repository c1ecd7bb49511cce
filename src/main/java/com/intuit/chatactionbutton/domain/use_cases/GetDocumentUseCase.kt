/*
 * Turns the repository's document stream into UI states for one document request, and logs and
 * times the request on the way. `execute` logs the start and opens a RUM action before anything is
 * collected. Each upstream `DocumentResponse` becomes a `UiState` that is kept in a shared
 * `result` and emitted. Success, error and upstream exceptions each close the RUM action, and the
 * upstream work runs on `Dispatchers.IO`.
 */
package com.intuit.chatactionbutton.domain.use_cases

import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.domain.getDocument.IGetDocumentUseCaseLogging
import com.intuit.chatactionbutton.analytic.rum.ChatActionRum
import com.intuit.chatactionbutton.analytic.rum.utils.getFormattedRumEventName
import com.intuit.chatactionbutton.data.repository.IDocumentRepository
import com.intuit.chatactionbutton.data.result.DocumentResponse
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.ErrorObjectEntity
import com.intuit.chatactionbutton.domain.entity.GetDocumentEntity
import com.intuit.chatactionbutton.domain.entity.getDocument.GetDocumentRequestEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetDocumentUseCase @Inject constructor(
    private val mRepository: IDocumentRepository,
) : IUseCase<GetDocumentRequestEntity, Any> {
    /**
     * Built on first use, so the logging set is not queried until `execute` runs.
     */
    private val mLogging: IGetDocumentUseCaseLogging by lazy {
        ChatActionLoggingSet.getGetDocumentLogging()
    }

    override fun execute(param: GetDocumentRequestEntity): Flow<UiState<Any>> {
        // Runs when `execute` is called, not when the returned flow is collected.
        mLogging.logGetDocumentStarted(param.sessionId, param.docId)
        ChatActionRum.startAction(getFormattedRumEventName("CHATACTION_GetApiStartToEnd", param.docId))
        // Shared by the `catch` and `collect` blocks, so a later response can re-emit the state
        // left by an earlier one.
        var result: UiState<Any> = UiState.Loading()
        return flow<UiState<Any>> {
            // `catch` sits before `collect`, so it handles exceptions from the repository flow. It
            // turns them into an Error state instead of failing the collector.
            mRepository.getDocument(param.docId)
                .catch { e ->
                    result = UiState.Error(ErrorObjectEntity(e.message))
                    mLogging.logGetDocumentFailure(param.sessionId, param.docId, e.message)
                    ChatActionRum.endAction(getFormattedRumEventName("CHATACTION_GetApiStartToEnd", param.docId))
                    emit(result)
                }
                .collect { it ->
                    if (it is DocumentResponse.Loading<*>) {
                        result = UiState.Loading()
                    } else if (it is DocumentResponse.Error<*>) {
                        // Both fields are nullable. The failure log joins them with no separator,
                        // so message "Timeout" and code 408 give "Timeout408".
                        val errorFlow = it.resultContainer?.errorObject?.message
                        val errorCode = it.resultContainer?.errorObject?.code
                        result = UiState.Error(ErrorObjectEntity(errorFlow, statusCode = errorCode))
                        mLogging.logGetDocumentFailure(param.sessionId, param.docId, "$errorFlow$errorCode")
                        ChatActionRum.endAction(getFormattedRumEventName("CHATACTION_GetApiStartToEnd", param.docId))
                    } else if (it is DocumentResponse.Success<*>) {
                        // The document id comes from the response's `additionalInfo` under
                        // "DOC_ID", not from `param.docId`.
                        result = UiState.Success(
                            GetDocumentEntity(
                                it.resultContainer?.additionalInfo?.get(
                                    "DOC_ID"
                                ) as String?,
                                it.resultContainer?.data

                            )
                        )
                        mLogging.logGetDocumentSuccess(param.sessionId, param.docId)
                        ChatActionRum.endAction(getFormattedRumEventName("CHATACTION_GetApiStartToEnd", param.docId))
                    } else if (it is DocumentResponse.Completed) {
                        mLogging.logGetDocumentCompleted(param.sessionId, param.docId)
                    }
                    // `Completed` leaves `result` unchanged, so it re-emits the previous state.
                    emit(result)
                }
        }.flowOn(Dispatchers.IO)
    }
}
