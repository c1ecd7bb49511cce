package com.intuit.android.fci.otel.util

import com.intuit.android.fci.otel.OpenTelemetryFCIProvider

import timber.log.Timber

/**
 * This class is used to log SDK specific messages
 */
internal object Logger : ILogger {
    /**
     * Merged into every message's additionalInfo so entries can be traced to this library.
     */
    private val metadata: MutableMap<String, Any> = mutableMapOf(
        "library" to "com.intuit.appfabric.fci-otel"
    )

    /**
     * You can use this setting to set the lowest level of logging you want to log in the application,
     * log of a lower value will not be logged.
     */
    override var lowestLevelToLog = OpenTelemetryFCIProvider.logger?.lowestLevelToLog ?: ILogger.Level.DEBUG

    /**
     * Logs a message with level Level.DEBUG
     */
    override fun d(tag: String, message: String, additionalInfo: MutableMap<String, Any>) =
        log(ILogger.Level.DEBUG, tag, message, additionalInfo)
    /**
     * Logs a message with level Level.INFO
     */
    override fun i(tag: String, message: String, additionalInfo: MutableMap<String, Any>) =
        log(ILogger.Level.INFO, tag, message, additionalInfo)
    /**
     * Logs a message with level Level.WARN
     */
    override fun w(tag: String, message: String, additionalInfo: MutableMap<String, Any>) =
        log(ILogger.Level.WARN, tag, message, additionalInfo)
    /**
     * Logs a message with level Level.ERROR
     */
    override fun e(tag: String, message: String, additionalInfo: MutableMap<String, Any>) =
        log(ILogger.Level.ERROR, tag, message, additionalInfo)

    private fun log(
        level: ILogger.Level,
        tag: String,
        message: String,
        additionalInfo: MutableMap<String, Any>
    ) {
        // Filtering happens before any provider or Timber call, so suppressed messages cost only
        // this comparison.
        if (level.value < lowestLevelToLog.value) return
        // Mutates the caller's map; metadata keys overwrite caller entries with the same name.
        additionalInfo.putAll(metadata)
        // Timber has no structured fields, so extras are appended to the text; the provider logger
        // receives them separately.
        val messageWithExtras = "$message additionalInfo: $additionalInfo"
        when (level) {
            ILogger.Level.DEBUG -> {
                // A provider logger takes precedence; Timber is used only when none is set.
                OpenTelemetryFCIProvider.logger?.d(tag, message, additionalInfo)
                    ?: Timber.tag(tag).d(messageWithExtras)
            }

            ILogger.Level.INFO -> {
                OpenTelemetryFCIProvider.logger?.i(tag, message, additionalInfo)
                    ?: Timber.tag(tag).i(messageWithExtras)
            }

            ILogger.Level.WARN -> {
                OpenTelemetryFCIProvider.logger?.w(tag, message, additionalInfo)
                    ?: Timber.tag(tag).w(messageWithExtras)
            }

            ILogger.Level.ERROR -> {
                OpenTelemetryFCIProvider.logger?.e(tag, message, additionalInfo)
                    ?: Timber.tag(tag).e(messageWithExtras)
            }
        }
    }
}
