/*
 * Lists the error values an OAuth2 code reply can carry, with Gson mapping each JSON string to the
 * constant of the same name.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

internal enum class OAuth2Error {
    /**
     * SUCCESS is one of the values, so a non-null error field does not by itself mean the request
     * failed.
     */
    @SerializedName("SUCCESS")
    SUCCESS,

    @SerializedName("INVALID_REQUEST")
    INVALID_REQUEST,

    @SerializedName("INVALID_REDIRECT_URI")
    INVALID_REDIRECT_URI,

    @SerializedName("INVALID_CLIENT")
    INVALID_CLIENT,

    @SerializedName("ACCESS_DENIED")
    ACCESS_DENIED,

    @SerializedName("UNAUTHORIZED_CLIENT")
    UNAUTHORIZED_CLIENT,

    @SerializedName("INVALID_SCOPE")
    INVALID_SCOPE
}
