package com.intuit.identity.feature.factors

import com.intuit.identity.feature.factors.http.FactorsService
import com.intuit.identity.feature.factors.http.NotificationTemplate
import com.intuit.identity.feature.factors.http.okttp.OkHttpFactorsService
import com.intuit.identity.http.okhttp.OkHttpService

/**
 * The feature for initializing factor verification
 *
 * @property httpService The OkHttpService instance to use for making http requests
 */
class FactorsFeature internal constructor(private val httpService: OkHttpService) {
    /**
     * The OkHttp-based factorsService instance
     */
    private val factorsService: FactorsService by lazy {
        // Built on first use by any method below, not when the feature is constructed, so creating
        // a FactorsFeature only stores httpService. Every call then shares this one instance,
        // backed by the same httpService passed in here. Kotlin's default lazy is synchronized, so
        // two coroutines making their first call at once on different threads still get a single
        // OkHttpFactorsService. If this constructor throws, the exception reaches the caller of
        // that method, nothing is cached, and the next access tries to build it again.
        OkHttpFactorsService(httpService)
    }

    /**
     * Initialize text message OTP
     * @param phoneNumber The phone number to send OTP to
     * @param verifierPolicyId The Verifier policy ID to use for initializing text message OTP
     * @param notificationTemplate The optional custom template for sending notification
     * @return The verifierSessionId, which is a reference to the OTP session
     */
    suspend fun initializeTextMessageOneTimePassword(
        phoneNumber: String,
        verifierPolicyId: String,
        notificationTemplate: NotificationTemplate? = null
    ): String = factorsService.initializeTextMessageOneTimePassword(
        phoneNumber,
        verifierPolicyId,
        notificationTemplate,
    )

    /**
     * Initialize Email OTP
     * @param emailAddress The email address to send OTP to
     * @param verifierPolicyId The Verifier policy ID to use for initializing email OTP
     * @param notificationTemplate The optional custom template for sending notification
     * @return The verifierSessionId, which is a reference to the OTP session
     */
    suspend fun initializeEmailOneTimePassword(
        emailAddress: String,
        verifierPolicyId: String,
        notificationTemplate: NotificationTemplate? = null,
    ): String = factorsService.initializeEmailOneTimePassword(
        emailAddress,
        verifierPolicyId,
        notificationTemplate,
    )

    /**
     * Initialize automated voice call OTP
     * @param phoneNumber The phone number to send OTP to
     * @param verifierPolicyId The Verifier policy ID to use for initializing voice call automated OTP
     * @param notificationTemplate The optional custom template for sending notification
     * @return The verifierSessionId, which is a reference to the OTP session
     */
    suspend fun initializeVoiceCallOneTimePassword(
        phoneNumber: String,
        verifierPolicyId: String,
        notificationTemplate: NotificationTemplate? = null,
    ): String = factorsService.initializeVoiceCallOneTimePassword(
        phoneNumber,
        verifierPolicyId,
        notificationTemplate,
    )

    /**
     * Verify text message OTP
     * @param verifierSessionId The `verifierSessionId` to correlate the OTP session
     * @param otp The received OTP
     * @param useClientCredentials if client credentials should be used, otherwise user credentials are used
     * @return The validation session ID
     */
    suspend fun verifyTextMessageOneTimePassword(
        verifierSessionId: String,
        otp: String,
        useClientCredentials: Boolean,
    ): String = factorsService.verifyTextMessageOneTimePassword(
        verifierSessionId,
        otp,
        useClientCredentials,
    )


    /**
     * Resend text message OTP
     * @param verifierSessionId The `verifierSessionId` to correlate the OTP session
     */
    suspend fun resendTextMessageOneTimePassword(verifierSessionId: String) =
        factorsService.resendTextMessageOneTimePassword(verifierSessionId)

    /**
     * Verify Email OTP
     * @param verifierSessionId The `verifierSessionId` to correlate the OTP session
     * @param otp The received OTP
     * @param useClientCredentials if client credentials should be used, otherwise user credentials are used
     * @return The validation session ID
     */
    suspend fun verifyEmailOneTimePassword(
        verifierSessionId: String,
        otp: String,
        useClientCredentials: Boolean,
    ): String = factorsService.verifyEmailOneTimePassword(
        verifierSessionId,
        otp,
        useClientCredentials,
    )

    /**
     * Resend Email OTP
     * @param verifierSessionId The `verifierSessionId` to correlate the OTP session
     */
    suspend fun resendEmailOneTimePassword(verifierSessionId: String) =
        factorsService.resendEmailOneTimePassword(verifierSessionId)

    /**
     * Verify automated voice call OTP
     * @param verifierSessionId The `verifierSessionId` to correlate the OTP session
     * @param otp The received OTP
     * @param useClientCredentials if client credentials should be used, otherwise user credentials are used
     * @return The validation session ID
     */
    suspend fun verifyVoiceCallOneTimePassword(
        verifierSessionId: String,
        otp: String,
        useClientCredentials: Boolean,
    ): String = factorsService.verifyVoiceCallOneTimePassword(
        verifierSessionId,
        otp,
        useClientCredentials,
    )

    /**
     * Resend automated voice call OTP
     * @param verifierSessionId The `verifierSessionId` to correlate the OTP session
     */
    suspend fun resendVoiceCallOneTimePassword(verifierSessionId: String) =
        factorsService.resendVoiceCallOneTimePassword(verifierSessionId)
}
