package com.intuit.identity.feature.factors.http.okttp

import com.intuit.identity.feature.factors.http.FactorsService
import com.intuit.identity.feature.factors.http.NotificationTemplate
import kotlinx.serialization.Serializable

/**
 * Holds the serializable request and response models for initiating a voice call one-time password.
 */
class OkHttpFactorsService : FactorsService {
    /**
     * The notificationTemplate property defaults to null, so callers may leave it out.
     */
    @Serializable
    data class InitializeVoiceCallOneTimePasswordRequest(
        val phoneNumber: String,
        val verifierPolicyId: String,
        val notificationTemplate: NotificationTemplate? = null,
    )

    /**
     * Decoding fails when the response has no verifierSessionId, because that field has no
     * default.
     */
    @Serializable
    data class InitializeVoiceCallOneTimePasswordResponse(
        val verifierSessionId: String,
    )
}
