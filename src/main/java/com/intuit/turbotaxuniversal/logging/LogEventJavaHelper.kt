package com.intuit.turbotaxuniversal.logging

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell

/**
 * Helper class to log events from java
 */
class LogEventJavaHelper {

    companion object {

        /**
         * log an event with the given LogLevelType
         *
         * @param message name of the event to be recorded
         */
        fun trace(tag: String, message: String, logLevel: LogLevelType) {
            // The event name is tag and message joined by an underscore, e.g. "Login" and "start"
            // give "Login_start".
            AppShell.getInstance().appSandbox.loggingDelegate.log(
                logLevel, tag + "_" + message, emptyMap()
            )
        }

    }

}
