/*
 * Retrofit interface that fetches JSON configuration from a caller-given URL, sending an
 * If-None-Match header so the request can be conditional.
 */
package com.intuit.spc.authorization.handshake.internal.http.services

import com.google.gson.JsonObject
import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

internal interface ConfigurationService {
    @GET
    fun retrieveConfiguration(@Url url: String, @Header("If-None-Match") ifNoneMatch: String): ErrorHandlingCall<JsonObject>
}
