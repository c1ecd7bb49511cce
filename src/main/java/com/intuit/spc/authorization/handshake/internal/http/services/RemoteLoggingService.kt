/*
 * Uploads metrics as a prebuilt request body labelled application/gzip; the Authorization header
 * is sent only when a non-null value is given.
 */
package com.intuit.spc.authorization.handshake.internal.http.services

import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface RemoteLoggingService {

    @Headers(
        "Content-Type: application/gzip"
    )
    /**
     * The leading slash resolves this path from the host root rather than under the base URL's
     * path.
     */
    @POST("/v2/log")
    fun sendAuthMetrics(
        @Body request: RequestBody,
        @Header("Authorization") authorizationHeader: String?
    ): ErrorHandlingCall<Unit>

}
