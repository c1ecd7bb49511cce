/*
 * Forwards data-store problem messages to FlightRecorder when remote configuration is ready and
 * the quickbase dataStoreProblemReportsEnabled flag is on; otherwise the message is logged or
 * dropped.
 */
package com.intuit.spc.authorization.handshake.internal

import android.content.Context

import com.intuit.identity.IdentityEnvironment
import com.intuit.identity.Logger
import com.intuit.identity.config.ConfigurationController
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder

internal class DataStoreProblemReporter(private val context: Context, private val identityEnvironment: IdentityEnvironment) :
    ProblemReporter {
    override fun sendProblemReportAsync(message: String) {
        try {
            // The config is checked first so that the flag is read only after initialization.
            if (!ConfigurationController.isConfigInitialized()) {
                Logger.logError("ConfigController config is not initialized. Failed to report message: $message")
                return
            }

            if (ConfigurationController.config.quickbase.dataStoreProblemReportsEnabled) {
                FlightRecorder.sendProblemReportAsync(
                    context,
                    message,
                    null,
                    null,
                    identityEnvironment,
                    null
                )
            }
        } catch (e: Exception) {
            // Every exception is logged and swallowed, so reporting never fails the caller.
            Logger.getInstance().log(e)
        }
    }
}
