/*
 * Defines a closed set of tile states, each a singleton that fixes a background theme attribute
 * and an optional status Icon; being Parcelable, a state can be passed inside a TileModel.
 */
package com.intuit.turbotax.mobile.taxhome.model

import android.os.Parcelable
import androidx.annotation.AttrRes

import com.intuit.turbotax.mobile.taxhome.R

import kotlinx.parcelize.Parcelize

/**
 * backgroundTint is a theme attribute id, not a color, so it must be resolved against the current
 * theme; a null statusIcon means no icon is shown.
 */
sealed class TileState(
    @AttrRes val backgroundTint: Int,
    open val statusIcon: Icon? = null
) : Parcelable {

    @Parcelize
    object Locked : TileState(
        backgroundTint = R.attr.ids_color_container_background_secondary,
        statusIcon = Icon(
            name = "cgds_lock",
            tint = R.attr.ids_color_icon_disabled
        )
    )

    /**
     * Same secondary background as Locked, but without the lock icon.
     */
    @Parcelize
    object Default : TileState(
        backgroundTint = R.attr.ids_color_container_background_secondary
    )

    @Parcelize
    object InProgress : TileState(
        backgroundTint = R.attr.ids_color_container_background_primary
    )

    @Parcelize
    object Completed : TileState(
        backgroundTint = R.attr.ids_color_container_background_primary,
        statusIcon = Icon(
            name = "cgds_circle-check",
            tint = R.attr.ids_color_ui_positive
        )
    )

    @Parcelize
    object NeedsAttention : TileState(
        backgroundTint = R.attr.ids_color_container_background_attention,
        statusIcon = Icon(
            name = "cgds_circle-alert",
            tint = R.attr.ids_color_ui_attention
        )
    )

    /**
     * Uses the same tint and icon as Completed, so the two states look identical on a tile.
     */
    @Parcelize
    object Visited : TileState(
        backgroundTint = R.attr.ids_color_container_background_primary,
        statusIcon = Icon(
            name = "cgds_circle-check",
            tint = R.attr.ids_color_ui_positive
        )
    )
}
