/*
 * Enumerates the MFA option kinds that Gson reads and writes. Each @SerializedName repeats its
 * constant's name, so the JSON text stays fixed even if a Kotlin constant is renamed.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.dataobjects

import com.google.gson.annotations.SerializedName

internal enum class MfaOption {
    @SerializedName("UNKNOWN")
    UNKNOWN,

    @SerializedName("TOTP")
    TOTP,

    @SerializedName("SMS_OTP")
    SMS_OTP,

    @SerializedName("VOICE_OTP")
    VOICE_OTP,

    @SerializedName("EMAIL_OTP")
    EMAIL_OTP,

    @SerializedName("SMS_OOW")
    SMS_OOW,

    @SerializedName("IDP")
    IDP,

    @SerializedName("PASSWORD")
    PASSWORD,

    @SerializedName("CARE")
    CARE,

    @SerializedName("SELECT_ACCOUNT")
    SELECT_ACCOUNT
}
