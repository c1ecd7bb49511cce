/*
 * Declares a single Retrofit endpoint that POSTs a channels request body and suspends until it
 * returns a ChannelsResponsePayload.
 */
package com.intuit.shfab.features.fab.network.api

import com.intuit.shfab.features.fab.model.request.ChannelsRequestPayload
import com.intuit.shfab.features.fab.model.response.ChannelsResponsePayload
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * ServiceHub FAB API reference
 */
interface FabApi : RetrofitAPI {

    /**
     * The request is a POST that carries a body, even though the method name reads like a plain
     * fetch.
     */
    @POST("/v1/flowable/channels")
    suspend fun getExpertWaitTime(@Body payload: ChannelsRequestPayload): ChannelsResponsePayload
}
