/*
 * Pairs an optional user with optional auth offering usage, both read by Gson from JSON keys.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

internal data class UserExtInfo(
    @SerializedName("user") val user: User?,
    @SerializedName("authOfferingUsage") val authOfferingUsage: AuthOfferingUsage?
)
