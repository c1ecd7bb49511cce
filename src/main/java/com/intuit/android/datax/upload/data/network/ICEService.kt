package com.intuit.android.datax.upload.data.network

import com.intuit.android.datax.upload.data.models.ICERequest
import com.intuit.android.datax.upload.data.models.ICEResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for ICE endpoints.
 */
interface ICEService {

    /**
     * Sends a POST request to apply document data to the tax return.
     * @param requestBody The request payload.
     * @return The [ICEResponse] Retrofit response wrapper.
     */
    @POST("v3/return/documents/{taxYear}")
    suspend fun applyDataToTaxReturn(
        @Path("taxYear") taxYear: String?,
        @Header("x-dp-entity-key") dpEntityKey: String?,
        @Header("x-tke-routing-info") tkeRoutingInfo: String?,
        @Header("x-tto-routing-info") ttoRoutingInfo: String?,
        @Body requestBody: ICERequest,
    ): Response<ICEResponse>
}
