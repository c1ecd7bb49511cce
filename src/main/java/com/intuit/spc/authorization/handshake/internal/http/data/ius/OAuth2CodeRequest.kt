package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

/**
 * Gson sends clientId and scopes, with a null scopes list allowed; redirectUri is a
 * constructor-independent property.
 */
internal data class OAuth2CodeRequest(
    @SerializedName("clientId")
    val clientId: String,

    @SerializedName("scopes")
    val scopes: List<String>?
) {
    // Fixed native redirect URI sent with every code request; not part of equals, copy or toString.
    @SerializedName("redirectUri")
    val redirectUri: String = "https://oauth2.auth-provider.example/nativeredirect/v1"
}
