/*
 * Identity record; every field but username has a default, and all but readOnly and username are
 * var.
 */
package com.intuit.fullservice.data.network.models

data class UserIdentity(
    var userId: String = "",
    var userIdPseudonym: String = "",
    var uid: String = "",
    var app: String = "",
    var pt: String = "",
    var proddata: String = "",
    val readOnly: Boolean = false,
    var email: Email? = null,
    val username: String
)
