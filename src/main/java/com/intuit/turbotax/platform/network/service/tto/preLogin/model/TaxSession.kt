/*
 * Holds a host and port pair, serializable with kotlinx.serialization.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.model

import kotlinx.serialization.Serializable

@Serializable
data class TaxSession(val host: String, val port: Int)
