/*
 * Runs as one PreferencesMigration step. It reads an integer rating state from the legacy private
 * preferences file and translates it into the AppRating store's state values. It then deletes the
 * legacy key, so a second run finds nothing to move.
 */
package com.intuit.turbotaxuniversal.preferences.migration

import android.content.Context
import com.intuit.mobile.preferences.PreferencesStore
import com.intuit.apprating.AppRating

/**
 * Moves the app rating state from the old "ttu_prefs_2014" preferences into the AppRating preferences store.
 */
class AppRatingPreferencesMigration : PreferencesMigration {

    override fun migrate(context: Context) {
        val oldSharedPreferences = context.getSharedPreferences("ttu_prefs_2014", Context.MODE_PRIVATE)
        // -1 marks a missing key; in that case nothing is written and the legacy file is left
        // untouched.
        val oldRatingState = oldSharedPreferences.getInt(OLD_STATE_KEY, -1)
        if (oldRatingState != -1) {
            val newState = when (oldRatingState) {
                2 -> AppRating.RatingState.REVIEWED.state
                3 -> AppRating.RatingState.DO_NOT_ASK.state
                else -> AppRating.RatingState.UNKNOWN.state

            }
            PreferencesStore.get("AppRating").putValue(NEW_STATE_KEY, newState)
            oldSharedPreferences.edit().remove(OLD_STATE_KEY).apply()
        }
    }

    companion object {
        private const val OLD_STATE_KEY = "ratingState"
        private const val NEW_STATE_KEY = "ratingState"
    }
}
