/*
 * Uploads a batch of auth metrics events as gzip-compressed JSON to the remote logging service
 * with a bearer token. A valid proxy access token is reused; otherwise a new one is requested with
 * client credentials and stored on the provider before the upload.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.google.gson.Gson
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.AuthMetricsEvent
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HttpClient.sendAuthMetrics(events: List<AuthMetricsEvent>) {
    val token = if (authProvider.hasValidProxyAccessToken()) {
        authProvider.proxyAccessToken
    } else {
        val response = requestProxyAccessTokenWithClientCredentials()

        authProvider.storeProxyAccessToken(response)
        response.accessToken
    }

    // Events become a JSON array encoded as UTF-8 and then gzipped; an empty list still sends the
    // compressed text [].
    val compressed = Gson().toJson(events).toByteArray(Charsets.UTF_8).compress()
    val body = compressed.toRequestBody("application/gzip".toMediaTypeOrNull())
    return remoteLoggingService
        .sendAuthMetrics(
            request = body,
            authorizationHeader = "Bearer $token"
        )
        .await()
}

private fun ByteArray.compress(): ByteArray {
    // The gzip stream must be closed before the buffer is read, because closing writes the gzip
    // trailer; reading earlier would give a truncated archive.
    return ByteArrayOutputStream(size).use { byteArrayOutputStream ->
        GZIPOutputStream(byteArrayOutputStream).use {
            it.write(this)
        }

        byteArrayOutputStream.toByteArray()
    }
}
