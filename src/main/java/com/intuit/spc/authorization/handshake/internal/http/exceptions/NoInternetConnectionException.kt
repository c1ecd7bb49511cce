package com.intuit.spc.authorization.handshake.internal.http.exceptions

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException

/**
 * Exception indicating that a Authorization SDK API call failed because there was no internet connection.
 *
 * @param context The application's current [Context].
 * @param cause The exception that triggered this exception.
 */
internal class NoInternetConnectionException(context: Context, cause: Throwable? = null) :
    NetworkCommunicationException(
        cause,
        context,
        R.string.intuit_identity_network_exception_no_internet_error
    )
