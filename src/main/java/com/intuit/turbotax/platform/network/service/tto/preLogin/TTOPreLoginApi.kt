package com.intuit.turbotax.platform.network.service.tto.preLogin

import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SRSPreviewResponse
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SessionCreateRequest
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SessionCreateResponse
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SessionPreviewRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Interface for service calls for TTO (Turbotax Online)
 */
internal interface TTOPreLoginApi {




    /**
     *  [sessionCreate] Create an SRS (Simplified Routing Service) routing session)
     */
    @POST("v2/routing/create")
    fun sessionCreate(
            @Body
            params: SessionCreateRequest
    ): Call<SessionCreateResponse>

    /**
     *  [sessionPreview] Preview an SRS (Simplified Routing Service) session)
     */
    @POST("v2/routing/preview")
    fun sessionPreview(
            @Query("alias") alias: String?,
            @Query("swimlane") swimlane: String? = null,
            @Query("version") version: String? = null,
            @Query("timezone") timezone: String? = null,
            @Body params: SessionPreviewRequest):
            Call<SRSPreviewResponse>
}
