package com.intuit.mobile.platform.entitlement.service

import com.intuit.mobile.platform.entitlement.model.CDNFallbackResponseModel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

interface CDNFallbackService {
    /**
     * Path starts with a slash, so it resolves from the host root of the Retrofit base URL.
     */
    @GET("/federaldefaultentitlements.json")
    suspend fun getFallbackEntitlements(): Response<List<CDNFallbackResponseModel>>
}

/**
 * Base URL of the CDN that serves the default (fallback) entitlements file.
 */
internal const val CDN_FALLBACK_BASE_URL = "https://entitlements.cdn.example/"

/**
 * Builds the Retrofit service that reads the fallback entitlements list from the CDN; unknown
 * keys in the file are ignored, so a newer file still decodes into the models.
 */
internal fun cdnFallbackRetrofitInstance(baseUrl: String = CDN_FALLBACK_BASE_URL): CDNFallbackService {
    val json = Json { ignoreUnknownKeys = true }
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(CDNFallbackService::class.java)
}
