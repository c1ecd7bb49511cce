/*
 * Pairs frontend and backend ServerLocation values for kotlinx.serialization.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.model

import kotlinx.serialization.Serializable

@Serializable
data class Locations(
    val frontend:ServerLocation,
    val backend:ServerLocation
)
