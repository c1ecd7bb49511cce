/*
 * Maps a localized title to a MoreItem. The app-settings string gives the flag true and the
 * sign-out string gives false, and each item carries the given command.
 */
package com.intuit.myexperts.fragment.more

import android.content.Context
import com.intuit.myexperts.R
import com.intuit.myexperts.model.ListItem
import com.intuit.myexperts.model.MoreItem

/**
 * Factory which creates a MoreItem
 */
class MoreItemFactory {
    fun create(context: Context?, title: String, command: Command): ListItem {
        return when (title) {
            context?.getString(R.string.app_settings_more) -> {
                MoreItem(title, true, command)
            }
            context?.getString(R.string.sign_out_more) -> {
                MoreItem(title, false, command)
            }
            else -> {
                // Any other title fails here. A null context also ends here, because both branches
                // become null and never match a String.
                throw IllegalArgumentException("Invalid String: $title")
            }
        }
    }
}
