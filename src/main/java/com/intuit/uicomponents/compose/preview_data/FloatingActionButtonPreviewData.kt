/*
 * Maps a floating action button size or type to resource IDs for Compose previews. Size lookups
 * single out MINI and send any other size to else. Color and opacity lookups single out SECONDARY
 * the same way. The caller still has to resolve the returned IDs.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.ComposeIDSFloatingActionButtonSize
import com.intuit.uicomponents.compose.ComposeIDSFloatingActionButtonType

internal object FloatingActionButtonPreviewData {
    //Shape
    fun height(size: ComposeIDSFloatingActionButtonSize) = when (size) {
        ComposeIDSFloatingActionButtonSize.MINI -> R.dimen.size_10
        else -> R.dimen.size_14
    }
    fun width(size: ComposeIDSFloatingActionButtonSize) = when (size) {
        ComposeIDSFloatingActionButtonSize.MINI -> R.dimen.size_10
        else -> R.dimen.size_14
    }

    val elevation = R.dimen.elevation_raised

    //Icon
    fun iconHeight(size: ComposeIDSFloatingActionButtonSize) = when (size) {
        ComposeIDSFloatingActionButtonSize.MINI -> R.dimen.size_5
        else -> R.dimen.size_6
    }

    /**
     * This is the same mapping as iconHeight, so the icon is square: size_5 for MINI and size_6
     * otherwise.
     */
    fun iconWidth(size: ComposeIDSFloatingActionButtonSize) = when (size) {
        ComposeIDSFloatingActionButtonSize.MINI -> R.dimen.size_5
        else -> R.dimen.size_6
    }

    //Color
    fun backgroundColor(type: ComposeIDSFloatingActionButtonType) = when (type) {
        // SECONDARY reverses the scheme, with a white fill and a blue_02 icon; other types get a
        // blue_02 fill and a white icon.
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.color.color_white
        else -> R.color.color_blue_02
    }

    fun contentColor(type: ComposeIDSFloatingActionButtonType) = when (type) {
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.color.color_blue_02
        else -> R.color.color_blue_01
    }

    fun iconColor(type: ComposeIDSFloatingActionButtonType) = when (type) {
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.color.color_blue_02
        else -> R.color.color_white
    }

    /**
     * SECONDARY uses lower overlay opacities than other types: opacity_03 pressed and opacity_05
     * focused, versus opacity_06 and opacity_07.
     */
    fun pressedOverlayOpacity(type: ComposeIDSFloatingActionButtonType) = when (type) {
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.integer.opacity_03
        else -> R.integer.opacity_06
    }

    fun focusedOverlayOpacity(type: ComposeIDSFloatingActionButtonType) = when (type) {
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.integer.opacity_05
        else -> R.integer.opacity_07
    }

    val normalOverlayOpacity = R.integer.opacity_none
}
