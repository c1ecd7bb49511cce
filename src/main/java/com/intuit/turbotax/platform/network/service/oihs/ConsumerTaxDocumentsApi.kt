/*
 * Retrofit declaration of a GET to the taxreturns path: the three arguments become the country,
 * startYear and endYear query parameters, and the body parses into ConsumerTaxDocumentsResponse.
 */
package com.intuit.turbotax.platform.network.service.oihs

import com.intuit.turbotax.platform.network.service.oihs.model.ConsumerTaxDocumentsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConsumerTaxDocumentsApi {
    @GET ("/v2/ind/income/taxreturns")
    fun getEntityKey(
        @Query("country") country: String,
        @Query("startYear") startYear: String,
        @Query("endYear") endYear: String
    ): Call<ConsumerTaxDocumentsResponse>
}
