package com.intuit.turbotaxuniversal.logging

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.uxfabric.logging.DefaultLoggingDelegate
import dagger.Lazy

/**
 * Wraps the default logging delegate to also leave a crash logger breadcrumb for each log
 */
class TTMLoggingDelegate(
    appShellSandbox: ISandbox,
    oilConfig: String,
    private val appMonitorAndCrashLogger: Lazy<AppMonitorAndCrashLogger>
) : DefaultLoggingDelegate(appShellSandbox, oilConfig) {


    override fun log(logLevel: LogLevelType, logMessage: String, additionalInfo: Map<String, Any>?) {
        // The breadcrumb is left after the main log, and the crash logger is created lazily on
        // first log.
        super.log(logLevel, logMessage, additionalInfo)

        //Add a crash logger bread crumb
        appMonitorAndCrashLogger.get().leaveBreadcrumb(
            logLevel.toBreadCrumbLogLevel,
            "$logMessage $additionalInfo"
        )
    }

    /**
     * Same breadcrumb as the three-argument overload; the injection flag affects only the main
     * log.
     */
    override fun log(
        logLevel: LogLevelType,
        logMessage: String,
        additionalInfo: Map<String, Any>?,
        shouldInjectContextDelegateInfo: Boolean
    ) {
        super.log(logLevel, logMessage, additionalInfo, shouldInjectContextDelegateInfo)

        //Add a crash logger bread crumb
        appMonitorAndCrashLogger.get().leaveBreadcrumb(
            logLevel.toBreadCrumbLogLevel,
            "$logMessage $additionalInfo"
        )
    }

    /**
     * The breadcrumb holds the list's string form in place of a message.
     */
    override fun logMultipleThrowables(
        logLevel: LogLevelType,
        throwables: List<Throwable>,
        additionalInfo: Map<String, Any>
    ) {
        super.logMultipleThrowables(logLevel, throwables, additionalInfo)

        //Add a crash logger bread crumb
        appMonitorAndCrashLogger.get().leaveBreadcrumb(
            logLevel.toBreadCrumbLogLevel,
            "$throwables $additionalInfo"
        )
    }
}
