package com.intuit.identity.feature.factors.http.okttp

import com.intuit.identity.feature.factors.http.FactorsService
import com.intuit.identity.feature.factors.http.NotificationTemplate
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext

/**
 * Every request here is sent with client credentials, requires a flow identifier and is tagged
 * with a risk-profiler context for its channel.
 */
class OkHttpFactorsService(private val httpService: OkHttpService) : FactorsService {

  override suspend fun initializeTextMessageOneTimePassword(
    phoneNumber: String,
    verifierPolicyId: String,
    notificationTemplate: NotificationTemplate?
  ): String {
    // The returned verifierSessionId is the value resendTextMessageOneTimePassword expects, so
    // callers must keep it after this call.
    return httpService.post(
      path = "v1/verifier/initialize/sms",
      body = InitializeTextMessageOneTimePasswordRequest(
        phoneNumber = phoneNumber,
        verifierPolicyId = verifierPolicyId,
        notificationTemplate = notificationTemplate
      ),
      bodyType = InitializeTextMessageOneTimePasswordRequest.serializer()
    )
      .authorization(AuthorizationCredentialType.Client)
      .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
      .riskProfile(RiskProfilerCallingContext.FACTORS_SMS_SEND)
      .execute<InitializeTextMessageOneTimePasswordResponse, FactorsServiceVoiceSmsErrorResponse>()
      .body
      .verifierSessionId
  }

  override suspend fun initializeEmailOneTimePassword(
    emailAddress: String,
    verifierPolicyId: String,
    notificationTemplate: NotificationTemplate?
  ): String {
    // Email errors are read as FactorsServiceEmailErrorResponse, unlike the SMS and voice calls.
    return httpService.post(
      path = "v1/verifier/initialize/email",
      body = InitializeEmailOneTimePasswordRequest(
        emailAddress = emailAddress,
        verifierPolicyId = verifierPolicyId,
        notificationTemplate = notificationTemplate
      ),
      bodyType = InitializeEmailOneTimePasswordRequest.serializer()
    )
      .authorization(AuthorizationCredentialType.Client)
      .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
      .riskProfile(RiskProfilerCallingContext.FACTORS_EMAIL_SEND)
      .execute<InitializeEmailOneTimePasswordResponse, FactorsServiceEmailErrorResponse>()
      .body
      .verifierSessionId
  }

  override suspend fun initializeVoiceCallOneTimePassword(
    phoneNumber: String,
    verifierPolicyId: String,
    notificationTemplate: NotificationTemplate?
  ): String {
    // Voice shares FactorsServiceVoiceSmsErrorResponse with the SMS call, so changing that type
    // affects both channels.
    return httpService.post(
      path = "v1/verifier/initialize/voice",
      body = InitializeVoiceCallOneTimePasswordRequest(
        phoneNumber = phoneNumber,
        verifierPolicyId = verifierPolicyId,
        notificationTemplate = notificationTemplate
      ),
      bodyType = InitializeVoiceCallOneTimePasswordRequest.serializer()
    )
      .authorization(AuthorizationCredentialType.Client)
      .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
      .riskProfile(RiskProfilerCallingContext.FACTORS_VOICE_SEND)
      .execute<InitializeVoiceCallOneTimePasswordResponse, FactorsServiceVoiceSmsErrorResponse>()
      .body
      .verifierSessionId
  }

  override suspend fun resendTextMessageOneTimePassword(
    verifierSessionId: String
  ) {
    // Resend uses FACTORS_SMS_RESEND rather than the initial send context, and gives execute only
    // Unit because the response body is not read.
    httpService.post(
      path = "v1/verifier/resend/sms",
      body = ResendTextMessageOneTimePasswordRequest(
        verifierSessionId = verifierSessionId
      ),
      bodyType = ResendTextMessageOneTimePasswordRequest.serializer()
    )
      .authorization(AuthorizationCredentialType.Client)
      .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
      .riskProfile(RiskProfilerCallingContext.FACTORS_SMS_RESEND)
      .execute<Unit>()
  }

}
