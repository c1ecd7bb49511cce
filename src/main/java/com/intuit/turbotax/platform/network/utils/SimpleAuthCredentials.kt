/*
 * Holds a non-empty API key and renders it as a single Authorization header entry.
 */
package com.intuit.turbotax.platform.network.utils

data class SimpleAuthCredentials(val apiKey: String) {

    init {
        // A key made only of spaces is not empty, so it still passes this check.
        if (apiKey.isEmpty()) {
            throw IllegalArgumentException("apiKey cannot be empty!")
        }
    }

    /**
     * For the key "k" the map holds Authorization -> "Intuit_APIKey intuit_apikey=k".
     */
    fun toHeaderMap() = mapOf(HttpAuthorizationKey to "$IntuitApiKey $IntuitApiKeyParam$apiKey")

    companion object {
        private const val HttpAuthorizationKey = "Authorization"
        private const val IntuitApiKey = "Intuit_APIKey"
        private const val IntuitApiKeyParam = "intuit_apikey="
    }
}
