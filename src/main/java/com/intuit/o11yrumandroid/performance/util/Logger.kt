/*
 * Filters log calls by level, then forwards them to RUMPerformanceProvider.logger when one is set,
 * or to Timber otherwise. d, i, w and e all pass through log, which adds library metadata to the
 * caller's map first. logToLocal skips both the filter and the provider and writes straight to
 * Timber.
 */
package com.intuit.o11yrumandroid.performance.util

import com.intuit.o11yrumandroid.performance.RUMPerformanceProvider
import timber.log.Timber

object Logger : ILogger {


    override fun d(tag: String, message: String, additionalInfo: MutableMap<String, Any>) =
        log(ILogger.Level.DEBUG, tag, message, additionalInfo)

    override fun i(tag: String, message: String, additionalInfo: MutableMap<String, Any>) =
        log(ILogger.Level.INFO, tag, message, additionalInfo)

    override fun w(tag: String, message: String, additionalInfo: MutableMap<String, Any>) =
        log(ILogger.Level.WARN, tag, message, additionalInfo)

    override fun e(tag: String, message: String, additionalInfo: MutableMap<String, Any>) =
        log(ILogger.Level.ERROR, tag, message, additionalInfo)


    /**
     * This is read once when the object initializes, so a provider logger set later has no effect
     * unless this var is reassigned.
     */
    override var lowestLevelToLog: ILogger.Level = RUMPerformanceProvider.logger?.lowestLevelToLog ?: ILogger.Level.DEBUG
    private val metadata: MutableMap<String, Any> = mutableMapOf("library" to com.intuit.o11yrumandroid.BuildConfig.LIBRARY_PACKAGE_NAME)


    fun logToLocal(tag: String, message: String, additionalInfo: MutableMap<String, Any> = HashMap(),level: ILogger.Level = ILogger.Level.DEBUG) {
        when(level){
            ILogger.Level.DEBUG -> Timber.tag(tag).d(message, additionalInfo)
            ILogger.Level.INFO -> Timber.tag(tag).i(message, additionalInfo)
            // Here WARN is written at error priority, while log writes it at warn priority.
            ILogger.Level.WARN,
            ILogger.Level.ERROR -> Timber.tag(tag).e(message, additionalInfo)
        }
    }
    private fun log(
        level: ILogger.Level,
        tag: String,
        message: String,
        additionalInfo: MutableMap<String, Any>
    ) {

        // For example, with lowestLevelToLog at WARN (2), an INFO call (1) is dropped and an ERROR
        // call (3) passes.
        if (level.value >= lowestLevelToLog.value) {
            // This writes into the caller's map, so the caller sees the library entry afterwards.
            additionalInfo.putAll(metadata)
            val composedMessage = "$message additionalInfo: $additionalInfo"

            when (level) {
                ILogger.Level.DEBUG -> {
                    // The provider logger gets the plain message and map, and only the Timber
                    // fallback gets them joined into one string.
                    RUMPerformanceProvider.logger?.d(tag, message, additionalInfo)
                        ?: Timber.tag(tag).d(composedMessage)
                }
                ILogger.Level.ERROR -> {
                    RUMPerformanceProvider.logger?.e(tag, message, additionalInfo)
                        ?: Timber.tag(tag).e(composedMessage)
                }
                ILogger.Level.WARN -> {
                    RUMPerformanceProvider.logger?.w(tag, message, additionalInfo)
                        ?: Timber.tag(tag).w(composedMessage)
                }
                ILogger.Level.INFO -> {
                    RUMPerformanceProvider.logger?.i(tag, message, additionalInfo)
                        ?: Timber.tag(tag).i(composedMessage)
                }
            }
        }
    }

}
