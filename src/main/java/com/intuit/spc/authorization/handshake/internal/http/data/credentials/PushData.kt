/*
 * Gson maps the nullable push token to the JSON key deviceToken.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.credentials

import com.google.gson.annotations.SerializedName

internal data class PushData(
    @SerializedName("deviceToken") val pushToken: String?
)
