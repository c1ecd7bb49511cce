/*
 * Holds a server endpoint's host, protocol, port and path; kotlinx.serialization generates its
 * serializer.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerLocation(
    val hostname: String,
    val protocol: String,
    val port: Int,
    val pathName: String
)
