/*
 * Declares the analytics callbacks for the tax home screens as four nested listener interfaces,
 * each exposed as a property. Callers fetch a group, such as unlockModal, and call its event
 * method with the tile or model involved. The implementation decides how each call becomes a
 * beacon.
 */
package com.intuit.turbotax.mobile.taxhome.analytics

import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.model.SectionTopic
import com.intuit.turbotax.mobile.taxhome.model.Tile

interface TaxHomeAnalyticsInterface {
    interface TaxHomeScreen {
        fun onViewed()
        fun onTileClicked(tile: Tile)
        fun onDocumentsClicked()
    }

    interface UnlockModal {
        fun onViewed(tile: Tile)
        fun onActionUnlock(tile: Tile)
        fun onActionCancel(tile: Tile)
        fun onDismiss(tile: Tile)
    }

    interface NextBestAction {
        fun onViewed(model: NextBestActionModel)
        fun onContinue(model: NextBestActionModel)
    }

    interface SectionTopicScreen {
        fun onViewed(model: Tile)
        fun onAddMore(model: Tile)
        fun onSectionTopicClicked(tile: Tile, sectionTopic: SectionTopic)
    }

    val taxHomeScreen: TaxHomeScreen
    val unlockModal: UnlockModal
    val nextBestAction: NextBestAction
    val sectionTopicScreen: SectionTopicScreen
}
