/*
 * Sends a problem report through FlightRecorder with the client's context, stored username, user
 * ID pseudonym, identity environment and an optional topic. A null message becomes placeholder
 * text, and any Throwable raised while sending is logged instead of propagated.
 */
package com.intuit.iip.common

import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder

fun AuthorizationClientInternal.sendProblemReportAsync(
    message: String?,
    topic: FlightRecorder.Topic? = null
) {
    try {
        FlightRecorder.sendProblemReportAsync(
            contextInternal,
            message ?: "No message",
            secureDataInternal.username,
            secureDataInternal.userIdPseudonym,
            configurationUtilInternal.identityEnvironment,
            topic
        )
    } catch (ex: Throwable) {
        Logger.getInstance().logError("Failed to send problem report")
        Logger.getInstance().log(ex)
    }
}
