/*
 * Holds a user's ids, flags, email and names. Text fields default to empty strings, while email
 * and names default to null.
 */
package com.intuit.turbotax.platform.network.service.identity.model

data class User(
    var userId: String = "",
    var userIdPseudonym: String = "",
    var uid: String = "",
    var app: String = "",
    var pt: String = "",
    var proddata: String = "",
    val readOnly: Boolean = false,
    var email: Email? = null,
    var firstName: String? = null,
    var lastName: String? = null
)
