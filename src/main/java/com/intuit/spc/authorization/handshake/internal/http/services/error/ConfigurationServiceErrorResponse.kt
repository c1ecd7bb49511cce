/*
 * Gson maps a failed configuration response body into this class. Handling it logs the parsed
 * fields and then always throws, so it never returns normally.
 */
package com.intuit.spc.authorization.handshake.internal.http.services.error

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.intuit.spc.authorization.handshake.internal.Logger
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import com.intuit.spc.authorization.handshake.internal.http.exceptions.ConfigurationServiceException
import okhttp3.Response

internal data class ConfigurationServiceErrorResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("hostId") val hostId: String?
): ServiceErrorResponse {

    override fun handleResponse(response: Response, context: Context, authProvider: AuthProvider) {
        Logger.getInstance().logError(this.toString())
        // The exception carries the HTTP status code and the server's message, which may be null.
        throw ConfigurationServiceException(response.code, message)
    }
}
