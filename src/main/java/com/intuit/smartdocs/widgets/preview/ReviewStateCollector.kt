/*
 * Flow collector that forwards each extraction state to the fragment's
 * handleDocumentReviewResponse, so the fragment alone decides how loading, success and error are
 * shown.
 */
package com.intuit.smartdocs.widgets.preview

import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewStateCollector(private val fragment: DocumentPreviewCoreFragment): FlowCollector<UiState<ProcessedExtractedData>> {
    override suspend fun emit(value: UiState<ProcessedExtractedData>) {
        fragment.handleDocumentReviewResponse(value)
    }
}
