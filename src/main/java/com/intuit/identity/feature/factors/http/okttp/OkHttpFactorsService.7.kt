package com.intuit.identity.feature.factors.http.okttp

import com.intuit.identity.feature.factors.http.FactorsService
import kotlinx.serialization.Serializable

class OkHttpFactorsService : FactorsService {
    /**
     * Property names become the JSON keys, so renaming one changes the request body.
     */
    @Serializable
    data class VerifyTextMessageOneTimePasswordRequest(
        val verifierSessionId: String,
        val otp: String
    )

    @Serializable
    data class VerifyEmailOneTimePasswordRequest(
        val verifierSessionId: String,
        val otp: String
    )

    /**
     * Decoding throws if the response lacks verifierToken, since it has no default.
     */
    @Serializable
    data class VerifyEmailOneTimePasswordResponse(
        val verifierToken: String
    )
}
