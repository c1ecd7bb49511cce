// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): logger types.
package com.amazonaws.services.chime.sdk.meetings.utils.logger

import android.util.Log

/**
 * ConsoleLogger sends to logcat only messages at or above its level, which is WARN unless set, and
 * sends nothing at OFF.
 */
enum class LogLevel(val priority: Int) { VERBOSE(0), DEBUG(1), INFO(2), WARN(3), ERROR(4), OFF(5) }

interface Logger {
    fun verbose(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun setLogLevel(level: LogLevel)
    fun getLogLevel(): LogLevel
}

/** Writes to logcat the messages at or above its level. */
class ConsoleLogger(private var level: LogLevel = LogLevel.WARN) : Logger {
    override fun verbose(tag: String, msg: String) { if (allows(LogLevel.VERBOSE)) Log.v(tag, msg) }
    override fun debug(tag: String, msg: String) { if (allows(LogLevel.DEBUG)) Log.d(tag, msg) }
    override fun info(tag: String, msg: String) { if (allows(LogLevel.INFO)) Log.i(tag, msg) }
    override fun warn(tag: String, msg: String) { if (allows(LogLevel.WARN)) Log.w(tag, msg) }
    override fun error(tag: String, msg: String) { if (allows(LogLevel.ERROR)) Log.e(tag, msg) }
    override fun setLogLevel(level: LogLevel) { this.level = level }
    override fun getLogLevel(): LogLevel = level
    private fun allows(l: LogLevel) = level != LogLevel.OFF && l.priority >= level.priority
}
