package com.intuit.chatactionbutton.configuration.preferences.welcome

import android.content.Context
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull

internal class CABWelcomeScreenPreferences private constructor() : ICABWelcomeScreenPreferences {

    /**
     * Missing store value or an empty store reads as false, so a user with no stored flag is
     * treated as not yet shown the welcome screen.
     */
    override suspend fun hasShownWelcomeScreenForThisUser(context: Context, pseudonymId: String): Boolean =
        context.getDataStore().data.firstOrNull()?.get(PreferencesKeys.booleanKey(pseudonymId)) ?: false

    override suspend fun setHasShownWelcomeScreenForThisUser(context: Context, pseudonymId: String) {
        // The pseudonym id itself is the key, so each user gets a separate flag in the same store.
        val prefKey = PreferencesKeys.booleanKey(pseudonymId)
        context.getDataStore().edit { it[prefKey] = true }
    }

    companion object {
        private var sInstance: ICABWelcomeScreenPreferences? = null

        /**
         * Double-checked lazy creation: the lock is taken only while no instance exists, and the
         * second null check stops two threads from both creating one.
         */
        fun getInstance(): ICABWelcomeScreenPreferences =
            sInstance ?: synchronized(this) {
                sInstance ?: CABWelcomeScreenPreferences().also { sInstance = it }
            }
    }
}
