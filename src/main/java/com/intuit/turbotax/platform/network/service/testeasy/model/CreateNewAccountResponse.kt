/*
 * Wraps the UserInfoResponse given for a newly created account.
 */
package com.intuit.turbotax.platform.network.service.testeasy.model

data class CreateNewAccountResponse(
    val user: UserInfoResponse
)
