package com.intuit.turbotaxuniversal.logging

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Logs the message with an empty event map, defaulting to the info level
 */
fun ILoggingDelegate.logWithEmptyEvents (logLevelType: LogLevelType = LogLevelType.info, message: String){
    // Callers must name message when relying on the default level, because it follows the
    // defaulted parameter.
    log(logLevelType, message, emptyMap())
}
