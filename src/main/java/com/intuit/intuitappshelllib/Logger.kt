/*
 * Writes library log messages through Timber under a tag prefixed with the library name, filtered
 * by the mutable global threshold logLevel, and can also append each message to a file in the
 * app's files directory. Every level helper funnels into log. log applies the threshold only to
 * Timber output and then always passes the message to addLogInFileSystem, whose feature-flag and
 * debug-build checks decide whether the file is written. logWithAppSandbox first forwards the
 * message to the app sandbox's logging delegate.
 */
package com.intuit.intuitappshelllib

import com.intuit.appshellwidgetinterface.sandbox.BuildType
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.config.ConfigManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Calendar
import timber.log.Timber

object Logger {
    private const val TAG = "AppShell Library: "
    /**
     * A message reaches Timber only when its level's value is at most this threshold's value;
     * changing it affects all later calls.
     */
    var logLevel =  LogLevel.WARN
    @JvmStatic
    fun logDebug(
        tag: String,
        message: String
    ) {
        log(tag, message, LogLevel.DEBUG)
    }

    @JvmStatic
    fun logWarn(
        tag: String,
        message: String
    ) {
        log(tag, message, LogLevel.WARN)
    }

    @JvmStatic
    fun logInfo(
        tag: String,
        message: String
    ) {
        log(tag, message, LogLevel.INFO)
    }

    @JvmStatic
    fun logFatal(
        tag: String,
        message: String
    ) {
        log(tag, message, LogLevel.FATAL)
    }

    @JvmStatic
    fun logError(
        tag: String,
        message: String
    ) {
        log(tag, message, LogLevel.ERROR)
    }

    @JvmStatic
    fun logWithAppSandbox(tag: String = "", logLevelType: LogLevelType, message: String, additionalInfo: Map<String, Any>) {
        // The delegate receives the message and additionalInfo regardless of the threshold, and
        // the forward is skipped if no sandbox or delegate is available. Levels other than error,
        // warn and info map to DEBUG.
        AppShell.getInstance().getAppSandbox()?.getLoggingDelegate()?.log(logLevelType, message, additionalInfo)
        val logLevel = when(logLevelType) {
            LogLevelType.error -> LogLevel.ERROR
            LogLevelType.warn -> LogLevel.WARN
            LogLevelType.info -> LogLevel.INFO
            else -> LogLevel.DEBUG
        }
        log(tag, message, logLevel)
    }

    private fun log(

        tag: String,
        message: String,
        currentLogLevel: LogLevel
    ) {

        if (currentLogLevel.value <= logLevel.value) {
            // INFO, FATAL and DEBUG all go to Timber's debug priority.
            when (currentLogLevel) {
                LogLevel.ERROR -> Timber.tag(TAG + tag).e(message)
                LogLevel.WARN -> Timber.tag(TAG + tag).w(message)
                else -> Timber.tag(TAG + tag).d(message)
            }
        }
        addLogInFileSystem(tag, message, currentLogLevel)
    }

    @JvmStatic
    fun addLogInFileSystem(tag: String, message: String, currentLogLevel: LogLevel, filePath : String = "logs.txt"){

        if(!AppShell.getFeatureFlag().isEnabled(Feature.ADD_LOGS_INTO_THE_FILE_SYSTEM)){
            return
        }

        val mobileSandbox = AppShell.getInstance().getMobileSandbox()
        val buildType = mobileSandbox?.getContextDelegate()?.getHostAppInfo()?.buildType

        // The file is written only for a DEBUG host build; a missing sandbox or host info yields
        // null and skips writing.
        if(buildType != BuildType.DEBUG){
            return
        }

        val context = ConfigManager.appContext

        context?.let {
            val file = File(context.filesDir, filePath)

            if(!file.exists()) {
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    Timber.tag(TAG + tag).e(e,"Unable to create logs file")
                }
            }

            try {
                val writer = BufferedWriter(FileWriter(file, true))
                // Each entry is appended as one line holding the timestamp, level name, tag and
                // message.
                writer.append(Calendar.getInstance().time.toString() + " " + currentLogLevel + " " + tag + ": " + message)
                writer.newLine()
                writer.close()
            } catch (e: IOException) {
                Timber.tag(TAG + tag).e(e,"Unable to write to logs file")
            }
        } ?: Timber.tag(TAG + tag).e("Unable to write to logs file. App Context is null")
    }
}
