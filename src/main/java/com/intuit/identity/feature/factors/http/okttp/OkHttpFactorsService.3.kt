package com.intuit.identity.feature.factors.http.okttp

import com.intuit.identity.feature.factors.http.FactorsService
import com.intuit.identity.feature.factors.http.NotificationTemplate
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext

import kotlinx.serialization.Serializable

class OkHttpFactorsService(
    private val httpService: OkHttpService
) : FactorsService {

    /**
     * Verifies the one-time password of a voice call.
     *
     * @return The verifier token.
     */
    override suspend fun verifyVoiceCallOneTimePassword(
        verifierSessionId: String,
        otp: String,
        useClientCredentials: Boolean
    ): String {
        val requestBuilder = httpService.post(
            "v1/verifier/verify/voice",
            VerifyVoiceCallOneTimePasswordRequest(verifierSessionId, otp),
            VerifyVoiceCallOneTimePasswordRequest.serializer()
        )

        // Client credentials authorize the call without a signed-in user, and user credentials
        // authorize it for the current user, so callers choose this to match whether a user
        // session exists.
        val response = requestBuilder.authorization(
            if (useClientCredentials) {
                AuthorizationCredentialType.Client
            } else {
                AuthorizationCredentialType.User
            }
        ).flowIdentifier(
            FlowIdentifierType.FlowIdentifierRequired
        ).riskProfile(
            RiskProfilerCallingContext.FACTORS_VOICE_VERIFY
        ).execute(
            VerifyVoiceCallOneTimePasswordResponse.serializer(),
            FactorsServiceVoiceSmsErrorResponse.serializer()
        )

        // Only the verifier token is returned, so any other fields in the response body are
        // dropped here.
        return response.body.verifierToken
    }

    /**
     * The notification template defaults to null, so callers may leave it out.
     */
    @Serializable
    data class InitializeEmailOneTimePasswordRequest(
        val emailAddress: String,
        val verifierPolicyId: String,
        val notificationTemplate: NotificationTemplate? = null
    )

}
