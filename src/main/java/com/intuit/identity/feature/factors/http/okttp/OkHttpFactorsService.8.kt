package com.intuit.identity.feature.factors.http.okttp

import com.intuit.identity.feature.factors.http.FactorsService
import kotlinx.serialization.Serializable

/**
 * Holds, among others, the serializable request and response types used to verify
 * one-time passwords sent by text message and by voice call.
 */
class OkHttpFactorsService : FactorsService {

    /**
     * Decoding fails when verifierToken is absent, because it has no default and is not nullable.
     */
    @Serializable
    data class VerifyTextMessageOneTimePasswordResponse(
        val verifierToken: String
    )

    /**
     * Property names are the wire keys, since no SerialName is set, so renaming one changes the
     * request body.
     */
    @Serializable
    data class VerifyVoiceCallOneTimePasswordRequest(
        val verifierSessionId: String,
        val otp: String
    )

    @Serializable
    data class VerifyVoiceCallOneTimePasswordResponse(
        val verifierToken: String
    )

}
