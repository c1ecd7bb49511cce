/*
 * Fans a single log call out to console loggers, server loggers, or both, according to the type
 * argument. Every enabled console logger receives the message unfiltered. Server delivery first
 * compares the level with a threshold: the component's configured level, else the app's configured
 * level, else the TTMobileLogger default. That threshold is read from Configuration again on every
 * server-bound call.
 */
package com.intuit.turbotaxuniversal.logging.util

import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.logging.TTMobileLogger
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface

/**
 * A composite logger which handles logging to the loggers based on app's log level check
 */
open class CompositeLogger(
    private val consoleLoggers: List<LoggerInterface> = listOf(),
    private val serverLoggers: List<LoggerInterface> = listOf()
) : LoggerInterface {
    override fun log(
        level: Logger.Level,
        tag: String,
        msg: String,
        params: Map<String, String>?,
        exception: Throwable?,
        type: Logger.Type?
    ) {
        // A null type drops the message, so no logger receives it.
        when (type) {
            Logger.Type.CONSOLE -> logToConsole(level, tag, msg, params, exception)
            Logger.Type.SERVER -> logToServer(level, tag, msg, params, exception)
            Logger.Type.ALL -> {
                logToConsole(level, tag, msg, params, exception)
                logToServer(level, tag, msg, params, exception)
            }
            null -> {}
        }
    }

    private fun specifiedLogLevel(component: String): Logger.Level {
        val (isSpecified, level) = checkComponentLevel(component)
        return if (isSpecified) level else appLogLevel()
    }

    /**
     * Returns (true, level) only when the configured string names a Level after upper-casing, so
     * "debug" gives (true, DEBUG). A blank or unknown value such as "verbose" gives (false,
     * WARNING), and specifiedLogLevel then ignores that WARNING.
     */
    private fun checkComponentLevel(component: String): Pair<Boolean, Logger.Level> {
        var isSpecified = false
        var levelString = ""
        var level: Logger.Level = Logger.Level.WARNING
        levelString = Configuration.logging.getComponentLogLevel(component)

        if (levelString.isNotEmpty()) {
            levelString = levelString.toUpperCase()
            isSpecified = Logger.Level.values().map { it.name }.contains(levelString.toUpperCase())
            if (isSpecified) {
                level = Logger.Level.valueOf(levelString)
            }
        }
        return Pair(isSpecified, level)
    }

    /**
     * Unlike the component lookup, the app level string is not upper-cased, so it must match a
     * Level name exactly as written before it is used instead of the default.
     */
    private fun appLogLevel(): Logger.Level {
        val specifiedLevel: String = Configuration.logging.appLogLevel
        if (specifiedLevel.isNotEmpty() && Logger.Level.values().map { it.name }
                .contains(specifiedLevel)) {
            return Logger.Level.valueOf(specifiedLevel)
        }
        return TTMobileLogger.DEFAULT_APP_LOG_LEVEL
    }

    private fun logToConsole(
        level: Logger.Level,
        tag: String,
        msg: String,
        params: Map<String, String>?,
        exception: Throwable?
    ) {
        // No level check applies on this path; only each logger's isEnabled decides.
        consoleLoggers.forEach {
            if (it.isEnabled) {
                it.log(level, tag, msg, params, exception)
            }
        }
    }

    private fun logToServer(
        level: Logger.Level,
        tag: String,
        msg: String,
        params: Map<String, String>?,
        exception: Throwable?
    ) {
        // Enum comparison follows declaration order, so a level declared earlier in Logger.Level
        // than the threshold is skipped.
        if (level < specifiedLogLevel(tag)) {
            return
        }
        // Only the first enabled server logger receives the message
        for (serverLogger in serverLoggers) {
            // Disabled loggers are passed over, which lets a later logger in the list act as the
            // fallback.
            if (serverLogger.isEnabled) {
                serverLogger.log(level, tag, msg, params, exception)
                break
            }
        }
    }
}
