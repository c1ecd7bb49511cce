/*
 * Runs one-time-password verification by text message, email and voice call against a verifier
 * HTTP API, in three stages per channel: initialize, resend and verify. Every method builds a POST
 * through the injected OkHttpService with a serializable request body, then chains authorization,
 * a required flow identifier and a channel-specific risk profile before execute. Initialize
 * returns the verifierSessionId from the response; resend and verify take that id back, so a
 * session must be initialized before either can be used. Verify also sends the user-entered otp
 * and returns the verifierToken. The class keeps no state of its own beyond httpService, and the
 * nested data classes define the JSON bodies.
 */
package com.intuit.identity.feature.factors.http.okttp

import com.intuit.identity.feature.factors.http.FactorsService
import com.intuit.identity.feature.factors.http.NotificationTemplate
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

/**
 * Holds only the injected httpService, so separate calls share nothing here; the session id must
 * be carried by the caller from initialize to resend and verify.
 */
internal class OkHttpFactorsService(private val httpService: OkHttpService) : FactorsService {

  /**
   * Starts an SMS session with client credentials under the FACTORS_SMS_SEND risk context. A null
   * notificationTemplate is passed through unchanged, and the request class also defaults that
   * field to null.
   */
  override suspend fun initializeTextMessageOneTimePassword(
    phoneNumber: String,
    verifierPolicyId: String,
    notificationTemplate: NotificationTemplate?
  ): String {
    // Failure bodies are decoded with FactorsServiceVoiceSmsErrorResponse, the same error type
    // used by the voice methods. Success yields only the session id taken from the response body.
    return httpService.post(
      endpoint = "v1/verifier/initialize/sms",
      body = InitializeTextMessageOneTimePasswordRequest(
        phoneNumber = phoneNumber,
        verifierPolicyId = verifierPolicyId,
        notificationTemplate = notificationTemplate
      ),
      requestSerializer = InitializeTextMessageOneTimePasswordRequest.serializer()
    )
      .authorization(AuthorizationCredentialType.Client)
      .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
      .riskProfile(RiskProfilerCallingContext.FACTORS_SMS_SEND)
      .execute(InitializeTextMessageOneTimePasswordResponse.serializer(), FactorsServiceVoiceSmsErrorResponse.serializer())
      .body
      .verifierSessionId
  }

  /**
   * Same flow as the SMS initializer, but email failures are decoded with
   * FactorsServiceEmailErrorResponse rather than the shared voice/SMS error type.
   */
  override suspend fun initializeEmailOneTimePassword(
    emailAddress: String,
    verifierPolicyId: String,
    notificationTemplate: NotificationTemplate?
  ): String {
    return httpService.post(
      endpoint = "v1/verifier/initialize/email",
      body = InitializeEmailOneTimePasswordRequest(
        emailAddress = emailAddress,
        verifierPolicyId = verifierPolicyId,
        notificationTemplate = notificationTemplate
      ),
      requestSerializer = InitializeEmailOneTimePasswordRequest.serializer()
    )
      .authorization(AuthorizationCredentialType.Client)
      .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
      .riskProfile(RiskProfilerCallingContext.FACTORS_EMAIL_SEND)
      .execute(InitializeEmailOneTimePasswordResponse.serializer(), FactorsServiceEmailErrorResponse.serializer())
      .body
      .verifierSessionId
  }

  /**
   * Mirrors the SMS initializer apart from the endpoint and FACTORS_VOICE_SEND, and it shares the
   * voice/SMS error serializer.
   */
  override suspend fun initializeVoiceCallOneTimePassword(
    phoneNumber: String,
    verifierPolicyId: String,
    notificationTemplate: NotificationTemplate?
  ): String {
    return httpService.post(
      endpoint = "v1/verifier/initialize/voice",
      body = InitializeVoiceCallOneTimePasswordRequest(
        phoneNumber = phoneNumber,
        verifierPolicyId = verifierPolicyId,
        notificationTemplate = notificationTemplate
      ),
      requestSerializer = InitializeVoiceCallOneTimePasswordRequest.serializer()
    )
      .authorization(AuthorizationCredentialType.Client)
      .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
      .riskProfile(RiskProfilerCallingContext.FACTORS_VOICE_SEND)
      .execute(InitializeVoiceCallOneTimePasswordResponse.serializer(), FactorsServiceVoiceSmsErrorResponse.serializer())
      .body
      .verifierSessionId
  }

  /**
   * Re-sends the code for an existing session and returns nothing. Unlike initialize and verify,
   * no error response serializer is passed to execute.
   */
  override suspend fun resendTextMessageOneTimePassword(
    verifierSessionId: String
  ) {
    httpService.post(
      endpoint = "v1/verifier/resend/sms",
      body = ResendTextMessageOneTimePasswordRequest(
        verifierSessionId = verifierSessionId
      ),
      requestSerializer = ResendTextMessageOneTimePasswordRequest.serializer()
    )
      .authorization(AuthorizationCredentialType.Client)
      .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
      .riskProfile(RiskProfilerCallingContext.FACTORS_SMS_RESEND)
      .execute<Unit>()
  }

