/*
 * Holds a street address that Gson maps key-for-key from JSON; all four fields are declared as
 * non-null Strings.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

internal data class Address(
    @SerializedName("address1")
    val address1: String,

    @SerializedName("cityOrLocality")
    val cityOrLocality: String,

    @SerializedName("stateOrProvince")
    val stateOrProvince: String,

    @SerializedName("postalCode")
    val postalCode: String
)
