/*
 * Forwards each unlock prompt dialog interaction for a tile to the unlock modal analytics, one
 * method per event, and keeps no state or navigation of its own.
 */
package com.intuit.turbotax.mobile.taxhome.ui.viewModel

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.mobile.taxhome.analytics.TaxHomeAnalyticsInterface
import com.intuit.turbotax.mobile.taxhome.model.Tile
import javax.inject.Inject

class UnlockPromptDialogViewModel @Inject constructor(
    private val analytics: TaxHomeAnalyticsInterface
) : ViewModel() {

    fun onViewed(tile: Tile) = analytics.unlockModal.onViewed(tile)
    fun onDismiss(tile: Tile) = analytics.unlockModal.onDismiss(tile)
    fun onActionUnlock(tile: Tile) = analytics.unlockModal.onActionUnlock(tile)
    fun onActionCancel(tile: Tile) = analytics.unlockModal.onActionCancel(tile)
}
