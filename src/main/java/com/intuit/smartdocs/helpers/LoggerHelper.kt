package com.intuit.smartdocs.helpers

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Provides logging methods that are useful in the SmartDocs widget.
 * These methods simply pass the logs to the AppShell through its [ILoggingDelegate].
 *
 * For all methods, you can pass an optional map of additional info.
 * The user id and the class, method, and line of the log call are attached automatically.
 */
object LoggerHelper {
    /**
     * Both fields stay null until set; logging before setDelegate is silently dropped.
     */
    private var loggingDelegate: ILoggingDelegate? = null
    private var userInfo : IContextDelegate.UserInfo? = null

    /**
     * Public so other helpers can use the same keys when filling log info.
     */
    const val infoClassName = "className"
    private const val infoLineNumber = "lineNumber"
    const val infoMethodName = "methodName"
    private const val infoUserId = "userId"

    /**
     * Sets the [ILoggingDelegate] that AppShell passed in [WidgetLoadInitialProperties].
     */
    fun setDelegate(delegate: ILoggingDelegate?) {
        loggingDelegate = delegate
    }

    fun setUserInfo(info: IContextDelegate.UserInfo?) {
        userInfo = info
    }

    fun logFatal(message: String, additionalInfo: Map<String, String>? = null) = log(LogLevelType.fatal, message, additionalInfo)

    fun logError(message: String, additionalInfo: Map<String, String>? = null) = log(LogLevelType.error, message, additionalInfo)

    fun logWarn(message: String, additionalInfo: Map<String, String>? = null) = log(LogLevelType.warn, message, additionalInfo)

    fun logInfo(message: String, additionalInfo: Map<String, String>? = null) = log(LogLevelType.info, message, additionalInfo)

    fun logDebug(message: String, additionalInfo: Map<String, String>? = null) = log(LogLevelType.debug, message, additionalInfo)

    private fun log(logLevelType: LogLevelType, message: String, additionalInfo: Map<String, String>?) {
        val stackInfo = getStackTraceInfo(additionalInfo)
        loggingDelegate?.log(logLevelType, message, stackInfo)
    }

    private fun getStackTraceInfo(otherInfo: Map<String, String>?): Map<String, String> {
        // Frames from these helpers are skipped so the reported location is the caller's, not the
        // logging code itself.
        val ignoredClassNameSuffixes = listOf("LoggerHelper", "AnalyticsHelper")
        val relevantElement = Throwable().stackTrace.firstOrNull { element ->
            ignoredClassNameSuffixes.none { element.className.endsWith(it) }
        }

        // An empty id is sent when no user info is set, so the key is always present.
        val userId = userInfo?.userId ?: "" ;

        val map = hashMapOf(
                infoUserId to userId
        )

        // Caller info is added before the stack info, so caller keys named className, methodName
        // or lineNumber are overwritten.
        if (otherInfo != null && otherInfo.isNotEmpty()){
            map.putAll(otherInfo)
        }

        val info = if (relevantElement != null) {
            // Only the simple class name is kept, e.g. "a.b.Foo" gives "Foo".
            setOf(
                    infoClassName to relevantElement.className.substringAfterLast("."),
                    infoMethodName to relevantElement.methodName,
                    infoLineNumber to relevantElement.lineNumber.toString()
                          )
        } else null

        if (info != null)
            map.putAll(info)

        return map
    }
}
