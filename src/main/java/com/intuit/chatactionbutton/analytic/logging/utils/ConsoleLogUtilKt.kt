/*
 * Maps a sandbox LogLevelType to an android.util.Log priority: error, warn and info map directly,
 * and every other level becomes Log.DEBUG.
 */
@file:JvmName("ConsoleLogUtilKt")

package com.intuit.chatactionbutton.analytic.logging.utils

import android.util.Log
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

internal fun LogLevelType.toLogType(): Int = when (this) {
    LogLevelType.error -> Log.ERROR
    LogLevelType.warn -> Log.WARN
    LogLevelType.info -> Log.INFO
    else -> Log.DEBUG
}
