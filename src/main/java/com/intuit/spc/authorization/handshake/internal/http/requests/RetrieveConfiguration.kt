/*
 * Fetches configuration JSON from the given URL through the configuration service, passing the
 * eTag along.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.google.gson.JsonObject
import com.intuit.spc.authorization.handshake.internal.http.HttpClient

internal suspend fun HttpClient.retrieveConfiguration(url: String, eTag: String): JsonObject {
    return configurationService.retrieveConfiguration(url, eTag).await()
}
