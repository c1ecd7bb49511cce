/*
 * Calls migrate on every supplied migration, in set iteration order, with the same Context; the
 * default empty set makes runMigrations do nothing.
 */
package com.intuit.turbotaxuniversal.preferences.migration

import android.content.Context

class PreferencesMigrationManager(
    private val migrations: Set<PreferencesMigration> = emptySet()
) {
    fun runMigrations(context: Context) {
        migrations.forEach { migration ->
            migration.migrate(context)
        }
    }
}
