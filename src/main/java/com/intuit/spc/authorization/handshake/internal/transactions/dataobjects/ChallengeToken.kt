/*
 * A Gson-mapped challenge: an MfaOption read from "type", plus an optional "value" string that
 * defaults to null.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.dataobjects

import com.google.gson.annotations.SerializedName

internal data class ChallengeToken(
        @SerializedName("type") val type: MfaOption,
        @SerializedName("value") val value: String? = null
)
