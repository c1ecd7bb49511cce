/*
 * Supplies the review widget with extraction data, either fetched through the use case or handed
 * in by the consumer, and publishes it as Loading, Error or Success states on a shared flow. A
 * separate state flow signals that an update succeeded. Calling setConsumerExtractedData before
 * getDocumentExtractionData stops the fetch, because both use the shouldFetchData flag. A loading
 * flag, read through isFieldExtractionInProgress, is raised while a fetch runs and lowered when
 * any result is handled. The nested factory builds this view model from a use case, a document
 * type and an optional data handler.
 */
package com.intuit.smartdocs.widgets.review.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.widgets.review.ReviewWidgetDataHandler
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData
import com.intuit.smartdocs.widgets.review.usecase.DocumentReviewUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class DocumentReviewViewModel(
    private val useCase: DocumentReviewUseCase,
    private val documentType: String,
    internal val dataHandler: ReviewWidgetDataHandler? = null
) : ViewModel() {
    /**
     * True from when a fetch emits Loading until handleExtractedData runs, so callers can tell
     * whether a fetch is still pending.
     */
    private var isInLoadingState: Boolean = false
    /**
     * Built with default arguments, so it replays nothing and values emitted while nobody collects
     * are not kept for later collectors.
     */
    private val _docExtractionDataFlow: MutableSharedFlow<UiState<ProcessedExtractedData>> = MutableSharedFlow()
    internal val docExtractionDataFlow: Flow<UiState<ProcessedExtractedData>> = _docExtractionDataFlow

    /**
     * Starts as null, meaning no update has been reported yet.
     */
    private val _docUpdationSuccessFlow: MutableStateFlow<UiState<*>?> = MutableStateFlow(null)
    internal val docUpdationSuccessFlow: Flow<UiState<*>?> = _docUpdationSuccessFlow

    // Initially assuming that data should be fetched from internal logic only
    private var shouldFetchData = true


    /**
     * Clears shouldFetchData first so any later getDocumentExtractionData call returns without
     * fetching, then sends the given data through the same checks as fetched data.
     */
    internal fun setConsumerExtractedData(processedExtractedData: ProcessedExtractedData){
        // Use extracted data provided by consumer for showing review widget
        shouldFetchData = false
        viewModelScope.launch {
            handleExtractedData(processedExtractedData)
        }
    }
    internal fun getDocumentExtractionData() {
        // For example "w2::form" becomes "w2:schema:form"; a type without "::" passes through
        // unchanged.
        val modifiedDocumentType = documentType.replace("::", ":schema:")

        if (!shouldFetchData){
            return
        }
        viewModelScope.launch {
            _docExtractionDataFlow.emit(
                UiState.Loading
            )
            isInLoadingState = true
            val data = useCase.fetchRegistryResponse(modifiedDocumentType)
            handleExtractedData(data)
            _docExtractionDataFlow.resetReplayCache()
        }
    }

    /**
     * Checks run in order: a non-null errMsg wins even if extracted data is present, then empty
     * extracted data is an error, and only otherwise is Success emitted with the whole object.
     */
    private suspend fun handleExtractedData(documentExtractionData: ProcessedExtractedData){
        isInLoadingState = false

        if (documentExtractionData.errMsg != null) {
            LoggerHelper.logError("smartdocs/review Error while fetching document extraction data. Reason := ${documentExtractionData.errMsg}")

            _docExtractionDataFlow.emit(
                UiState.Error<Nothing>(
                    documentExtractionData.errMsg,
                    documentExtractionData.code
                )
            )
            return
        }

        if (documentExtractionData.extractedData.isEmpty()) {
            LoggerHelper.logError("smartdocs/review Error while fetching document extraction data. Reason := Extracted data is empty" )

            _docExtractionDataFlow.emit(
                UiState.Error<Nothing>(
                    "Extracted data is empty"
                )
            )
            return
        }

        LoggerHelper.logDebug("smartdocs/review Document extraction data fetched successfully")

        _docExtractionDataFlow.emit(
            UiState.Success(
                documentExtractionData
            )
        )
    }

    internal fun isFieldExtractionInProgress(): Boolean {
      return isInLoadingState
    }

    internal fun onUpdateSuccess(){
        viewModelScope.launch {
            LoggerHelper.logDebug("smartdocs/review : In DocReviewViewModel, Update successful..")
            _docUpdationSuccessFlow.emit(
                UiState.Success<Unit>()
            )
        }
    }

    open class DocumentReviewViewModelFactory(
        private val useCase: DocumentReviewUseCase,
        private val documentType: String,
        private val dataHandler: ReviewWidgetDataHandler? = null
    ) : ViewModelProvider.Factory {
        /**
         * The requested class is not checked; this always builds a DocumentReviewViewModel and
         * casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DocumentReviewViewModel(
                useCase,
                documentType,
                dataHandler
            ) as T
        }
    }
}
