package com.intuit.identity.http.interceptors.error

import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import com.intuit.networking.proceed
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException

/**
 * Restricted (E2E/internal) URLs are answered with a 403 HTML page from the load balancer when the client is not on VPN.
 * This interceptor identifies that error and throws it with "Please make sure you are connected to VPN".
 */
internal object VpnRestrictedErrorInterceptor : NetworkInterceptor {
    override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
        val response = chain.proceed()
        // Both the status and the URL check must hold; a 403 from any other host is returned
        // untouched.
        if (response.statusCode == 403 && isRestrictedAvailabilityUrl(chain.request.url)) {
            val server = response.headers["Server"]
            // A 403 alone is not enough: only an HTML body from a server header starting with
            // "awselb/" is treated as the VPN page, and the Content-Type must equal "text/html"
            // exactly.
            if (server?.startsWith("awselb/") == true && response.headers["Content-Type"] == "text/html") {
                throw NetworkCommunicationException(
                    response.statusCode,
                    "Server error status code: ${response.statusCode}. " +
                            "Please make sure you are connected to VPN.",
                )
            }
        }
        return response
    }

    private fun isRestrictedAvailabilityUrl(url: String): Boolean {
        // Plain substring matching, so the markers may appear anywhere in the URL, including the
        // path or query.
        return url.contains("-e2e") || url.contains("identityinternal")
    }
}
