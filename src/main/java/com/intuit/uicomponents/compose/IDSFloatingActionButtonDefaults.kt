/*
 * Maps each FAB size or type to the id of a theme attribute, not to a resolved value. Size-based
 * lookups cover the container and icon dimensions, and type-based lookups cover the colors and
 * overlay opacities. Every when lists all enum values without an else, so adding a size or type
 * fails to compile until each lookup gets a branch.
 */
package com.intuit.uicomponents.compose

import androidx.annotation.AttrRes
import com.intuit.uicomponents.R

/**
 * The theme attributes of the IDS floating action button for each size and type; the composable
 * resolves them against the current theme.
 */
internal object IDSFloatingActionButtonDefaults {

    @AttrRes
    fun height(size: ComposeIDSFloatingActionButtonSize): Int = when (size) {
        // STANDARD reads the default container height, and MINI reads the smaller mini one.
        ComposeIDSFloatingActionButtonSize.STANDARD -> R.attr.ids_button_fab_container_default_height
        ComposeIDSFloatingActionButtonSize.MINI -> R.attr.ids_button_fab_container_mini_height
    }

    @AttrRes
    fun width(size: ComposeIDSFloatingActionButtonSize): Int = when (size) {
        ComposeIDSFloatingActionButtonSize.STANDARD -> R.attr.ids_button_fab_container_default_width
        ComposeIDSFloatingActionButtonSize.MINI -> R.attr.ids_button_fab_container_mini_width
    }

    /**
     * The icon size attributes are separate from the container size, so the icon keeps its own
     * size inside either container.
     */
    @AttrRes
    fun iconHeight(size: ComposeIDSFloatingActionButtonSize): Int = when (size) {
        ComposeIDSFloatingActionButtonSize.STANDARD -> R.attr.ids_button_fab_icon_default_height
        ComposeIDSFloatingActionButtonSize.MINI -> R.attr.ids_button_fab_icon_mini_height
    }

    @AttrRes
    fun iconWidth(size: ComposeIDSFloatingActionButtonSize): Int = when (size) {
        ComposeIDSFloatingActionButtonSize.STANDARD -> R.attr.ids_button_fab_icon_default_width
        ComposeIDSFloatingActionButtonSize.MINI -> R.attr.ids_button_fab_icon_mini_width
    }

    @AttrRes
    fun iconColor(type: ComposeIDSFloatingActionButtonType): Int = when (type) {
        // Colors depend only on the type: the same attribute serves both STANDARD and MINI sizes.
        ComposeIDSFloatingActionButtonType.PRIMARY -> R.attr.ids_button_primary_fab_icon_default_color
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.attr.ids_button_secondary_fab_icon_default_color
    }

    @AttrRes
    fun backgroundColor(type: ComposeIDSFloatingActionButtonType): Int = when (type) {
        ComposeIDSFloatingActionButtonType.PRIMARY -> R.attr.ids_button_primary_fab_container_default_background_color
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.attr.ids_button_secondary_fab_container_default_background_color
    }

    /** The overlay color, drawn over the background at the overlay opacities. */
    @AttrRes
    fun contentColor(type: ComposeIDSFloatingActionButtonType): Int = when (type) {
        ComposeIDSFloatingActionButtonType.PRIMARY -> R.attr.ids_button_primary_fab_container_overlay_default_color
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.attr.ids_button_secondary_fab_container_overlay_default_color
    }

    /**
     * Opacity of the overlay while the button is at rest.
     */
    @AttrRes
    fun normalOverlayOpacity(type: ComposeIDSFloatingActionButtonType): Int = when (type) {
        ComposeIDSFloatingActionButtonType.PRIMARY -> R.attr.ids_button_primary_fab_container_overlay_default_opacity
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.attr.ids_button_secondary_fab_container_overlay_default_opacity
    }

    /**
     * Opacity of the overlay while the button is pressed.
     */
    @AttrRes
    fun pressedOverlayOpacity(type: ComposeIDSFloatingActionButtonType): Int = when (type) {
        ComposeIDSFloatingActionButtonType.PRIMARY -> R.attr.ids_button_primary_fab_container_overlay_pressed_opacity
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.attr.ids_button_secondary_fab_container_overlay_pressed_opacity
    }

    /**
     * The focused state reads the attributes named active.
     */
    @AttrRes
    fun focusedOverlayOpacity(type: ComposeIDSFloatingActionButtonType): Int = when (type) {
        ComposeIDSFloatingActionButtonType.PRIMARY -> R.attr.ids_button_primary_fab_container_overlay_active_opacity
        ComposeIDSFloatingActionButtonType.SECONDARY -> R.attr.ids_button_secondary_fab_container_overlay_active_opacity
    }
}
