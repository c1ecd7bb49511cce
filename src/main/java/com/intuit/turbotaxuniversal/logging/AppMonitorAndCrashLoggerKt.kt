/*
 * Maps a possibly null log level to a breadcrumb level that can be compared against the logger's
 * threshold.
 */
@file:JvmName("AppMonitorAndCrashLoggerKt")

package com.intuit.turbotaxuniversal.logging

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

val LogLevelType?.toBreadCrumbLogLevel: AppMonitorAndCrashLogger.BreadcrumbLevel
    get() {
        // Null and any unlisted level fall to GOOD_TO_HAVE, which the default IMPORTANT threshold
        // drops.
        return when (this) {
            LogLevelType.info ->  AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT
            LogLevelType.error,
            LogLevelType.fatal,
            LogLevelType.warn ->  AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT
            else -> AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE
        }
    }
