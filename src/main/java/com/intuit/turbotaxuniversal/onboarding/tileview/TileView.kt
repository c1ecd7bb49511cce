/*
 * Describes a tile's text, icon and analytics id abstractly, and converts them into a
 * TileSelectionView.Tile for display.
 */
package com.intuit.turbotaxuniversal.onboarding.tileview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class TileView(val ponTileData: PonTileData? = null) {

    @get:StringRes
    abstract val titleStringRes: Int

    @get:DrawableRes
    abstract val iconDrawableRes: Int

    abstract val analyticsId: String

    open var hasTagLabel = false
}

/**
 * The selected icon keeps Tile's default and isSelected starts false.
 */
fun TileView.toTileSelectionViewTile(): TileSelectionView.Tile {
    return TileSelectionView.Tile(
        iconDrawableRes,
        tileText = titleStringRes,
        analyticsId = analyticsId,
        ponTileData = ponTileData,
        hasTagLabel = hasTagLabel
    )
}
