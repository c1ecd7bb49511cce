package com.intuit.DocServiceLayerAndroid.utils

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties

/**
 * Helper class to get the calling method/class name to be logged by the logging delegate.
 */
object LoggerHelper {
    const val infoClassName = "className"
    const val infoMethodName = "methodName"
    private const val infoUserId = "userId"
    private const val infoLineNumber = "lineNumber"

    /**
     * Until a delegate is set, or after it is set to null, log calls build their info map but
     * nothing is emitted.
     */
    private var loggingDelegate: ILoggingDelegate? = null
    /**
     * Read on every log call; a null user or null userId logs an empty userId rather than omitting
     * the key.
     */
    private var userInfo: IContextDelegate.UserInfo? = null

    fun setDelegate(delegate: ILoggingDelegate?) {
        loggingDelegate = delegate
    }

    fun setUserInfo(info: IContextDelegate.UserInfo?) {
        userInfo = info
    }

    /**
     * Log call for a Fatal log. This should be used to log an undesirable situation, indicating
     * Something that may need immediate address.
     * @param message Main description of the log
     * @param [additionalInfo] other info to be logged separately if required.
     */
    fun logFatal(message: String, additionalInfo: Map<String, String>? = null) {
        log(LogLevelType.fatal, message, additionalInfo)
    }

    /**
     * Log call for a Error log. This should be used to log an undesirable situation, indicating
     * some error has occurred flow should not have reached
     * @param message Main description of the log
     * @param [additionalInfo] other info to be logged separately if required.
     */
    fun logError(message: String, additionalInfo: Map<String, String>? = null) {
        log(LogLevelType.error, message, additionalInfo)
    }

    /**
     * Log call for a Warning log. This should be used to log an undesirable situation. Indicates
     * That something unexpected happened but it could be handled by the system as per expected
     * @param message Main description of the log
     * @param [additionalInfo] other info to be logged separately if required.
     */
    fun logWarn(message: String, additionalInfo: Map<String, String>? = null) {
        log(LogLevelType.warn, message, additionalInfo)
    }

    /**
     * Log call for a Info log. This should be used to log that something happened.
     * @param message Main description of the log
     * @param additionalInfo other info to be logged separately if required.
     */
    fun logInfo(message: String, additionalInfo: Map<String, String>? = null) {
        log(LogLevelType.info, message, additionalInfo)
    }

    /**
     * Log call for a Debug log. Should be used to inform the developer about information during
     * development.
     * @param message Main description of the log
     * @param [additionalInfo] other info to be logged separately if required.
     */
    fun logDebug(message: String, additionalInfo: Map<String, String>? = null) {
        log(LogLevelType.debug, message, additionalInfo)
    }

    private fun log(
        logLevelType: LogLevelType,
        message: String,
        additionalInfo: Map<String, String>?
    ) {
        // The map is built here rather than in each public method so the stack depth from the
        // caller stays the same for every level.
        val theStackTraceInfo = getStackTraceInfo(additionalInfo)
        loggingDelegate?.log(logLevelType, message, theStackTraceInfo)
    }

    /**
     * Every time the log is called, use this method to get the user id and stacktrace info to be
     * sent to the logging delegate to be used to populate the log tag.
     */
    private fun getStackTraceInfo(otherInfo: Map<String, String>?): Map<String, String> {
        // Frames whose class name ends with "LoggerHelper" are skipped, so the first remaining
        // frame is the code that called a log method. If none remains, no class, method or line
        // keys are added.
        val stackTraceElem =
            Throwable().stackTrace.firstOrNull { !it.className.endsWith("LoggerHelper") }

        val logInfo = hashMapOf<String, String>()

        // userId is always present in the map, as an empty string when unknown.
        userInfo?.userId?.let { logInfo[infoUserId] = it } ?: run { logInfo[infoUserId] = "" }

        // Add any other info provided in the same map so it can be logged together.
        if (otherInfo != null) {
            if (otherInfo.isNotEmpty()) {
                // Caller info is added after userId, so a "userId" key in otherInfo replaces the
                // one set above.
                logInfo.putAll(otherInfo)
            }
        }

        if (stackTraceElem != null) {
            val theClassName = stackTraceElem.className
            val theMethodName = stackTraceElem.methodName
            // The line number is sent as text; a frame without line information gives a negative
            // value.
            val theLineNumber = stackTraceElem.lineNumber.toString()
            // Added last, so these keys override any className, methodName or lineNumber passed in
            // otherInfo. Only the simple class name is kept: "a.b.Foo" becomes "Foo".
            logInfo.putAll(
                setOf(
                    Pair(infoClassName, theClassName.substringAfterLast(".")),
                    Pair(infoMethodName, theMethodName),
                    Pair(infoLineNumber, theLineNumber)
                )
            )
        }

        return logInfo
    }
}

/**
 * Util method to construct otherInfo object needed in logging pipeline to use analytics
 * @param widgetName Name of widget
 * @param widgetId id of widget
 * @param initialProps initial props passed to widget
 */
fun otherInfo(
    widgetName: String = "NA",
    widgetId: String = "NA",
    initialProps: WidgetLoadInitialProperties? = null
) =
    mapOf<String, String>(
        "Widget" to widgetName,
        "WidgetIdentifier" to widgetId,
        "InitialProps" to (initialProps?.toString() ?: "NA")
    )
