/*
 * Retrofit suspend GET that lists tax returns for a country between startYear and endYear, all
 * sent as string query parameters.
 */
package com.intuit.fullservice.data.network.api

import com.intuit.fullservice.data.network.models.ConsumerTaxDocumentsResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ConsumerTaxDocumentsApi {

    @GET("/v2/ind/income/taxreturns")
    suspend fun getEntityKey(
        @Query("country") country: String,
        @Query("startYear") startYear: String,
        @Query("endYear") endYear: String
    ): ConsumerTaxDocumentsResponse

}
