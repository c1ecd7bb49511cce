package com.intuit.spc.authorization.handshake.internal.transactions.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * An address given at sign-up; only the postal code and country are collected.
 */
internal data class Address(
    @SerializedName("postalCode") val postal: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("type") val addressType: String? = null,
)
