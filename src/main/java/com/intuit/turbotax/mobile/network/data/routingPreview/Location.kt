/*
 * Splits a frontend address into parts, each a nullable String, port included.
 */
package com.intuit.turbotax.mobile.network.data.routingPreview

data class Location(
    val protocol: String?,
    val hostname: String?,
    val port: String?,
    val pathName: String?
)
