package com.intuit.identity.feature.factors.http

/**
 * The general interface providing operations for working with Factors.
 */
interface FactorsService {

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
    ): String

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
    ): String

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
    ): String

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
    ): String

    /**
     * Resend text message OTP
     * @param verifierSessionId The `verifierSessionId` to correlate the OTP session
     */
    suspend fun resendTextMessageOneTimePassword(verifierSessionId: String)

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
    ): String

    /**
     * Resend Email OTP
     * @param verifierSessionId The `verifierSessionId` to correlate the OTP session
     */
    suspend fun resendEmailOneTimePassword(verifierSessionId: String)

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
    ): String

    /**
     * Resend automated voice call OTP
     * @param verifierSessionId The `verifierSessionId` to correlate the OTP session
     */
    suspend fun resendVoiceCallOneTimePassword(verifierSessionId: String)
}
