/*
 * Retrofit suspend GET that returns the e-file status for the single return named by returnId.
 */
package com.intuit.fullservice.data.network.api

import com.intuit.fullservice.data.network.models.TaxFilingStatusResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface TaxFilingApi {
    @GET("/v2/ind/income/efile/status/lite")
    suspend fun getTaxFilingStatus(
        @Query("returnId") returnId: String
    ): TaxFilingStatusResponse
}
