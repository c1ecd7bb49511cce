/*
 * Holds the Gson-mapped fields of an OAuth2 authorization-code reply; all five are nullable, so an
 * error or a code may be absent.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

internal data class OAuth2CodeResponse(
    @SerializedName("error")
    val error: OAuth2Error?,
    @SerializedName("errorDescription")
    val errorDescription: String?,
    @SerializedName("code")
    val authorizationCode: String?,
    @SerializedName("authContextId")
    val authContextId: String?,
    @SerializedName("userIdPseudonym")
    val userIdPseudonym: String?
)
