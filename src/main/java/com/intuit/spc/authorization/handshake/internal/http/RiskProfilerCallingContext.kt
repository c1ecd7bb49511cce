package com.intuit.spc.authorization.handshake.internal.http

/**
 * Calling context of a request that uses risk profiling.
 */
enum class RiskProfilerCallingContext {
    /**
     * Sign-in request. Each entry names the context whose risk profiling time is measured, as
     * passed to RiskProfilingRequiredWithTimeMeasurement.
     */
    SIGN_IN,
    /**
     * Sign-up request.
     */
    SIGN_UP,

    /**
     * Evaluate authentication context.
     */
    EVALUATE_AUTH,

    /**
     * Retrieve merged and merge candidate users
     */
    RETRIEVE_MERGE_CANDIDATES,

    /**
     * Retrieve an authentication session.
     */
    RETRIEVE_AUTHENTICATION_SESSION,

    /**
     * Get hydrated url.
     */
    HYDRATION_URL,

    /**
     * Get hydration cookies.
     */
    HYDRATION_COOKIES,

    /**
     * Initialize verifier with credential.
     */
    SIO_INITIALIZE_VERIFIER_WITH_CREDENTIAL,

    /**
     * Get access token.
     */
    SIO_ACCESS_TOKEN,

    /**
     * Get digital identity.
     */
    SIO_DIGITAL_IDENTITY,

    /**
     * Get identifiers.
     */
    SIO_IDENTIFIERS,

    /**
     * Verify password.
     */
    SIO_PASSWORD,

    /**
     * Time-based one-time password.
     */
    SIO_TIME_BASED_ONE_TIME_PASSWORD,

    /**
     * Verifier token.
     */
    SIO_VERIFIER_TOKEN,

    /**
     * Credential checks and changes. Availability entries check whether an identifier is free; the
     * others create or replace one.
     */
    CREDENTIAL_USERNAME_AVAILABILITY,
    CREDENTIAL_EMAIL_AVAILABILITY,
    CREDENTIAL_PHONE_AVAILABILITY,
    CREDENTIAL_REPLACE_USERNAME,
    CREDENTIAL_CREATE_OR_REPLACE_PASSWORD,
    CREDENTIAL_CREATE_OR_REPLACE_PHONE,
    CREDENTIAL_CREATE_OR_REPLACE_EMAIL,
    CREDENTIAL_CREATE_OR_REPLACE_EMAIL_AND_USERNAME,

    // Profile
    PROFILE_VALIDATION_EMAIL,
    /**
     * Update user info in the profile.
     */
    PROFILE_UPDATE_USER_INFO,
    PROFILE_RETRIEVE_ACCOUNT_INFO,
    PROFILE_RETRIEVE_DIGITAL_IDENTITY,

    // Fido
    FIDO_REG_INIT,
    /**
     * Finish FIDO registration after the init step.
     */
    FIDO_REG_FINISH,
    FIDO_DEREG,
    FIDO_AUTH_INIT,
    FIDO_AUTH_VERIFY,

    // Strong auth(TFA)
    FACTORS_SMS_SEND,
    FACTORS_EMAIL_SEND,
    FACTORS_VOICE_SEND,
    FACTORS_SMS_VERIFY,
    FACTORS_EMAIL_VERIFY,
    FACTORS_VOICE_VERIFY,
    FACTORS_SMS_RESEND,
    FACTORS_EMAIL_RESEND,
    FACTORS_VOICE_RESEND,


    // ID Proofing
    ID_PROOFING_GENERATE_QUESTIONS,
    /**
     * Verify answers to previously generated ID proofing questions.
     */
    ID_PROOFING_VERIFY_ANSWERS,
}
