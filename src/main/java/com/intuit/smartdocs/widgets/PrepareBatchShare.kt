package com.intuit.smartdocs.widgets

/**
 * Prepares the selected items for a batch share.
 *
 */
internal suspend fun DocumentListWidget.prepareBatchShare() {
    // Suspends until the view model has refreshed its selected items.
    viewModel.updateSelectedItems()
}
