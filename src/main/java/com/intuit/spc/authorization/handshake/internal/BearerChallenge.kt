package com.intuit.spc.authorization.handshake.internal

/**
 * Represents a Bearer authentication scheme from an HTTP WWW-Authenticate challenge.
 *
 * The leading "Bearer" scheme name is case-insensitive.
 */
internal class BearerChallenge : WwwAuthenticateChallenge(SchemeName) {
    /**
     * This scheme name is matched case-insensitively against the challenge.
     */
    companion object {
        const val SchemeName = "Bearer"
    }

    /** OPTIONAL.  Scope of an access request.  */
    val scope: String? by lazy { attributeNameValuePairs["scope"] }

    /** OPTIONAL.    The error code indicating the reason for request failure.    */
    val error: String? by lazy { attributeNameValuePairs["error"] }

    /** OPTIONAL.    description of the reason for request failure */
    val errorDescription: String? by lazy { attributeNameValuePairs["error_description"] }
}
