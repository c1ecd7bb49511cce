/*
 * Turns an error body from the credentials service into a CredentialsServiceException.
 * handleResponse logs the whole parsed object and always throws, carrying only the HTTP status
 * code and the detail field. The code, type, message and moreInfo fields appear only in the log.
 */
package com.intuit.spc.authorization.handshake.internal.http.services.error

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import com.intuit.spc.authorization.handshake.internal.http.exceptions.CredentialsServiceException
import okhttp3.Response

internal data class CredentialsServiceErrorResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("moreInfo") val moreInfo: String?) : ServiceErrorResponse {

    @Throws(CredentialsServiceException::class)
    override fun handleResponse(response: Response, context: Context, authProvider: AuthProvider) {
        Logger.getInstance().logError(this.toString())
        // The status comes from the HTTP response rather than from the body's code field.
        throw CredentialsServiceException(response.code, detail)
    }

}
