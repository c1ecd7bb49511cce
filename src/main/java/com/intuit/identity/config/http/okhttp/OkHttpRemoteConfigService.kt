/*
 * Fetches a remote config file over OkHttp as a conditional GET. The caller's last ETag is sent as
 * If-None-Match, and the response becomes either the unchanged marker or a decoded IdentityConfig
 * plus the server's new ETag.
 */
package com.intuit.identity.config.http.okhttp

import com.intuit.identity.config.IdentityConfig
import com.intuit.identity.config.http.RemoteConfigChanged
import com.intuit.identity.config.http.RemoteConfigService
import com.intuit.identity.config.http.RemoteConfigState
import com.intuit.identity.config.http.RemoteConfigUnchanged
import com.intuit.identity.http.okhttp.OkHttpService
import java.net.HttpURLConnection

internal class OkHttpRemoteConfigService(
    private val okHttpService: OkHttpService
) : RemoteConfigService {
    override suspend fun retrieveConfig(fileName: String, eTag: String?): RemoteConfigState {
        val response = okHttpService.get(fileName)
                .header(ETAG_COMPARISON_HEADER_NAME, eTag)
                .broadcastMetric(apiName = "GetRemoteConfig", successCodes3xx = listOf(HttpURLConnection.HTTP_NOT_MODIFIED))
                .executeForRawResponse()

        // A 304 means the sent ETag still matches. There is no body to decode, so the caller keeps
        // its current config.
        return if (response.response.code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            RemoteConfigUnchanged
        } else {
            val identityConfig = response.decodeBody(IdentityConfig.serializer())
            // If the response has no ETag header, the result carries a null ETag.
            RemoteConfigChanged(identityConfig, response.response.header(ETAG_HEADER_NAME))
        }
    }

    companion object {
        private const val ETAG_COMPARISON_HEADER_NAME = "If-None-Match"
        private const val ETAG_HEADER_NAME = "ETag"
    }
}
