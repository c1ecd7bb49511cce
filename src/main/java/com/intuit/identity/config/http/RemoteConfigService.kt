/*
 * Contract for fetching a named config file, given the last known ETag.
 */
package com.intuit.identity.config.http

import java.io.IOException

interface RemoteConfigService {
    @Throws(IOException::class)
    suspend fun retrieveConfig(fileName: String, eTag: String?): RemoteConfigState
}
