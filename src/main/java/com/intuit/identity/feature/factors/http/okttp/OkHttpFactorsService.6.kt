package com.intuit.identity.feature.factors.http.okttp

import com.intuit.identity.feature.factors.http.FactorsService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serializable request models for resending one-time passwords by email, text message and voice call.
internal class OkHttpFactorsService : FactorsService {

    @Serializable
    data class ResendEmailOneTimePasswordRequest(@SerialName("verifierSessionId") val verifierSessionId: String)

    @Serializable
    data class ResendVoiceCallOneTimePasswordRequest(@SerialName("verifierSessionId") val verifierSessionId: String)

    @Serializable
    data class ResendTextMessageOneTimePasswordRequest(@SerialName("verifierSessionId") val verifierSessionId: String)
}
