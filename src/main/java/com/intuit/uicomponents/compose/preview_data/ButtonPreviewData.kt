/*
 * Maps a button size or a variant key to Android resource IDs for Compose button previews, plus
 * raw float constants for the processing dots. Size lookups take a ComposeIDSButtonSize. Variant
 * lookups take a plain string that must exactly match one of the private keys below. Every lookup
 * ends in an else branch, so an unlisted size or a mistyped key still returns a resource instead
 * of failing. Resolving the IDs to dp, colors or opacities is left to the caller.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.ComposeIDSButtonSize

internal object ButtonPreviewData {
    /**
     * Variant keys are matched by exact, case-sensitive string comparison. They are private, so
     * callers must pass the same literal text.
     */
    private const val PRIMARY_STANDARD = "primary_standard"
    private const val PRIMARY_SPECIAL = "primary_special"
    private const val PRIMARY_PASSIVE = "primary_passive"
    private const val PRIMARY_DESTRUCTIVE = "primary_destructive"
    private const val SECONDARY_STANDARD = "secondary_standard"
    private const val SECONDARY_SPECIAL = "secondary_special"
    private const val SECONDARY_PASSIVE = "secondary_passive"
    private const val SECONDARY_DESTRUCTIVE = "secondary_destructive"
    private const val TERTIARY_STANDARD = "tertiary_standard"
    private const val TERTIARY_SPECIAL = "tertiary_special"
    private const val TERTIARY_PASSIVE = "tertiary_passive"
    private const val TERTIARY_DESTRUCTIVE = "tertiary_destructive"
    private const val PERSISTENT = "persistent"

    //Processing
    const val dotExpandDuration = 0.6f
    /**
     * These dot values are plain floats, not resource IDs, so they are used as they stand rather
     * than resolved through resources.
     */
    const val dotRotateDuration = 1.2f
    const val dotMaxCenter = 6.75f
    const val dotMinCenter = 4.5f
    const val dotMaxEdge = 4.5f
    const val dotMinEdge = 3f

    //Shape
    val radius = R.dimen.radius_04

    /**
     * This is a second corner-radius resource beside radius, and no lookup here picks between the
     * two.
     */
    val persistentRadius = R.dimen.radius_none

    //Spacing
    fun width(size: ComposeIDSButtonSize) = when (size) {
        // MINI has no branch here and falls to else, giving size_88.
        ComposeIDSButtonSize.LARGE -> R.dimen.size_120
        ComposeIDSButtonSize.SMALL -> R.dimen.size_20
        ComposeIDSButtonSize.MEDIUM -> R.dimen.size_100
        else -> R.dimen.size_88
    }

    /**
     * Unlike width, MINI has its own branch here and MEDIUM falls to else, giving size_9.
     */
    fun height(size: ComposeIDSButtonSize) = when (size) {
        ComposeIDSButtonSize.SMALL -> R.dimen.size_6
        ComposeIDSButtonSize.LARGE -> R.dimen.size_12
        ComposeIDSButtonSize.MINI -> R.dimen.size_8
        else -> R.dimen.size_9
    }

    /**
     * Only SMALL and LARGE differ; MEDIUM and MINI share size_4.
     */
    fun spacingHorizontal(size: ComposeIDSButtonSize) = when (size) {
        ComposeIDSButtonSize.SMALL -> R.dimen.size_2
        ComposeIDSButtonSize.LARGE -> R.dimen.size_5
        else -> R.dimen.size_4
    }

    val spacingVertical = R.dimen.size_0
    /**
     * The MEDIUM branch and the else branch both return size_2, so MINI gets the same spacing as
     * MEDIUM.
     */
    fun iconSpacing(size: ComposeIDSButtonSize) = when (size) {
        ComposeIDSButtonSize.MEDIUM -> R.dimen.size_2
        ComposeIDSButtonSize.SMALL -> R.dimen.size_1
        ComposeIDSButtonSize.LARGE -> R.dimen.size_3
        else -> R.dimen.size_2
    }

    //Icon
    fun iconSize(size: ComposeIDSButtonSize) = when (size) {
        // SMALL and MINI both fall to the else value, size_4.
        ComposeIDSButtonSize.MEDIUM -> R.dimen.size_6
        ComposeIDSButtonSize.LARGE -> R.dimen.size_7
        else -> R.dimen.size_4
    }

    //Typography
    val fontFamily = R.string.font_family
    val fontWeight = R.integer.font_weight_medium
    /**
     * All four sizes have their own branch, and the else value matches MEDIUM; lineHeight follows
     * the same pattern.
     */
    fun fontSize(size: ComposeIDSButtonSize) = when (size) {
        ComposeIDSButtonSize.MEDIUM -> R.dimen.font_size_03
        ComposeIDSButtonSize.MINI -> R.dimen.font_size_01
        ComposeIDSButtonSize.SMALL -> R.dimen.font_size_00
        ComposeIDSButtonSize.LARGE -> R.dimen.font_size_04
        else -> R.dimen.font_size_03
    }

    fun lineHeight(size: ComposeIDSButtonSize) = when (size) {
        ComposeIDSButtonSize.MEDIUM -> R.dimen.line_height_02
        ComposeIDSButtonSize.MINI -> R.dimen.line_height_01
        ComposeIDSButtonSize.SMALL -> R.dimen.line_height_00
        ComposeIDSButtonSize.LARGE -> R.dimen.line_height_02_large
        else -> R.dimen.line_height_02
    }

    //Color
    val disabledOpacity = R.integer.opacity_06
    val normalOverlayOpacity = R.integer.opacity_none
    /**
     * Only three secondary keys get their own color. secondary_standard, primary, tertiary,
     * persistent and unknown keys all get blue_02.
     */
    fun borderColor(variant: String): Int {
        return when (variant) {
            SECONDARY_DESTRUCTIVE -> R.color.color_red_02
            SECONDARY_PASSIVE -> R.color.color_gray_02
            SECONDARY_SPECIAL -> R.color.color_orange_01
            else -> R.color.color_blue_02
        }
    }

    /**
     * The four listed keys get opacity_06 and the rest get opacity_02; for example,
     * primary_passive and every secondary key get opacity_02.
     */
    fun pressedOverlayOpacity(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD, PRIMARY_SPECIAL, PRIMARY_DESTRUCTIVE, PERSISTENT -> R.integer.opacity_06
            else -> R.integer.opacity_02
        }
    }

    /**
     * This uses the same grouping as pressedOverlayOpacity, with opacity_07 versus opacity_03.
     */
    fun focusedOverlayOpacity(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD, PRIMARY_SPECIAL, PRIMARY_DESTRUCTIVE, PERSISTENT -> R.integer.opacity_07
            else -> R.integer.opacity_03
        }
    }

    /**
     * Only primary keys and persistent get a fill color; secondary, tertiary and unknown keys get
     * color_transparent.
     */
    fun backgroundColor(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.color.color_blue_02
            PRIMARY_SPECIAL -> R.color.color_orange_02
            PRIMARY_PASSIVE -> R.color.color_gray_06
            PRIMARY_DESTRUCTIVE -> R.color.color_red_02
            PERSISTENT -> R.color.color_blue_02
            else -> R.color.color_transparent
        }
    }

    /**
     * Primary keys use the 01 shade, while secondary and tertiary use the 02 shade, except
     * passive, which is gray_01 everywhere. persistent has no branch and gets blue_01.
     */
    fun overlayColor(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.color.color_blue_01
            PRIMARY_SPECIAL -> R.color.color_orange_01
            PRIMARY_PASSIVE -> R.color.color_gray_01
            PRIMARY_DESTRUCTIVE -> R.color.color_red_01
            SECONDARY_STANDARD -> R.color.color_blue_02
            TERTIARY_STANDARD -> R.color.color_blue_02
            SECONDARY_SPECIAL -> R.color.color_orange_02
            TERTIARY_SPECIAL -> R.color.color_orange_02
            SECONDARY_PASSIVE -> R.color.color_gray_01
            TERTIARY_PASSIVE -> R.color.color_gray_01
            SECONDARY_DESTRUCTIVE -> R.color.color_red_02
            TERTIARY_DESTRUCTIVE -> R.color.color_red_02
            else -> R.color.color_blue_01
        }
    }

    /**
     * primary_standard, primary_special, primary_destructive and persistent fall to white. These
     * are the keys with a colored backgroundColor; primary_passive gets gray_01 instead.
     */
    fun textColor(variant: String): Int {
        return when (variant) {
            PRIMARY_PASSIVE -> R.color.color_gray_01
            SECONDARY_PASSIVE -> R.color.color_gray_01
            TERTIARY_PASSIVE -> R.color.color_gray_01
            SECONDARY_STANDARD -> R.color.color_blue_02
            TERTIARY_STANDARD -> R.color.color_blue_02
            SECONDARY_DESTRUCTIVE -> R.color.color_red_01
            TERTIARY_DESTRUCTIVE -> R.color.color_red_01
            SECONDARY_SPECIAL -> R.color.color_orange_01
            TERTIARY_SPECIAL -> R.color.color_orange_01
            else -> R.color.color_white
        }
    }

    /**
     * This matches textColor except that secondary and tertiary special and destructive use the 02
     * shade. For example, tertiary_special gives orange_02 here but orange_01 in textColor.
     */
    fun processingColor(variant: String): Int {
        return when (variant) {
            SECONDARY_STANDARD -> R.color.color_blue_02
            TERTIARY_STANDARD -> R.color.color_blue_02
            PRIMARY_PASSIVE -> R.color.color_gray_01
            SECONDARY_PASSIVE -> R.color.color_gray_01
            TERTIARY_PASSIVE -> R.color.color_gray_01
            SECONDARY_DESTRUCTIVE -> R.color.color_red_02
            TERTIARY_DESTRUCTIVE -> R.color.color_red_02
            SECONDARY_SPECIAL -> R.color.color_orange_02
            TERTIARY_SPECIAL -> R.color.color_orange_02
            else -> R.color.color_white
        }
    }

    /**
     * Only the four secondary keys get spacing_xxxs; every other key gets spacing_none.
     */
    fun borderStroke(variant: String): Int {
        return when (variant) {
            SECONDARY_STANDARD -> R.dimen.spacing_xxxs
            SECONDARY_PASSIVE -> R.dimen.spacing_xxxs
            SECONDARY_DESTRUCTIVE -> R.dimen.spacing_xxxs
            SECONDARY_SPECIAL -> R.dimen.spacing_xxxs
            else -> R.dimen.spacing_none
        }
    }
}
