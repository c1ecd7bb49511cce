/*
 * Holds a sign-in-from-web referrer payload that Gson fills from JSON keys and that Parcelize lets
 * be written to a Parcel.
 */
package com.intuit.iip.installreferrer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parsing keeps this object only when identityCommand equals sign-in-from-web.
 */
@Parcelize
internal data class SignInFromWebInstallReferrerPayload(
    @SerializedName("identity_command") val identityCommand: String,
    @SerializedName("user_id_pseudonym") val userIdPseudonym: String,
    @SerializedName("referrer_click_timestamp") val referrerClickTimestamp: String
) : InstallReferrerPayload(), Parcelable
