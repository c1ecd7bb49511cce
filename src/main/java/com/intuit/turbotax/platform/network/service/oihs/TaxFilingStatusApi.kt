/*
 * Retrofit declaration of a GET to the e-file status lite path, with returnId sent as a query
 * parameter.
 */
package com.intuit.turbotax.platform.network.service.oihs

import com.intuit.turbotax.platform.network.service.oihs.model.TaxFilingStatusResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TaxFilingStatusApi {
    @GET ("/v2/ind/income/efile/status/lite")
    fun getEntityKey(
        @Query("returnId") returnId: String,
    ): Call<TaxFilingStatusResponse>
}
