package com.intuit.genosplayerassetsand.player.utils

import androidx.compose.ui.unit.Dp

/**
 * Class for decorating text assets based on optional parameters.
 * @param [assetBackground] The background of the text asset. Defaults
 * to no background.
 * @param [drawableRight] The drawable resource shown at the right of the text asset.
 * @param [minWidth] Optional minimum width of the text asset, unspecified by default.
 * @param [isApolloAsset] Whether this asset is being used by Apollo, defaults to false.
 * @param [isCollection] Whether the text asset is a value of a collection, defaults to false.
 * @param [nestLevel] Whether the text asset is nested inside another asset (such as an HTML
 * card's actions), defaults to false.
 */
data class JPCTextAssetDecoration(
    val assetBackground: JPCAssetBackground = JPCAssetBackground.None,
    val drawableRight: Int = 0,
    val minWidth: Dp = Dp.Unspecified,
    val isApolloAsset: Boolean = false,
    val isCollection: Boolean = false,
    val nestLevel: Boolean = false,
)
