/*
 * Maps one remote sign-in approval error entry. It is the element type of
 * FactorServiceErrorResponse's list. It can also handle a response on its own: it logs itself and
 * always throws a NetworkCommunicationException with the HTTP status.
 */
package com.intuit.iip.remotesignin.service

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import com.intuit.spc.authorization.handshake.internal.http.services.error.ServiceErrorResponse
import okhttp3.Response

internal data class RemoteSignInApprovalErrorResponse(
  @SerializedName("code")
  val code: String?,
  @SerializedName("type")
  val type: String?,
  @SerializedName("message")
  val message: String?,
  @SerializedName("detail")
  val detail: String?,
  @SerializedName("moreInfo")
  val moreInfo: String?
): ServiceErrorResponse {

  @Throws(NetworkCommunicationException::class)
  override fun handleResponse(response: Response, context: Context, authProvider: AuthProvider) {
    Logger.getInstance().logError(toString())

    val errorCode = response.code
    // The exception text comes from detail, not message, so a null detail gives a null text even
    // when message is set.
    val errorMessage = detail

    throw NetworkCommunicationException(statusCode = errorCode, message = errorMessage)
  }
}
