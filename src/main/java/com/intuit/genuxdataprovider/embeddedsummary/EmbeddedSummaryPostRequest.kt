/*
 * Adapts the generic custom-request contract to the summary endpoint: it builds the call from a
 * parameter map, then awaits the response and keeps only its answer.
 */
package com.intuit.genuxdataprovider.embeddedsummary

import com.intuit.genericDataLayer.service.ErrorHandlingCall
import com.intuit.genericDataLayer.service.rest.interfaces.CustomRestRequest
import com.intuit.genuxdataprovider.embeddedsummary.data.EmbeddedSummaryRequestBody
import com.intuit.genuxdataprovider.embeddedsummary.data.EmbeddedSummaryResponse
import com.intuit.genuxdataprovider.embeddedsummary.data.GenOSAnswer

class EmbeddedSummaryPostRequest : CustomRestRequest<GenOSAnswer, ErrorHandlingCall<EmbeddedSummaryResponse>, EmbeddedSummaryAPI> {
    override fun makeCustomRequest(api: EmbeddedSummaryAPI, requestParameters: Map<String, Any>): ErrorHandlingCall<EmbeddedSummaryResponse> {
        // Both casts throw if a key is missing or holds another type, so callers must put the body
        // under REQUEST_BODY_PARAMS_KEY and a String under "scope".
        val body = requestParameters[EmbeddedSummaryService.REQUEST_BODY_PARAMS_KEY] as EmbeddedSummaryRequestBody
        val scope = requestParameters["scope"] as String
        return api.getEmbeddedSummary(scope, body)
    }

    override suspend fun parseResponseToEntity(response: ErrorHandlingCall<EmbeddedSummaryResponse>?): GenOSAnswer {
        // Throws IllegalStateException when the response, its awaited result or its answer is
        // null.
        return checkNotNull(response?.await()?.answer)
    }
}
