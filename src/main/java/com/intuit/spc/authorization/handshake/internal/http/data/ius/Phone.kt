/*
 * Describes one phone entry readable by Gson and kotlinx.serialization; kotlinx.serialization sets
 * primary to false when that key is absent.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Phone(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("type")
    val type: String,
    @SerialName("primary")
    @SerializedName("primary")
    val isPrimary: Boolean = false,
)
