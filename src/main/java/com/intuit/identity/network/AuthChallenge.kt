/*
 * Lists the challenge kinds the identity service can request. Each constant carries two spellings:
 * the uppercase name that Gson reads and writes through @SerializedName, and a lowercase
 * headerValue string. Gson matches JSON strings by the annotation rather than by the constant
 * name, so the two names can differ.
 */
package com.intuit.identity.network

import com.google.gson.annotations.SerializedName

enum class AuthChallenge (val headerValue: String) {
    @SerializedName("SMS_OTP")
    SMS_OTP("sms_otp"),
    @SerializedName("VOICE_OTP")
    VOICE_OTP("voice_otp"),
    @SerializedName("EMAIL_OTP")
    EMAIL_OTP("email_otp"),
    @SerializedName("TOTP")
    TIME_BASED_OTP("totp"),
    @SerializedName("IDP")
    IDENTITY_PROOFING("idp"),
    @SerializedName("SMS_OOW")
    SMS_OOW("sms_oow"),
    @SerializedName("VOICE_OOW")
    VOICE_OOW("voice_oow"),
    @SerializedName("CAPTCHA")
    CAPTCHA("captcha"),
    @SerializedName("CARE")
    CARE("care"),
    @SerializedName("PASSWORD")
    PASSWORD("password"),
    @SerializedName("PWD_RESET")
    PASSWORD_RESET("pwd_reset"),
    @SerializedName("USERNAME_RESET")
    USERNAME_RESET("username_reset"),
    @SerializedName("COLLECT_PASSWORD")
    COLLECT_PASSWORD("collect_password"),
    @SerializedName("COLLECT_RECOVERY_PHONE")
    COLLECT_RECOVERY_PHONE("collect_recovery_phone"),
    @SerializedName("COLLECT_CONFIRM_RECOVERY_PHONE")
    COLLECT_CONFIRM_RECOVERY_PHONE("collect_confirm_recovery_phone"),
    @SerializedName("COLLECT_RECOVERY_EMAIL")
    COLLECT_RECOVERY_EMAIL("collect_recovery_email"),
    @SerializedName("COLLECT_CONFIRM_RECOVERY_EMAIL")
    COLLECT_CONFIRM_RECOVERY_EMAIL("collect_confirm_recovery_email"),
    @SerializedName("COLLECT_RECOVERY_EMAIL_OR_PHONE")
    COLLECT_RECOVERY_EMAIL_OR_PHONE("collect_recovery_email_or_phone"),
    @SerializedName("POST_AUTH_CHALLENGES")
    POST_AUTH_CHALLENGES("post_auth_challenges"),
    @SerializedName("CONSENT_7216_TY18")
    CONSENT_7216_TY18("consent_7216_ty18"),
    @SerializedName("SELECT_ACCOUNT")
    SELECT_ACCOUNT("select_account"),
    @SerializedName("AR_OOW_KBA")
    AR_OOW_KBA("ar_oow_kba"),
    @SerializedName("COLLECT_CONTACT_INFO")
    COLLECT_CONTACT_INFO("collect_contact_info")
}
