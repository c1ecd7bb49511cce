/*
 * Wraps a repository delete in a cold flow of UI states and turns each repository response into
 * Loading, Error or Success, logging the outcome and ending the RUM timing action. The start log
 * and the RUM start run as soon as execute is called. The repository call runs only when the
 * returned flow is collected, and then on the IO dispatcher. The catch and collect handlers share
 * one mutable result, so each emission carries the latest state.
 */
package com.intuit.chatactionbutton.domain.use_cases

import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.domain.deleteDocument.IDeleteDocumentUseCaseLogging
import com.intuit.chatactionbutton.analytic.rum.ChatActionRum
import com.intuit.chatactionbutton.analytic.rum.utils.getFormattedRumEventName
import com.intuit.chatactionbutton.data.repository.IDocumentRepository
import com.intuit.chatactionbutton.data.result.DocumentResponse
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.ErrorObjectEntity
import com.intuit.chatactionbutton.domain.entity.deleteDocument.DeleteDocumentRequestEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * Deletes a document through the repository and reports the progress as UI state,
 * with logging and RUM tracking of the delete call.
 * */
class DeleteDocumentUseCase @Inject constructor(
    private val mRepository: IDocumentRepository,
) : IUseCase<DeleteDocumentRequestEntity, String> {

    /**
     * Resolved on first use, so the logging set is queried only once execute runs.
     */
    private val mLogging: IDeleteDocumentUseCaseLogging by lazy {
        ChatActionLoggingSet.getDeleteDocumentLogging()
    }

    override fun execute(param: DeleteDocumentRequestEntity): Flow<UiState<String>> {
        mLogging.logDeleteDocumentStarted(sessionId = param.sessionId, docId = param.docId)
        // Each endAction call below builds the name from the same event label and docId, which
        // pairs this start with its end for one document.
        ChatActionRum.startAction(
            getFormattedRumEventName("CHATACTION_DeleteApiStartToEnd", param.docId
            )
        )

        // Shared by both handlers below; a Completed response leaves it unchanged, so the
        // previously emitted state is emitted again.
        var result: UiState<String> = UiState.Loading()

        return flow {
            mRepository.delete(param.docId)
                .catch {
                    result = UiState.Error(ErrorObjectEntity(it.message))

                    mLogging.logDeleteDocumentFailure(
                        sessionId = param.sessionId,
                        docId = param.docId,
                        error = it.message
                    )
                    ChatActionRum.endAction(
                        getFormattedRumEventName("CHATACTION_DeleteApiStartToEnd", param.docId
                        )
                    )

                    emit(result)
                }
                .collect {
                    when (it) {
                        is DocumentResponse.Completed -> {}
                        is DocumentResponse.Loading<*> -> {
                            result = UiState.Loading()
                        }

                        is DocumentResponse.Error<*> -> {
                            // The message and status code come from the response's error object;
                            // either may be null when the container or the object is absent.
                            result = UiState.Error(
                                ErrorObjectEntity(
                                    it.resultContainer?.errorObject?.message,
                                    statusCode = it.resultContainer?.errorObject?.code
                                )
                            )

                            mLogging.logDeleteDocumentFailure(
                                sessionId = param.sessionId,
                                docId = param.docId,
                                error = it.resultContainer?.errorObject?.message +
                                        it.resultContainer?.errorObject?.code
                            )
                            ChatActionRum.endAction(
                                getFormattedRumEventName("CHATACTION_DeleteApiStartToEnd", param.docId
                                )
                            )
                        }

                        is DocumentResponse.Success<*> -> {
                            // Success carries the document id returned by the repository and falls
                            // back to an empty string when none is present.
                            result = UiState.Success(it.resultContainer?.docID ?: "")

                            mLogging.logDeleteDocumentSuccess(
                                sessionId = param.sessionId,
                                docId = param.docId,
                            )
                            ChatActionRum.endAction(
                                getFormattedRumEventName("CHATACTION_DeleteApiStartToEnd", param.docId
                                )
                            )
                        }
                    }
                    // Every response, including Completed, produces one emission of the current
                    // result.
                    emit(result)
                }
        }.flowOn(Dispatchers.IO)
    }
}
