/*
 * Request to create an account from a persona id and use case; location defaults to USA.
 */
package com.intuit.turbotax.platform.network.service.testeasy.model

data class CreateAccountFromPersonaRequest(
    val accountType: String,
    val personaId: Int,
    val useCase: String,
    val location: String = TestEasyConstant.Location.USA
)
