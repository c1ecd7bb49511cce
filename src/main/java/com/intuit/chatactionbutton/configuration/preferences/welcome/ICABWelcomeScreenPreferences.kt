/*
 * Contract for reading and marking, per pseudonym id, whether the welcome screen has been shown.
 */
package com.intuit.chatactionbutton.configuration.preferences.welcome

import android.content.Context

internal interface ICABWelcomeScreenPreferences {

    suspend fun hasShownWelcomeScreenForThisUser(context: Context, pseudonymId: String): Boolean

    suspend fun setHasShownWelcomeScreenForThisUser(context: Context, pseudonymId: String)
}
