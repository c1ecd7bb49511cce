/*
 * Implements ProblemReporter on Android by passing each message to FlightRecorder, together with
 * the context and identity environment given at construction.
 */
package com.intuit.spc.authorization.handshake.internal

import android.content.Context
import com.intuit.identity.IdentityEnvironment
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder

class AndroidProblemReporter(private val context: Context, private val identityEnvironment: IdentityEnvironment) : ProblemReporter {
    override fun sendProblemReportAsync(message: String) {
        // Only the context, message and environment are supplied; the other three arguments are
        // always null.
        FlightRecorder.sendProblemReportAsync(context, message, null, null, this.identityEnvironment, null)
    }
}
