/*
 * Declares the Retrofit endpoint that posts a summary request body and returns an error-handling
 * call.
 */
package com.intuit.genuxdataprovider.embeddedsummary

import com.intuit.genericDataLayer.service.ErrorHandlingCall
import com.intuit.genuxdataprovider.embeddedsummary.data.EmbeddedSummaryRequestBody
import com.intuit.genuxdataprovider.embeddedsummary.data.EmbeddedSummaryResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EmbeddedSummaryAPI {
    /**
     * The scope argument fills the {scope} path segment, so it becomes part of the URL rather than
     * the body.
     */
    @POST("/v1/orchestration/scopes/{scope}")
    fun getEmbeddedSummary(@Path("scope") scope: String, @Body embeddedSummaryRequest: EmbeddedSummaryRequestBody)
    : ErrorHandlingCall<EmbeddedSummaryResponse>
}
