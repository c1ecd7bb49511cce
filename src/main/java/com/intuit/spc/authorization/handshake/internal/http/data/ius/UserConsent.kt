/*
 * Carries a single consent record for Gson to map to and from JSON.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key consented to isConsented, and only consentTermRef may be null.
 */
data class UserConsent(
    @SerializedName("consentType") val consentType: String,
    @SerializedName("region") val region: String,
    @SerializedName("consented") val isConsented: Boolean,
    @SerializedName("consentTermRef") val consentTermRef: String?
)
