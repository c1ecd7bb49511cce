/*
 * Carries the data returned when a session is created, including nested tax session and location
 * objects.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing from the input.
 */
@Serializable
data class SessionCreateResponse(
    val authId: String,
    val resourceOwnerId: String,
    val readOnly: Boolean,
    val dpEntityKey: String,
    val swimlane: String,
    val version: String,
    val pyAmend: Boolean,
    val taxYear: Int,
    val taxSession: TaxSession,
    val locations: Locations,
)
