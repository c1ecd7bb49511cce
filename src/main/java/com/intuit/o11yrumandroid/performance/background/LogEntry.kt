/*
 * Entry types for the lifecycle log. Data classes compare by activity class, so the startup checks
 * can match them with list equality.
 */
package com.intuit.o11yrumandroid.performance.background

import android.app.Activity

sealed class LogEntry {
    data class ActivityCreated(val activityClass: Class<out Activity>) : LogEntry()
    data class ActivityStarted(val activityClass: Class<out Activity>) : LogEntry()
    data class ActivityStopped(val activityClass: Class<out Activity>) : LogEntry()
    object AppStopped : LogEntry()
    object AppStarted : LogEntry()
}
