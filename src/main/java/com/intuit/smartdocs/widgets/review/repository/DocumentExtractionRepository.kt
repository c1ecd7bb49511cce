/*
 * Contract for loading a document type's extracted data as one suspend call returning
 * RawExtractedData.
 */
package com.intuit.smartdocs.widgets.review.repository

import com.intuit.smartdocs.widgets.review.model.RawExtractedData

interface DocumentExtractionRepository {

    suspend fun fetchDocumentExtractionData(documentType: String): RawExtractedData

}
