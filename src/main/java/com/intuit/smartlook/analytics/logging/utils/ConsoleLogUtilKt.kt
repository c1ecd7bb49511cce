/*
 * Maps LogLevelType to android.util.Log priorities: info, warn and error get their matching
 * constants, and every other level falls back to DEBUG.
 */
@file:JvmName("ConsoleLogUtilKt")

package com.intuit.smartlook.analytics.logging.utils

import android.util.Log
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

fun LogLevelType.toLogType(): Int {
    return when (this) {
        LogLevelType.info -> {
            Log.INFO
        }
        LogLevelType.warn -> {
            Log.WARN
        }
        LogLevelType.error -> {
            Log.ERROR
        }
        else -> {
            Log.DEBUG
        }
    }
}
