/*
 * Maps a TileView onto a TileSelectionView.Tile, leaving the selected icon and selection state at
 * their defaults.
 */
package com.intuit.turbotax.mobile.ui.tileview

internal fun TileView.toTileSelectionViewTile() = TileSelectionView.Tile(
    tileIcon = iconDrawableRes,
    tileText = titleStringRes,
    analyticsId = analyticsId,
    ponTileData = ponTileData,
    hasTagLabel = hasTagLabel
)
