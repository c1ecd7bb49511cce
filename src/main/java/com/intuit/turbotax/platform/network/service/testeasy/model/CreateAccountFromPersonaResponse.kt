/*
 * Wraps the AccountInfoResponse given for an account created from a persona.
 */
package com.intuit.turbotax.platform.network.service.testeasy.model

data class CreateAccountFromPersonaResponse(
    val createTaxReturnResponse: AccountInfoResponse
)
