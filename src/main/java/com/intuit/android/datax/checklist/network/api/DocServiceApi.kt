/*
 * Deletes one document by id, and every request carries a fixed If-Unmodified-Since header.
 */
package com.intuit.android.datax.checklist.network.api

import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.Path

interface DocServiceApi {

  @Headers("If-Unmodified-Since: Sat, 05 Oct 3011 04:00:00 GMT")
  @DELETE("/v2/documents/{docId}")
  suspend fun deleteChecklistItem(
    @Path("docId") docId: String
  )
}
