/*
 * Closed set of remote configuration sources, so a when over it can be exhaustive.
 */
package com.intuit.turbotax.platform.config

sealed class RemoteSource {
    data class Caas(
        val serverUrl: String,
        val appId: String,
        val profile: String,
        val secret: List<String>,
        val branch: String?
    ) : RemoteSource()
}
