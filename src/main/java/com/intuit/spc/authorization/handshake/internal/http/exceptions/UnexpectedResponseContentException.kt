package com.intuit.spc.authorization.handshake.internal.http.exceptions

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException

/**
 * This exception is thrown when a Authorization SDK API returned a response whose content was not of the expected type.
 *
 * @param context The application's current [Context].
 * @param cause The exception that triggered this exception.
 */
internal class UnexpectedResponseContentException(context: Context, cause: Throwable? = null) :
    NetworkCommunicationException(
        cause,
        context,
        R.string.intuit_identity_network_exception_unexpected_response_content
    )
