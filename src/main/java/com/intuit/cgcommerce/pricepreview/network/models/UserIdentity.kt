/*
 * Holds a user's identity, where only username must be passed; the other fields have defaults.
 */
package com.intuit.cgcommerce.pricepreview.network.models

/**
 * The string fields default to empty and stay mutable, but readOnly and username cannot change
 * after construction.
 */
data class UserIdentity(
    var userId: String = "",
    var userIdPseudonym: String = "",
    var uid: String = "",
    var app: String = "",
    var pt: String = "",
    var proddata: String = "",
    val readOnly: Boolean = false,
    var email: Email? = null,
    val username: String,
)
