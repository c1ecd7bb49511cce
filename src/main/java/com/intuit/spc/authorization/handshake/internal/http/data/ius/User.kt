/*
 * Holds a user record that Gson fills by JSON key and that is also marked for kotlinx
 * serialization.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field accepts null, and only password defaults to null, so callers may omit it when
 * constructing.
 */
@Serializable
internal data class User(
    @SerializedName("username") val username: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("fullName") val fullName: List<FullName>?,
    @SerializedName("email") val email: Email?,
    @SerializedName("phone") val phone: List<Phone>?,

    @SerializedName("password") val password: String? = null
)
