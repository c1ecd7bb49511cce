package com.intuit.mobile.platform.entitlement.service

import com.intuit.mobile.platform.entitlement.model.CDNFallbackResponseModel
import retrofit2.Response
import retrofit2.http.GET

interface CDNFallbackService {
    /**
     * Path starts with a slash, so it resolves from the host root of the Retrofit base URL.
     */
    @GET("/federaldefaultentitlements.json")
    suspend fun getFallbackEntitlements(): Response<List<CDNFallbackResponseModel>>
}
