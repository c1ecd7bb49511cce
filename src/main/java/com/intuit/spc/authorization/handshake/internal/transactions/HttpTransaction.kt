/*
 * Base class for one request/response exchange with the authorization server. Subclasses build
 * requests in generateRequest and parse successful responses in handleResponse, while this class
 * reads shared state from the authorization client. handleResponseError turns a failed response
 * into a network, HTTP or server-error exception, first clearing stored credentials or tokens for
 * errors that invalidate them. The validate helpers and checkForCertificateExpiration reject a bad
 * content type, a missing or mismatched body and an expired-certificate cause.
 */
package com.intuit.spc.authorization.handshake.internal.transactions

import android.content.Context
import android.util.Base64

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.Logger
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.NetworkUtil
import com.intuit.spc.authorization.handshake.internal.WebHeaderCollection
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.security.SecureData
import com.intuit.spc.authorization.handshake.internal.security.deleteTokenDataAsync

import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

import kotlin.text.Charsets

import org.json.JSONException

internal abstract class HttpTransaction(
        val authorizationClient: AuthorizationClient) {

    val secureDataInternal: SecureData
        get() = authorizationClient.secureDataInternal

    protected val androidContext: Context
        get() = authorizationClient.contextInternal

    /**
     * Reads clientId and clientSecret inside one secure-data transaction and joins them as
     * "id:secret". The UTF-8 bytes are Base64-encoded without line breaks, using the URL-safe
     * alphabet in which '-' and '_' replace '+' and '/'.
     */
    protected val clientBasicAuthorizationHeader: String
        get() {
            val clientIdAndClientSecretText = secureDataInternal.transactionBlocking {
                "$clientId:$clientSecret"
            }
            return "Basic " + Base64.encodeToString(
                    clientIdAndClientSecretText.toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP or Base64.URL_SAFE)
        }

    @Throws(IntuitIdentityException::class, UnsupportedEncodingException::class, JSONException::class)
    abstract fun handleResponse(response: HttpClient.Response)

    @Throws(MalformedURLException::class, UnsupportedEncodingException::class, IntuitIdentityException::class, JSONException::class)
    open fun generateRequest(baseUrl: URL): HttpClient.Request {
        throw UnsupportedOperationException()
    }

    @Throws(NetworkCommunicationException::class)
    fun handleResponseError(response: HttpClient.Response) {

        val context = androidContext

        // Connectivity is checked first, so when no network is available any failure, even one
        // with a server body, is reported as a no-internet exception.
        if (!NetworkUtil.isNetworkAvailable(context)) {

            Logger.getInstance().logInfo(response.contentText)
            Logger.getInstance().log(response.error)

            throw NetworkCommunicationException.createNoInternetConnectionException(context, response.error)
        }

        // A transport error takes precedence over the body; its message and the status code go
        // into the HTTP exception.
        if (response.error != null)
            throw NetworkCommunicationException.createHttpException(response.statusCode, response.error!!.localizedMessage, response.error, context)

        val contentType = response.headers.getHeaderValue(CONTENT_TYPE_HEADER)

        // A body that is not JSON cannot be parsed into a server error, so only the status line is
        // reported.
        if (!isContentTypeJsonUtf8(contentType))
            throw NetworkCommunicationException.createHttpException(response.statusCode, response.responseMessage, null, context)

        val errorResponse = ServerErrorResponse(response.content)

        val serverError = AuthorizationServerError.parse(errorResponse.error)

        // INVALID_CLIENT and UNAUTHORIZED_CLIENT wipe all secure data. INVALID_GRANT wipes only
        // token data unless the reason is user_not_in_realm, compared ignoring case. A null reason
        // compares as unequal, so token data is still deleted.
        when (serverError) {

            AuthorizationServerError.INVALID_CLIENT, AuthorizationServerError.UNAUTHORIZED_CLIENT -> {

                secureDataInternal.deleteAllDataAsync()
                authorizationClient.updateAuthorizationStateFlow()
            }

            AuthorizationServerError.INVALID_GRANT -> {

                if (!errorResponse.errorReason.equals("user_not_in_realm", ignoreCase = true)) {

                    secureDataInternal.deleteTokenDataAsync()
                    authorizationClient.updateAuthorizationStateFlow()
                }
            }
            else -> {}
        }

        // Every path in this method throws, so it never returns normally.
        throw AuthorizationServerException.createAuthorizationServerException(
                context,
                errorResponse,
                serverError)

    }

    @Throws(NetworkCommunicationException::class)
    fun checkForCertificateExpiration(error: Exception) {

        // Walks the cause chain and compares simple class names, ignoring case, so any throwable
        // class with this name matches.
        val throwableName = "CertificateExpiredException"

        var t: Throwable? = error

        while (t != null) {

            if (t::class.java.simpleName.equals(throwableName, ignoreCase = true)) {

                Logger.getInstance().logError("$throwableName:$t")

                // The message is taken from the outer error, not from the matched cause. For
                // example, "handshake failed" becomes "handshake failed. ", while a null or empty
                // message stays empty.
                var message = error.localizedMessage ?: ""

                message += when {

                    message.isNotEmpty() && !message.endsWith(".") -> ". "
                    else -> ""
                }

                throw NetworkCommunicationException.createCertificateExpiredException(message, error, androidContext)
            }

            t = t.cause
        }
    }

    @Throws(NetworkCommunicationException::class)
    protected fun validateResponseContentTypeIsJsonUtf8(headers: WebHeaderCollection) {

        val contentType = headers.getHeaderValue(CONTENT_TYPE_HEADER)

        if (contentType == null)
            throw NetworkCommunicationException.createMissingContentTypeException()

        if (!isContentTypeJsonUtf8(contentType)) {

            Logger.getInstance().logError(String.format(
                    "Expected 'Content-Type' of '%s', but received '%s'.",
                    "application/json;charset=UTF-8",
                    contentType))

            throw NetworkCommunicationException.createUnexpectedContentTypeException()
        }
    }

    @Throws(NetworkCommunicationException::class)
    fun validateResponseContent(headers: WebHeaderCollection, content: ByteArray?) {

        val contentLengthStr = headers.getHeaderValue(CONTENT_LENGTH_HEADER)
        // An absent or empty header yields -1, which skips the length comparison. A non-numeric
        // value such as "12a" fails toInt and is rethrown as a parsing exception.
        val contentLength = try {

            if (with(CommonUtil) { contentLengthStr.notNullOrEmpty() })
                contentLengthStr!!.toInt()
            else
                -1

        } catch (e: Exception) {

            throw NetworkCommunicationException.createContentLengthParsingException(e)
        }

        if (content == null) {

            Logger.getInstance().logError("response content is null")
            throw NetworkCommunicationException.createUnexpectedContentException(androidContext)
        }

        if (content.isEmpty()) {

            Logger.getInstance().logError("response Content-Length is zero")
            throw NetworkCommunicationException.createUnexpectedContentException(androidContext)
        }

        // Compared only when a non-negative length was declared: a declared 120 with 100 bytes
        // received throws a mismatch exception.
        if (contentLength >= 0 && contentLength != content.size) {

            Logger.getInstance().logError(String.format(
                    Locale.US,
                    "Response data length (%s) did not match declared 'Content-Length' (%d)",
                    contentLengthStr,
                    content.size))

            throw NetworkCommunicationException.createContentLengthMismatchException(contentLengthStr, content.size)
        }
    }

    companion object {

        @JvmStatic
        protected fun isContentTypeJsonUtf8(contentType: String?): Boolean {

            if (!with(CommonUtil) { contentType.notNullOrEmpty() })
                return false

            val contentTypeCaps = contentType!!.uppercase(Locale.US)

            return (contentTypeCaps.startsWith("APPLICATION/JSON")
                    && (!contentTypeCaps.contains("CHARSET") || contentTypeCaps.contains("UTF-8")))
        }

        @JvmField
        var CONTENT_TYPE_HEADER: String = "Content-Type"

        var CONTENT_LENGTH_HEADER: String = "Content-Length"
    }
}
