/*
 * Request to create a new account in a realm. Suffix, password and email may be null; experience
 * and product default to the TTO constants.
 */
package com.intuit.turbotax.platform.network.service.testeasy.model

data class CreateNewAccountRequest(
    val realm: String,
    val userNameSuffix: String?,
    val password: String?,
    val email: String?,
    val experience: String = TestEasyConstant.Experience.TTO,
    val product: String = TestEasyConstant.Product.TTO
)
