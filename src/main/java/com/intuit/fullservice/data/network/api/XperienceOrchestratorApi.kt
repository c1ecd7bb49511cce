package com.intuit.fullservice.data.network.api

import com.intuit.fullservice.data.models.SaveContext
import com.intuit.fullservice.data.network.models.XperienceOrchestratorRequest
import com.intuit.fullservice.data.network.models.XperienceOrchestratorResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * XperienceOrchestrator Activity API.
 */
interface XperienceOrchestratorApi {

    /**
     * Launch activity for the given experience
     */
    @POST("/v1/activity")
    suspend fun activity(
        @Header("X-FS-Experience") experience: String,
        @Body params: XperienceOrchestratorRequest
    ): XperienceOrchestratorResponse

    /**
     * Save Context
     */
    @POST("/v1/activity")
    suspend fun saveContext(@Body param: SaveContext)
}
