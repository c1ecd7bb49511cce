package com.intuit.identity.feature.factors.http.okttp

import com.intuit.identity.feature.factors.http.FactorsService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import kotlinx.serialization.internal.UnitSerializer

/**
 * Every call requires a flow identifier and tags its own risk-profiler context, so a copied call
 * must also change its context.
 */
class OkHttpFactorsService(private val httpService: OkHttpService) : FactorsService {
    override suspend fun resendEmailOneTimePassword(
        verifierSessionId: String
    ) {
        // Resends always authorize with client credentials and decode the response as Unit, so
        // nothing is returned to the caller.
        httpService.post("v1/verifier/resend/email",
            ResendEmailOneTimePasswordRequest(verifierSessionId = verifierSessionId),
            ResendEmailOneTimePasswordRequest.serializer())
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .riskProfile(RiskProfilerCallingContext.FACTORS_EMAIL_RESEND)
            .executeRequest(UnitSerializer)
    }

    override suspend fun resendVoiceCallOneTimePassword(verifierSessionId: String) {
        httpService.post("v1/verifier/resend/voice",
            ResendVoiceCallOneTimePasswordRequest(verifierSessionId = verifierSessionId),
            ResendVoiceCallOneTimePasswordRequest.serializer())
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .riskProfile(RiskProfilerCallingContext.FACTORS_VOICE_RESEND)
            .executeRequest(UnitSerializer)
    }

    /**
     * The flag picks the credential: client credentials when true, otherwise the user's. Error
     * bodies decode with the shared voice/SMS error type, not an SMS-only one. Only the
     * verifierToken from the response body is returned.
     */
    override suspend fun verifyTextMessageOneTimePassword(verifierSessionId: String,
                                                          otp: String,
                                                          useClientCredentials: Boolean): String =
        httpService.post("v1/verifier/verify/sms",
            VerifyTextMessageOneTimePasswordRequest(verifierSessionId = verifierSessionId, otp = otp),
            VerifyTextMessageOneTimePasswordRequest.serializer())
            .authorization(if (useClientCredentials) AuthorizationCredentialType.Client else AuthorizationCredentialType.User)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .riskProfile(RiskProfilerCallingContext.FACTORS_SMS_VERIFY)
            .executeRequest(
                serializer = VerifyTextMessageOneTimePasswordResponse.serializer(),
                errorSerializer = FactorsServiceVoiceSmsErrorResponse.serializer()
            ).body.verifierToken

    /**
     * Works like the SMS verify, but errors decode with the email error type and the request
     * carries the email-verify risk context.
     */
    override suspend fun verifyEmailOneTimePassword(verifierSessionId: String,
                                                    otp: String,
                                                    useClientCredentials: Boolean): String =
        httpService.post("v1/verifier/verify/email",
            VerifyEmailOneTimePasswordRequest(verifierSessionId = verifierSessionId, otp = otp),
            VerifyEmailOneTimePasswordRequest.serializer())
            .authorization(if (useClientCredentials) AuthorizationCredentialType.Client else AuthorizationCredentialType.User)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .riskProfile(RiskProfilerCallingContext.FACTORS_EMAIL_VERIFY)
            .executeRequest(
                serializer = VerifyEmailOneTimePasswordResponse.serializer(),
                errorSerializer = FactorsServiceEmailErrorResponse.serializer()
            ).body.verifierToken
}
