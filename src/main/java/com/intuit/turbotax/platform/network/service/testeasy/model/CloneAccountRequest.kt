/*
 * Request to clone the account named by srcAuthId. userNameSuffix and password have no default, so
 * callers must pass them, using null when unset. The last four fields default to TestEasyConstant
 * values.
 */
package com.intuit.turbotax.platform.network.service.testeasy.model

data class CloneAccountRequest(
    val accountType: String,
    val srcAuthId: String,
    val userNameSuffix: String?,
    val password: String?,
    val email: String = TestEasyConstant.Email.DUMMY_EMAIL,
    val experience: String = TestEasyConstant.Experience.TTO,
    val location: String = TestEasyConstant.Location.USA,
    val product: String = TestEasyConstant.Product.TTO
)
