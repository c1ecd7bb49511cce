/*
 * Declares Retrofit calls to open a session for a tax year and alias, apply a document to a tax
 * return, and finalize the session. The later two calls take routing and entity keys as request
 * headers.
 */
package com.intuit.android.datax.checklist.network.api

import com.intuit.android.datax.checklist.network.model.ApplyToTaxReturnRequest
import com.intuit.android.datax.checklist.network.model.ApplyToTaxReturnResponse
import com.intuit.android.datax.checklist.network.model.TtoSessionCreateResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ImportCustomerExperienceApi {
  @PUT("/v3/session/taxYear/{taxYear}/alias/{alias}/initialization")
  suspend fun createSession(
    @Path("taxYear") taxYear: String,
    @Path("alias") alias: String
  ): TtoSessionCreateResponse

  /**
   * Returns nothing, so it only completes or throws.
   */
  @POST("/v3/session/finalize")
  suspend fun endSession(
    @Header("X-Dp-Entity-Key") dpEntityKey: String,
    @Header("X-Tke-Routing-Info") tkeRoutingInfo: String,
    @Header("X-Tto-Routing-Info") ttoRoutingInfo: String,
    @Header("X-Intuit-Resource-Owner-Id") resourceOwner: String
  )

  /**
   * Unlike endSession, this sends no resource-owner header, and the owner id travels in the body
   * instead.
   */
  @POST("/v3/return/documents/{taxYear}")
  suspend fun applyDataToTaxReturn(
    @Header("X-Dp-Entity-Key") dpEntityKey: String,
    @Header("X-Tke-Routing-Info") tkeRoutingInfo: String,
    @Header("X-Tto-Routing-Info") ttoRoutingInfo: String,
    @Path("taxYear") taxYear: String,
    @Body requestBody: ApplyToTaxReturnRequest
  ): ApplyToTaxReturnResponse
}
