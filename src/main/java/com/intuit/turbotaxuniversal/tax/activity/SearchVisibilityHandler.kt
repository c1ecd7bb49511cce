package com.intuit.turbotaxuniversal.tax.activity

import android.view.MenuItem

/**
 * Shows or hides the search menu item for each emitted visibility value.
 */
internal class SearchVisibilityHandler(
    private val search: MenuItem,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        // Each emitted value is applied as given, so the item always ends up matching the latest
        // value.
        search.isVisible = visible
    }
}
