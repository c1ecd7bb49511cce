/*
 * Turns a Remote Logging Server error body into an exception. handleResponse logs the data class's
 * toString, which shows all five parsed fields, and then always throws
 * RemoteLoggingServiceException, even if every field is null.
 */
package com.intuit.spc.authorization.handshake.internal.http.services.error

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import com.intuit.spc.authorization.handshake.internal.http.exceptions.RemoteLoggingServiceException
import okhttp3.Response

/**
 * Parses the error response from the Remote Logging Server.
 */
internal data class RemoteLoggingServiceErrorResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("moreInfo") val moreInfo: String?
) : ServiceErrorResponse {

    @Throws(RemoteLoggingServiceException::class)
    override fun handleResponse(response: Response, context: Context, authProvider: AuthProvider) {
        Logger.getInstance().logError(toString())
        // Only detail becomes the message, and it may be null. The code, type, message and
        // moreInfo fields reach the log only.
        throw RemoteLoggingServiceException(
            statusCode = response.code,
            message = detail
        )
    }

}
