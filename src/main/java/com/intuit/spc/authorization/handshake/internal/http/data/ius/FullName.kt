/*
 * Models a name shared by Gson and kotlinx.serialization, both reading the givenName and surName
 * keys.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either name part may arrive as JSON null, since both properties are nullable.
 */
@Serializable
internal data class FullName(
    @SerializedName("givenName")
    @SerialName("givenName")
    val firstName: String?,

    @SerializedName("surName")
    @SerialName("surName")
    val lastName: String?
)
