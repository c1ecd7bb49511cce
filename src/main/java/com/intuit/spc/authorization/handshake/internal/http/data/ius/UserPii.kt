/*
 * Holds personal identity details that Gson maps by JSON key.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key ssn to socialSecurityNumber, and all five fields are declared as non-null
 * Strings.
 */
data class UserPii(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("ssn") val socialSecurityNumber: String,
    @SerializedName("birthDate") val birthDate: String,
    @SerializedName("zipCode") val zipCode: String
)