    override suspend fun resendEmailOneTimePassword(
        verifierSessionId: String
    ) {
        // The positional arguments map to endpoint, body and requestSerializer in that order. The
        // response is decoded as Unit and discarded.
        httpService.post("v1/verifier/resend/email",
            ResendEmailOneTimePasswordRequest(verifierSessionId = verifierSessionId),
            ResendEmailOneTimePasswordRequest.serializer())
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .riskProfile(RiskProfilerCallingContext.FACTORS_EMAIL_RESEND)
            .execute(Unit.serializer())
    }

    /**
     * Same shape as the email resend, but with the voice endpoint and the FACTORS_VOICE_RESEND
     * risk context.
     */
    override suspend fun resendVoiceCallOneTimePassword(verifierSessionId: String) {
        httpService.post("v1/verifier/resend/voice",
            ResendVoiceCallOneTimePasswordRequest(verifierSessionId = verifierSessionId),
            ResendVoiceCallOneTimePasswordRequest.serializer())
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .riskProfile(RiskProfilerCallingContext.FACTORS_VOICE_RESEND)
            .execute(Unit.serializer())
    }

    /**
     * useClientCredentials selects the credential type: true sends Client credentials, and false
     * sends User credentials. The verifierToken from the response body is the result.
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
            .execute(
                responseSerializer = VerifyTextMessageOneTimePasswordResponse.serializer(),
                errorResponseSerializer = FactorsServiceVoiceSmsErrorResponse.serializer()
            ).body.verifierToken

    /**
     * Same as the SMS verify, but email failures are decoded with
     * FactorsServiceEmailErrorResponse.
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
            .execute(
                responseSerializer = VerifyEmailOneTimePasswordResponse.serializer(),
                errorResponseSerializer = FactorsServiceEmailErrorResponse.serializer()
            ).body.verifierToken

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
        // The builder is split out into a variable, with the same effect as the chained style of
        // the other verify methods.
        val requestBuilder = httpService.post(
            "v1/verifier/verify/voice",
            VerifyVoiceCallOneTimePasswordRequest(verifierSessionId, otp),
            VerifyVoiceCallOneTimePasswordRequest.serializer()
        )

        // For example, useClientCredentials = false selects AuthorizationCredentialType.User, as
        // in the other two verify calls.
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

        // Only the token is returned; the rest of the response is dropped.
        return response.body.verifierToken
    }

    /**
     * Unlike the text-message request and response classes, this one is public.
     * notificationTemplate defaults to null, so the field can be left out when constructing it.
     */
    @Serializable
    data class InitializeEmailOneTimePasswordRequest(
        val emailAddress: String,
        val verifierPolicyId: String,
        val notificationTemplate: NotificationTemplate? = null
    )

    // Serializable request and response bodies used to start one-time password
    // verification by email and by text message.

    @Serializable
    internal data class InitializeEmailOneTimePasswordResponse(
        val verifierSessionId: String
    )

    /**
     * The property names become the JSON keys, so renaming phoneNumber or verifierPolicyId changes
     * the wire format.
     */
    @Serializable
    internal data class InitializeTextMessageOneTimePasswordRequest(
        val phoneNumber: String,
        val verifierPolicyId: String,
        val notificationTemplate: NotificationTemplate? = null
    )

    /**
     * The verifierSessionId decoded here is what the SMS initializer returns to the caller.
     */
    @Serializable
    internal data class InitializeTextMessageOneTimePasswordResponse(
        val verifierSessionId: String
    )

    /**
     * Same fields as the text-message request; the voice endpoint is the only thing that separates
     * the two on the wire.
     */
    @Serializable
    data class InitializeVoiceCallOneTimePasswordRequest(
        val phoneNumber: String,
        val verifierPolicyId: String,
        val notificationTemplate: NotificationTemplate? = null,
    )

    @Serializable
    data class InitializeVoiceCallOneTimePasswordResponse(
        val verifierSessionId: String,
    )

    @Serializable
    data class ResendEmailOneTimePasswordRequest(@SerialName("verifierSessionId") val verifierSessionId: String)

    @Serializable
    data class ResendVoiceCallOneTimePasswordRequest(@SerialName("verifierSessionId") val verifierSessionId: String)

    /**
     * The key is pinned the same way as in the other resend requests, so all three resend bodies
     * share one JSON shape.
     */
    @Serializable
    data class ResendTextMessageOneTimePasswordRequest(@SerialName("verifierSessionId") val verifierSessionId: String)

    /**
     * Pairs the session id issued by initialize with the code the user entered.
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
     * verifyEmailOneTimePassword returns the verifierToken from this body.
     */
    @Serializable
    data class VerifyEmailOneTimePasswordResponse(
        val verifierToken: String
    )

    @Serializable
    data class VerifyTextMessageOneTimePasswordResponse(
        val verifierToken: String
    )

    /**
     * This class is constructed positionally in verifyVoiceCallOneTimePassword, so the parameter
     * order matters: swapping these two fields would send the otp as the session id.
     */
    @Serializable
    data class VerifyVoiceCallOneTimePasswordRequest(
        val verifierSessionId: String,
        val otp: String
    )

    /**
     * Its verifierToken is the value verifyVoiceCallOneTimePassword returns.
     */
    @Serializable
    data class VerifyVoiceCallOneTimePasswordResponse(
        val verifierToken: String
    )
}
