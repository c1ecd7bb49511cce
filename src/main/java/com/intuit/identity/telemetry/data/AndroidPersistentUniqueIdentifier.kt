/*
 * Reads an identifier from preferences under the given key; on first use with nothing stored, it
 * creates a UUID and saves it there so it persists.
 */
package com.intuit.identity.telemetry.data

import android.content.SharedPreferences
import androidx.core.content.edit

internal class AndroidPersistentUniqueIdentifier(
    preferenceKey: String,
    sharedPreferences: SharedPreferences,
    uuidFactory: UuidFactory,
) : UniqueIdentifier {
    override val identifier: String by lazy {
        sharedPreferences.getString(preferenceKey, null) ?: uuidFactory.createRandom()
                .also { sharedPreferences.edit { putString(preferenceKey, it) } }
    }
}
