package com.intuit.identity.internal.analytics

import android.content.Context

/**
 * Numbers the metrics events of the app across processes: the last number is kept in the app's
 * preferences, so the sequence goes on after a restart.
 */
object MetricsEventSequencer {
    private const val PREFERENCES_NAME = "com.intuit.identity.metrics_event_sequence"
    private const val KEY_SEQUENCE = "sequence"

    @Synchronized
    fun nextValue(context: Context): Int {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val next = preferences.getInt(KEY_SEQUENCE, 0) + 1
        preferences.edit().putInt(KEY_SEQUENCE, next).apply()
        return next
    }
}
