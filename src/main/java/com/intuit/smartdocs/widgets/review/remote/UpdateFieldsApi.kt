/*
 * Declares the contract for sending edited field values for a document.
 */
package com.intuit.smartdocs.widgets.review.remote

import com.intuit.fdp.android.documentservice.model.ApiResponse

interface UpdateFieldsApi {
    suspend fun updateFieldValues(payload: Map<String, *>, documentId : String, isIdx3Document: Boolean): ApiResponse<*>
}
