package com.intuit.spc.authorization.handshake.internal.exception

import android.content.Context
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.internal.extensions.getEnglishString
import com.intuit.spc.authorization.R
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale

/**
 * Base type for network failures. httpStatusCode stays 0 unless a factory passes a real HTTP
 * status, so callers can't tell "no response" from a status by anything else. localizedMessage
 * defaults to message, so factories that pass only message get the same text twice.
 */
open class NetworkCommunicationException internal constructor(
    var httpStatusCode: Int = 0,
    wrappedException: Throwable? = null,
    message: String?,
    localizedMessage: String? = message)
    :
    IntuitIdentityInternalException(wrappedException, message, localizedMessage) {

    /**
     * Redeclared here so the value handed to the constructor is what this class exposes, whatever
     * the superclass does with its own copy.
     */
    override val wrappedException: Throwable? = wrappedException

    /**
     * NoInternetConnection and Http Exception
     */
    constructor(statusCode: Int, message: String? , cause: Throwable? = null) : this(statusCode, cause, message, message)

    /**
     * Use this constructor to create a wrapped exception
     */
    constructor(wrappedException: Throwable?, context: Context, resId: Int) : this(
        message = context.getEnglishString(resId),
        localizedMessage = context.getString(resId),
        wrappedException = wrappedException
    )

    companion object {
        // Fixed at 1 so serialized instances stay compatible while the serialized shape is
        // unchanged.
        private const val serialVersionUID: Long = 1

        /**
         * Creates IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because ACDC doesn't have connected to the Internet.
         *
         * @return IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because ACDC doesn't have connected to the Internet
         */
        @JvmStatic
        fun createNoInternetConnectionException(androidContext: Context, cause: Throwable?): NetworkCommunicationException {
            // Message comes from the English resource and localizedMessage from the device locale;
            // httpStatusCode stays 0.
            return NetworkCommunicationException(
                wrappedException = cause,
                context = androidContext,
                resId = R.string.intuit_identity_network_exception_no_internet_error
            )
        }

        // Same as the overload above with no cause, for callers that detect the missing connection
        // themselves rather than catching an exception.
        fun createNoInternetConnectionException(androidContext: Context) : NetworkCommunicationException{
            return NetworkCommunicationException(wrappedException = null, context = androidContext,
                resId = R.string.intuit_identity_network_exception_no_internet_error)
        }

        /**
         * Creates IOException thrown when the Android Internet connectivity verification request fails with an HTTP 500
         * type error.
         *
         * @param httpStatusCode the HTTP status code
         * @param httpStatusMessage the HTTP status message
         * @return IOException to be thrown when the Android Internet connectivity verification request fails with an
         * HTTP 500 type error
         */
        fun createHttpException(
            httpStatusCode: Int,
            httpStatusMessage: String?,
            androidContext: Context
        ): NetworkCommunicationException {
            // The " - %s" part is added only for a non-empty status message. String.format ignores
            // the extra null argument when the placeholder is absent. For example, a prefix of
            // "HTTP error", status 503 and message "Unavailable" give "HTTP error 503 -
            // Unavailable"; with an empty message they give "HTTP error 503". The prefix is
            // localized, and the format uses the default locale, so digits can follow it.
            val httpExceptionMessage =
                (androidContext.getString(R.string.intuit_identity_network_exception_http_exception_message) + " %d"
                        + (if (httpStatusMessage.isNullOrEmpty()) "" else " - %s"))

            // Only message is passed, so localizedMessage equals it. No English copy is built
            // here, unlike the overload that takes a Throwable.
            return NetworkCommunicationException(
                message = String.format(httpExceptionMessage, httpStatusCode, httpStatusMessage),
                wrappedException = null,
                httpStatusCode = httpStatusCode
            )
        }

        /**
         * Creates IOException thrown when the Android Internet connectivity verification request fails with an HTTP 500
         * type error.
         *
         * @param httpStatusCode the HTTP status code
         * @param httpStatusMessage the HTTP status message
         * @param wrappedException Throwable wrapped thrown Throwable (IOException Error)
         * @return IOException to be thrown when the Android Internet connectivity verification request fails with an
         * HTTP 500 type error
         */
        @JvmStatic
        fun createHttpException(
            httpStatusCode: Int,
            httpStatusMessage: String?,
            wrappedException: Throwable?,
            androidContext: Context
        ): NetworkCommunicationException {
            // Handle the unknown host use case; this is not guaranteed to work as the unknown host exception can be any cause in the stack
            val (localizedMessage, englishMessage) =
                when (wrappedException) {
                    is UnknownHostException -> {
                        // Pairs are built as English to localized. They are destructured into
                        // (localizedMessage, englishMessage), so each name holds the other's text.
                        // The constructor below swaps them again, so message ends up English and
                        // localizedMessage ends up localized.
                        androidContext.getEnglishString(
                            R.string.intuit_identity_network_exception_unknown_host
                        ) to androidContext.getString(R.string.intuit_identity_network_exception_unknown_host)
                    }
                    is ConnectException -> {
                        // Only the direct cause's message is compared, and it must equal
                        // "Connection timed out" ignoring case. This holds only for a cause
                        // whose message is exactly that text. Any other ConnectException falls
                        // through to the generic HTTP text.
                        if (wrappedException.cause != null && "Connection timed out".equals(
                                wrappedException.cause?.message,
                                ignoreCase = true
                            )
                        ) {
                            // Timeout wording uses the same English-then-localized pair order as
                            // the unknown-host branch.
                            androidContext.getEnglishString(
                                R.string.intuit_identity_network_exception_request_timed_out
                            ) to androidContext.getString(R.string.intuit_identity_network_exception_request_timed_out)
                        } else {
                            // Localized text is built as network-error tag plus HTTP-exception
                            // message, with no separator, so any spacing must come from the
                            // resources.
                            val errorStringInternal = StringBuilder(
                                androidContext.getString(R.string.intuit_identity_alert_dialog_network_error_tag)
                            ).append(
                                androidContext.getString(R.string.intuit_identity_network_exception_http_exception_message)
                            ).toString()

                            // Same concatenation from English resources, giving the
                            // language-independent message.
                            val englishStringInternal = StringBuilder(
                                androidContext.getEnglishString(
                                    R.string.intuit_identity_alert_dialog_network_error_tag
                                )
                            ).append(
                                androidContext.getEnglishString(
                                    R.string.intuit_identity_network_exception_http_exception_message
                                )
                            ).toString()

                            // Here " - %s" is dropped only when the status message is null. An
                            // empty string still adds a trailing " - ", unlike the overload
                            // without a Throwable, which also skips empty. The status code is
                            // printed even when it is 0.
                            String.format(
                                englishStringInternal + " %d" + (if (httpStatusMessage == null) "" else " - %s"),
                                httpStatusCode,
                                httpStatusMessage
                            ) to String.format(
                                errorStringInternal + " %d" + (if (httpStatusMessage == null) "" else " - %s"),
                                httpStatusCode,
                                httpStatusMessage
                            )

                        }
                    }
                    else -> {
                        // Any other cause, including null, gets the same generic tag plus
                        // HTTP-message text as a ConnectException without a timeout.
                        val errorStringInternal = StringBuilder(
                            androidContext.getString(R.string.intuit_identity_alert_dialog_network_error_tag)
                        ).append(
                            androidContext.getString(R.string.intuit_identity_network_exception_http_exception_message)
                        ).toString()

                        val englishStringInternal = StringBuilder(
                            androidContext.getEnglishString(
                                R.string.intuit_identity_alert_dialog_network_error_tag
                            )
                        ).append(
                            androidContext.getEnglishString(
                                R.string.intuit_identity_network_exception_http_exception_message
                            )
                        ).toString()

                        // Same null-only rule for " - %s" as the ConnectException branch; the
                        // first element of the pair is the English text.
                        String.format(
                            englishStringInternal + " %d" + (if (httpStatusMessage == null) "" else " - %s"),
                            httpStatusCode,
                            httpStatusMessage
                        ) to String.format(
                            errorStringInternal + " %d" + (if (httpStatusMessage == null) "" else " - %s"),
                            httpStatusCode,
                            httpStatusMessage)
                    }
                }

            // Wrap the IOException with our own that includes the HTTP status code and HTTP status code message
            return NetworkCommunicationException(
                wrappedException = wrappedException,
                message = localizedMessage,
                localizedMessage = englishMessage,
                httpStatusCode = httpStatusCode
            )
        }

        /**
         * Creates IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because the server didn't return a 'Content-Type' header
         *
         * @return IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because the server didn't return a 'Content-Type' header
         */
        @JvmStatic
        fun createMissingContentTypeException(): NetworkCommunicationException {
            // Fixed English text with no Context, status 0 and no cause.
            return NetworkCommunicationException(
                message = "Missing 'Content-Type'"
            )
        }

        /**
         * Creates IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because the server returned a 'Content-Type' header with a value not recognized by the OIDC client
         *
         * @return IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because the server returned a 'Content-Type' header with a value not recognized by the OIDC client
         */
        @JvmStatic
        fun createUnexpectedContentTypeException(): NetworkCommunicationException {
            // Fixed English text with no Context, status 0 and no cause.
            return NetworkCommunicationException(
                message = "Unexpected 'Content-Type'"
            )
        }

        /**
         * Creates IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because the server returned an invalid 'Content-Length' header value
         *
         * @return IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because the server returned an invalid 'Content-Length' header value
         */
        @JvmStatic
        fun createContentLengthParsingException(cause: Throwable?): NetworkCommunicationException {
            // The parsing failure is kept as the cause so the original number-format error stays
            // in the chain.
            return NetworkCommunicationException(
                wrappedException = cause,
                message = "Unable to parse 'Content-Length' response header."
            )
        }

        /**
         * Creates IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because the size of the data returned from the server differs from the expected size (as declared in the
         * 'Content-Length' response header).
         *
         * @param advertisedContentLength the value of the 'Content-Length' response header
         * @param actualContentLength the size (in bytes) of the data returned by the server
         * @return IOException thrown when the OIDC client fails to communicate with the intuit identity server
         * because the size of the data returned from the server differs from the expected size (as declared in the
         * 'Content-Length' response header).
         */
        @JvmStatic
        fun createContentLengthMismatchException(
            advertisedContentLength: String?,
            actualContentLength: Int
        ): NetworkCommunicationException {
            // Locale.US keeps the digits of %d in ASCII whatever the device locale. The advertised
            // length is shown as the raw header string via %s, so a null prints as "null".
            return NetworkCommunicationException(
                message = String.format(
                    Locale.US,
                    "Response data length (%s) did not match declared 'Content-Length' (%d)",
                    advertisedContentLength,
                    actualContentLength
                )
            )

        }

        /**
         * Creates IOException thrown when the OIDC client fails to communicate with the intuit identity server because the
         * certificate is expired.
         *
         * @param cause Cause of the certificate expiration
         * @param androidContext       the Android android context; used to obtain localized resources
         * @return IOException thrown when the OIDC client fails to communicate with the intuit identity server because the
         * certificate is expired.
         */
        @JvmStatic
        fun createCertificateExpiredException(
            messageFromCause: String,
            cause: Throwable?,
            androidContext: Context
        ) : NetworkCommunicationException {
            // The cause text is joined straight onto the localized suffix with no separator. Only
            // this combined string is passed, so message and localizedMessage are identical and
            // partly localized.
            return NetworkCommunicationException(
                message = messageFromCause + androidContext.getString(R.string.intuit_identity_certificate_expired_exception_message),
                wrappedException = cause
            )
        }

        /**
         * Creates IOException thrown when the client gets unexpected response content
         *
         * @param androidContext       the Android android context; used to obtain localized resources
         * @return IOException thrown when client  gets unexpected response content
         */
        @JvmStatic
        fun createUnexpectedContentException(androidContext: Context): NetworkCommunicationException{
            // Resource-based constructor, so message is English and localizedMessage is in the
            // device locale.
            return NetworkCommunicationException(
                wrappedException = null,
                context = androidContext,
                resId = R.string.intuit_identity_network_exception_unexpected_response_content
            )
        }

        /**
         * Creates IOException thrown when the client gets no error detail
         *
         * @param androidContext       the Android android context; used to obtain localized resources
         * @return IOException thrown when client  gets no error detail
         */
        @JvmStatic
        fun createNoErrorDetailException(androidContext: Context): NetworkCommunicationException{
            // Resource-based constructor, so message is English and localizedMessage is in the
            // device locale.
            return NetworkCommunicationException(
                wrappedException = null,
                context = androidContext,
                resId = R.string.intuit_identity_network_exception_no_error_details
            )
        }
    }
}
