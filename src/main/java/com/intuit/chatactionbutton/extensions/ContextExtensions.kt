/*
 * Opens this app's system details settings screen in a new task that stays out of history and the
 * recents list.
 */
package com.intuit.chatactionbutton.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

private const val PACKAGE = "package"

internal fun Context.launchSettingsActivity() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
        it.data = Uri.fromParts(PACKAGE, packageName, null)
        // NEW_TASK lets this be called from a non-activity context.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        it.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(it)
    }
}
