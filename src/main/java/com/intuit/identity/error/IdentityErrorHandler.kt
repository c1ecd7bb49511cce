/*
 * Maps any exception raised during identity work to one exception handed back to callers.
 * handleError logs the original first, then checks network availability before anything else, so
 * an offline device yields NoInternetConnectionException whatever the cause. Otherwise
 * IntuitIdentityException instances pass through unchanged and known certificate and network
 * failures are wrapped with a matching message resource. A RemediationCanceledException is
 * rethrown, and anything else becomes a generic unexpected-error exception. hasCause supports the
 * certificate check by searching the whole cause chain.
 */
package com.intuit.identity.error

import android.content.Context
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.Logger
import com.intuit.iip.common.util.NetworkUtil
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.http.exceptions.NoInternetConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateExpiredException
import javax.net.ssl.SSLHandshakeException

/**
 * A generic Error handler class which is responsible for handling errors
 */
class IdentityErrorHandler(
        private val context: Context,
        private val logger: Logger = Logger
) : ErrorHandler {

    override fun handleError(exception: Exception): Exception =
        exception.also { logger.log(it) }.let {
            // Connectivity is checked fresh on every call, not cached.
            val networkAvailable = NetworkUtil.isNetworkAvailable(context)
            when {
                !networkAvailable -> NoInternetConnectionException(context, it)
                it is IntuitIdentityException -> it
                // Unlike the type checks below, which test only the top-level exception, this
                // branch matches at any depth. An SSLHandshakeException caused by
                // CertificateExpiredException therefore gets the certificate message, because this
                // branch comes first.
                it.hasCause { cause -> cause is CertificateExpiredException } -> IntuitIdentityInternalException(
                        exception, context,
                        R.string.intuit_identity_certificate_expired_exception_message
                )
                it is SSLHandshakeException -> {
                    Logger.getInstance().logError("SSLHandShakeException: $it")
                    IntuitIdentityInternalException(
                            exception, context,
                            R.string.intuit_identity_network_exception_ssl_handshake
                    )
                }
                it is UnknownHostException -> {
                    Logger.getInstance().logError("UnknownHostException: $it")
                    IntuitIdentityInternalException(
                            exception, context,
                            R.string.intuit_identity_network_exception_unknown_host
                    )
                }
                it is SocketTimeoutException -> IntuitIdentityInternalException(
                        exception, context,
                        R.string.intuit_identity_network_exception_request_timed_out
                )
                // The cancellation is not converted; it leaves handleError as a throw instead of a
                // return value.
                it is RemediationCanceledException -> throw it
                else -> IntuitIdentityInternalException(
                        exception, context,
                        R.string.intuit_identity_unexpected_error_occurred
                )
            }
        }

    // Walks the cause chain and reports whether any throwable in it matches the predicate.
    private fun Throwable?.hasCause(predicate: (Throwable) -> Boolean): Boolean {
        // The walk starts at the receiver itself, so a top-level match counts.
        var ex: Throwable? = this
        while (ex != null) {
            if (predicate(ex)) {
                return true
            }

            ex = ex.cause
        }

        return false
    }
}
