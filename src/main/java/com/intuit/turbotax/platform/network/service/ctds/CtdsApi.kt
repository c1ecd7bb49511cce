/*
 * Declares the Retrofit endpoints that read and write race-mode tax documents; both use one path
 * with a fixed scopeId and add the tax year as a query parameter.
 */
package com.intuit.turbotax.platform.network.service.ctds

import com.intuit.turbotax.platform.network.service.ctds.model.TaxDocumentContainer
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface CtdsApi {

    @GET("v3/ind/income/experience/turbotax/ue?scopeId=TTLRaceMode")
    fun getRaceModeData(@Query("year") taxYear: String): Call<TaxDocumentContainer>

    @PUT("v3/ind/income/experience/turbotax/ue?scopeId=TTLRaceMode")
    fun setRaceModeData(@Query("year") taxYear: String, @Body params: TaxDocumentContainer?): Call<TaxDocumentContainer>

}
