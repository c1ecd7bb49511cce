/*
 * Declares the Retrofit endpoints for reading and changing a checklist keyed by tax year and
 * return type. Each suspend call sends one HTTP request, and every method except importItem
 * decodes the reply as a ChecklistResponse.
 */
package com.intuit.android.datax.checklist.network.api

import com.intuit.android.datax.checklist.network.model.AddToChecklistRequest
import com.intuit.android.datax.checklist.network.model.ChecklistResponse
import com.intuit.android.datax.checklist.network.model.DeleteChecklistItemRequest
import com.intuit.android.datax.checklist.network.model.ImportChecklistItemRequest
import com.intuit.android.datax.checklist.network.model.MoveChecklistItemRequest
import com.intuit.android.datax.checklist.network.model.UpdateChecklistItemRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChecklistServiceApi {

  /**
   * A false forceRefresh is still sent, because Retrofit omits only null query values: taxYear "T"
   * and returnType "R" give /v1/checklist/T?returnType=R&forceRefresh=false.
   */
  @GET("/v1/checklist/{taxYear}")
  suspend fun getChecklist(
    @Path("taxYear") taxYear: String,
    @Query("returnType") returnType: String,
    @Query("forceRefresh") forceRefresh: Boolean = false
  ): ChecklistResponse

  /**
   * With no leading slash, Retrofit resolves this path against the base URL's path rather than the
   * host root, unlike the other endpoints here.
   */
  @POST("v1/checklist/{taxYear}/item")
  suspend fun addToChecklist(
    @Path("taxYear") taxYear: String,
    @Query("returnType") returnType: String,
    @Body body: AddToChecklistRequest
  ): ChecklistResponse

  @Deprecated(message = "Not used")
  @DELETE("/v1/checklist/{taxYear}/item")
  suspend fun deleteChecklistItem(
    @Path("taxYear") taxYear: String,
    @Query("returnType") returnType: String,
    @Query("permanentDelete") permanentDelete: Boolean = false,
    @Body body: DeleteChecklistItemRequest
  ): ChecklistResponse

  @PATCH("/v1/checklist/{taxYear}/item")
  suspend fun updateItem(
    @Path("taxYear") taxYear: String,
    @Query("returnType") returnType: String,
    @Body body: UpdateChecklistItemRequest
  ): ChecklistResponse


  /**
   * With no return type, the call only completes or throws, and any reply body is discarded.
   */
  @POST("/v1/checklist/{taxYear}/document")
  suspend fun importItem(
    @Path("taxYear") taxYear: String,
    @Query("returnType") returnType: String,
    @Body body: ImportChecklistItemRequest
  )

  @PATCH("/v1/checklist/{taxYear}/document")
  suspend fun moveDocument(
    @Path("taxYear") taxYear: String,
    @Query("returnType") returnType: String,
    @Body body: MoveChecklistItemRequest
  ): ChecklistResponse
}
