/*
 * Opens the system app-details settings screen for the calling app's own package. The data URI is
 * built from the "package" scheme and this context's package name, so it identifies the current
 * app.
 */
package com.intuit.smartlook.foundation.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

private const val PACKAGE = "package"
internal fun Context.launchSettingsActivity() {
    val settingsIntent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts(
            PACKAGE,
            packageName,
            null
        ))
    // NEW_TASK lets a non-activity context start this; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
    // the settings screen out of the back stack and recents.
    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    startActivity(settingsIntent)
}
