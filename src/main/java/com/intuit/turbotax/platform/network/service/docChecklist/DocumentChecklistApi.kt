/*
 * Declares the Retrofit GET endpoint v1/checklist/{taxYear} that returns a DocumentChecklist,
 * passing the return type and a force-refresh flag as query parameters.
 */
package com.intuit.turbotax.platform.network.service.docChecklist

import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DocumentChecklistApi {
    @GET("v1/checklist/{taxYear}")
    fun getDocumentChecklist(
        @Path("taxYear") taxYear: Int,
        @Query("returnType") returnType: String,
        @Query("forceRefresh") forceRefresh: Boolean
    ): Call<DocumentChecklist>
}
