/*
 * Declares one suspending call that turns a document type into processed extraction results.
 */
package com.intuit.smartdocs.widgets.review.usecase

import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData

interface DocumentReviewUseCase {
    suspend fun fetchRegistryResponse(documentType: String): ProcessedExtractedData
}
