/*
 * Checks that the migration manager runs each registered migration in the set's insertion order
 * and that one throwing stops the rest; each Recording migration appends its name to a shared log
 * before it may throw.
 */
package com.intuit.turbotaxuniversal.preferences.migration

import android.content.Context
import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test

class PreferencesMigrationManagerTest {

    /**
     * A context with no base; Recording never uses it, so it only has to be passed on.
     */
    private val context: Context = ContextWrapper(null)

    private class Recording(private val name: String, private val log: MutableList<String>, private val fail: Boolean = false) :
        PreferencesMigration {
        override fun migrate(context: Context) {
            // Logged before the throw, so a failing migration still shows in the log.
            log += name
            if (fail) throw IllegalStateException("$name failed")
        }
    }

    @Test
    fun runsEveryRegisteredMigrationInOrder() {
        val log = mutableListOf<String>()
        PreferencesMigrationManager(linkedSetOf(Recording("first", log), Recording("second", log))).runMigrations(context)

        assertEquals(listOf("first", "second"), log)
    }

    @Test
    fun aFailingMigrationStopsTheOnesAfterIt() {
        val log = mutableListOf<String>()
        val manager = PreferencesMigrationManager(linkedSetOf(Recording("first", log, fail = true), Recording("second", log)))

        // The exception is swallowed so the log can be checked; whether runMigrations rethrows is
        // not asserted.
        runCatching { manager.runMigrations(context) }

        assertEquals(listOf("first"), log)
    }
}
