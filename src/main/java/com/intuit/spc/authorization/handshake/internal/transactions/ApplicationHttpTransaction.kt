/*
 * Handles error responses from application HTTP calls that the server rejected for authorization
 * reasons. The companion's hasAuthorizationFailureResponse decides whether a status code and its
 * headers look like a Bearer-token failure. handleResponseError parses the first WWW-Authenticate
 * challenge and, for invalid-token or insufficient-scope errors, clears the stored access token
 * and refreshes the client's authorization state before throwing an exception that describes the
 * server error.
 */
package com.intuit.spc.authorization.handshake.internal.transactions

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityWrappedException
import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.BearerChallenge
import com.intuit.spc.authorization.handshake.internal.WwwAuthenticateHeaderParser
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.security.deleteAccessTokenAsync

internal class ApplicationHttpTransaction(
        authorizationClient: AuthorizationClient)
    : HttpTransaction(authorizationClient) {

    companion object {

        /**
         * Returns true only when both checks pass: a 401 whose first WWW-Authenticate value the
         * parser judges Bearer-formatted yields true, while a 404 returns false before any header
         * is read.
         */
        fun hasAuthorizationFailureResponse(
                httpStatusCode: Int,
                responseHeaders: Map<String, List<String>>?)
                : Boolean {

            val isAuthorizationFailureHttpStatusCode = isAuthorizationFailureHttpStatusCode(httpStatusCode)

            if (!isAuthorizationFailureHttpStatusCode)
                return false

            return hasBearerTokenWwwAuthenticateHeader(responseHeaders)
        }

        private fun hasBearerTokenWwwAuthenticateHeader(
                responseHeaders: Map<String, List<String>>?)
                : Boolean {

            if (responseHeaders == null)
                return false

            // The lookup uses this exact key string, so whether a header name with different
            // casing matches depends on the map passed in.
            val headerValues: List<String>? = responseHeaders["WWW-Authenticate"]

            if (headerValues == null || headerValues.isEmpty())
                return false

            // Only the first header value is examined; any further values are ignored.
            val headerValue = headerValues.firstOrNull()

            if (headerValue == null || headerValue.isEmpty())
                return false

            return WwwAuthenticateHeaderParser.isHeaderLikelyToBeBearerTokenWwwAuthenticateFormatted(headerValue)
        }

        private fun isAuthorizationFailureHttpStatusCode(httpStatusCode: Int): Boolean {
            return httpStatusCode == 400 || httpStatusCode == 401 || httpStatusCode == 403
        }
    }

    @Throws(UnsupportedOperationException::class)
    override fun handleResponse(response: HttpClient.Response): Unit = throw UnsupportedOperationException()

    /**
     * Once a non-empty first WWW-Authenticate value is parsed, every path ends in an exception. A
     * missing header key, an empty value list or an empty first value returns silently, while null
     * headers throw.
     */
    @Throws(IntuitIdentityException::class)
    fun handleResponseError(
            httpStatusCode: Int,
            responseHeaders: Map<String, List<String>>?) {

        try {

            if (responseHeaders == null)
                throw IntuitIdentityException(message = "Unexpected WWW-Authenticate header value.")

            val headerValues: List<String> = responseHeaders["WWW-Authenticate"] ?: return

            if (headerValues.isEmpty())
                return

            val headerValue = headerValues.firstOrNull()

            if (headerValue == null || headerValue.isEmpty())
                return

            val wwwAuthenticateData = WwwAuthenticateHeaderParser.parse(headerValue)

            // Compares the exact runtime class, so a subclass of BearerChallenge is rejected as
            // well. An empty challenge list raises an index error, which the general catch logs
            // and wraps.
            if (wwwAuthenticateData.challenges[0].javaClass != BearerChallenge::class.java)
                throw IntuitIdentityException(message = "Unexpected WWW-Authenticate header value.")

            val bearerChallenge: BearerChallenge = wwwAuthenticateData.challenges[0] as BearerChallenge
            val serverError = AuthorizationServerError.parse(bearerChallenge.error)

            // Only 401 with INVALID_TOKEN and 403 with INSUFFICIENT_SCOPE delete the access token
            // and push the new authorization state. 400 with INVALID_REQUEST and every other
            // pairing leave stored data alone, and all of these cases still throw below.
            if (httpStatusCode == 400 && serverError == AuthorizationServerError.INVALID_REQUEST)
            { } // No additional action required.
            else
                if (httpStatusCode == 401 && serverError == AuthorizationServerError.INVALID_TOKEN) {
                    secureDataInternal.deleteAccessTokenAsync()
                    authorizationClient.updateAuthorizationStateFlow()
                }
                else
                    if (httpStatusCode == 403 && serverError == AuthorizationServerError.INSUFFICIENT_SCOPE) {
                        secureDataInternal.deleteAccessTokenAsync()
                        authorizationClient.updateAuthorizationStateFlow()
                    }

            throw AuthorizationServerException.createAuthorizationServerException(
                    androidContext,
                    serverErrorResponse = null,
                    serverError = serverError)

        } catch (e: IntuitIdentityException) {

            throw e

        } catch (e: Exception) {

            Logger.getInstance().log(e)
            throw IntuitIdentityWrappedException(wrappedException = e)
        }
    }
}
