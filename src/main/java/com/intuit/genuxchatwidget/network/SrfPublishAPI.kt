/*
 * Retrofit interface that posts an SRFPayload as the request body to the relative path
 * v1/genux/publish.
 */
package com.intuit.genuxchatwidget.network

import com.intuit.genericDataLayer.service.ErrorHandlingCall
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit API for SRF.
 */
interface SrfPublishAPI {
    @POST("v1/genux/publish")
    fun publishData(@Body requestBody: SRFPayload): ErrorHandlingCall<Unit>
}
