package com.intuit.turbotaxuniversal.preferences.migration

import android.content.Context

/**
 * One step that moves stored preferences from an older layout to the current one; the
 * PreferencesMigrationManager runs each registered step at app start.
 */
interface PreferencesMigration {
    fun migrate(context: Context)
}
