/*
 * Models an email address that both Gson and kotlinx.serialization can decode.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both libraries read isPrimary from the key primary; kotlinx.serialization sets it to false when
 * the key is absent.
 */
@Serializable
internal data class Email(
    @SerializedName("address")
    val address: String,

    @SerializedName("primary")
    @SerialName("primary")
    val isPrimary: Boolean = false
)
