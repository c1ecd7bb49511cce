/*
 * Holds the email, password, uid and name of an account.
 */
package com.intuit.turbotax.platform.network.service.testeasy.model

data class AccountInfoResponse(
    val email: String,
    val password: String,
    val uid: String,
    val name: String
)
