/*
 * Declares one suspending call that returns a document's details.
 */
package com.intuit.smartdocs.widgets.review.remote

import com.intuit.smartdocs.widgets.review.response.DocumentDetailsResponse

interface DocumentDetailsApi {
    suspend fun getDocumentDetails(): DocumentDetailsResponse
}
