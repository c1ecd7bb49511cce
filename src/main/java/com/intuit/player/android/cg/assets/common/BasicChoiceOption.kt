package com.intuit.player.android.cg.assets.common

import android.content.Context

import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.text.TextLike

/**
 * Basic choice option properties intended to be shared among common choice types.
 *
 * @exclude
 */
interface BasicChoiceOption {
    val description: RenderableAsset?
    val footer: RenderableAsset?
    val help: RenderableAsset?
    val icon: RenderableAsset?
    val id: String?
    val isDisabled: Boolean
    val isSelected: Boolean
    val label: RenderableAsset?

    val isLogoOnly get() = icon != null && description == null && label == null

    /**
     * An icon always makes the option not text-only; with no icon, a missing description counts as
     * text-only, a blank text description also counts, and a non-text description does not.
     */
    suspend fun isTextOnly(context: Context) = when {
        icon != null -> false // has an icon
        description == null -> true // no description to show
        else -> (description as? TextLike)?.processedValue(context)?.isBlank() ?: false // non-text description counts as a view
    }
}
