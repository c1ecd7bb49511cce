/*
 * Gson reads the JSON key lastAccessDate into a nullable Long timestamp.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

internal data class AuthOfferingUsage(
    @SerializedName("lastAccessDate")
    val lastAccessTimestamp: Long?
)
