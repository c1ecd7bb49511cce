/*
 * Holds the result that FidoService.regFinish returns: a registration handle and a message.
 */
package com.intuit.identity.feature.fido

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so kotlinx decoding fails if either is absent.
 */
@Serializable
data class FidoRegFinishResponse(
    val registrationHandle: String,
    val message: String
)
