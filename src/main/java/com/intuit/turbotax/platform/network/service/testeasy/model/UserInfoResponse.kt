/*
 * Holds the user id, username and password that CreateNewAccountResponse carries.
 */
package com.intuit.turbotax.platform.network.service.testeasy.model

data class UserInfoResponse(
    val userId: String,
    val username: String,
    val password: String
)
