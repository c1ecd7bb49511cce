/*
 * Translates a button's priority, purpose and size into Android theme attribute ids (R.attr) for
 * its colors, overlay opacities, dimensions and text metrics, plus one set of literal float
 * weights. Control flows in two steps: variant() first folds priority and purpose into one of the
 * string keys declared below, and every color and opacity lookup then takes that key. The
 * size-based lookups take the size enum directly and do not involve the variant key. Each lookup
 * returns an attribute id rather than a resolved color or dimension, so the caller must resolve it
 * against a theme. No state is kept, and no call order is required.
 */
package com.intuit.uicomponents.compose

import com.intuit.uicomponents.R

/**
 * Holds no mutable state: every member is either a compile-time constant or a pure function, so
 * calls can be made from any place in any order.
 */
object IDSButtonDefaults {

    /**
     * The variant keys are plain strings compared by exact, case-sensitive equality in every
     * lookup below. variant() produces twelve of them, one for each priority and purpose pair. A
     * string that matches none of them, for example "Primary_Standard" or "", is not rejected;
     * each lookup silently returns its fallback branch instead.
     */
    const val PRIMARY_STANDARD = "primary_standard"
    const val PRIMARY_PASSIVE = "primary_passive"
    const val PRIMARY_SPECIAL = "primary_special"
    const val PRIMARY_DESTRUCTIVE = "primary_destructive"
    const val SECONDARY_STANDARD = "secondary_standard"
    const val SECONDARY_PASSIVE =  "secondary_passive"
    const val SECONDARY_SPECIAL =  "secondary_special"
    const val SECONDARY_DESTRUCTIVE = "secondary_destructive"
    const val TERTIARY_STANDARD = "tertiary_standard"
    const val TERTIARY_PASSIVE = "tertiary_passive"
    const val TERTIARY_SPECIAL = "tertiary_special"
    const val TERTIARY_DESTRUCTIVE = "tertiary_destructive"
    /**
     * variant() never returns PERSISTENT, so this key reaches the lookups only when a caller
     * passes the string directly. Every per-variant lookup except borderColor() has its own
     * PERSISTENT branch.
     */
    const val PERSISTENT = "persistent"

    /**
     * Returns a lambda that does nothing when invoked, typed as () -> Unit.
     */
    fun emptyFn(): () -> Unit {
        return {}
    }

    /**
     * Uses two nested when levels: the outer one chooses the priority family and the inner one
     * chooses the purpose within it. Example: SECONDARY with DESTRUCTIVE returns
     * "secondary_destructive", while TERTIARY with any purpose other than PASSIVE, SPECIAL or
     * DESTRUCTIVE returns "tertiary_standard". Both levels end in else, so a priority or purpose
     * value added to the enums later still compiles and is routed to a primary or standard key.
     */
    fun variant(priority: ComposeIDSButtonPriority, purpose: ComposeIDSButtonPurpose):String {
        return when (priority) {
            // Each inner when has the same shape: three explicit purposes and an else that maps
            // every other purpose to the STANDARD key of that family.
            ComposeIDSButtonPriority.SECONDARY -> {
                when (purpose) {
                    ComposeIDSButtonPurpose.PASSIVE -> SECONDARY_PASSIVE
                    ComposeIDSButtonPurpose.SPECIAL -> SECONDARY_SPECIAL
                    ComposeIDSButtonPurpose.DESTRUCTIVE -> SECONDARY_DESTRUCTIVE
                    else -> SECONDARY_STANDARD
                }
            }
            // Mirrors the SECONDARY branch but returns the tertiary keys.
            ComposeIDSButtonPriority.TERTIARY -> {
                when (purpose) {
                    ComposeIDSButtonPurpose.PASSIVE -> TERTIARY_PASSIVE
                    ComposeIDSButtonPurpose.SPECIAL -> TERTIARY_SPECIAL
                    ComposeIDSButtonPurpose.DESTRUCTIVE -> TERTIARY_DESTRUCTIVE
                    else -> TERTIARY_STANDARD
                }
            }
            else -> {
                // Any priority other than SECONDARY or TERTIARY arrives at this branch, including
                // the primary priority itself and any value added later. As a result, an unhandled
                // priority gets primary styling instead of an error.
                when (purpose) {
                    ComposeIDSButtonPurpose.PASSIVE -> PRIMARY_PASSIVE
                    ComposeIDSButtonPurpose.SPECIAL -> PRIMARY_SPECIAL
                    ComposeIDSButtonPurpose.DESTRUCTIVE -> PRIMARY_DESTRUCTIVE
                    else -> PRIMARY_STANDARD
                }
            }
        }
    }

    /**
     * Returns the attribute id for the default container background of the given key. An
     * unrecognized key falls back to the primary-standard attribute. Example: "secondary_special"
     * gives the secondary-special background attribute, while "persistent " with a trailing space
     * matches nothing and gives the primary-standard attribute. A new variant therefore needs a
     * branch here and in each sibling lookup; otherwise it silently takes primary-standard values.
     */
    fun backgroundColor(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.attr.ids_button_primary_standard_container_default_background_color
            PRIMARY_PASSIVE -> R.attr.ids_button_primary_passive_container_default_background_color
            PRIMARY_SPECIAL -> R.attr.ids_button_primary_special_container_default_background_color
            PRIMARY_DESTRUCTIVE -> R.attr.ids_button_primary_destructive_container_default_background_color
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_container_default_background_color
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_container_default_background_color
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_container_default_background_color
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_container_default_background_color
            TERTIARY_STANDARD -> R.attr.ids_button_tertiary_standard_container_default_background_color
            TERTIARY_PASSIVE -> R.attr.ids_button_tertiary_passive_container_default_background_color
            TERTIARY_SPECIAL -> R.attr.ids_button_tertiary_special_container_default_background_color
            TERTIARY_DESTRUCTIVE -> R.attr.ids_button_tertiary_destructive_container_default_background_color
            // This is the only way to reach the persistent background attribute, because variant()
            // never produces this key.
            PERSISTENT -> R.attr.ids_button_persistent_container_default_background_color
            else -> R.attr.ids_button_primary_standard_container_default_background_color
        }
    }

    /**
     * Returns the default container foreground (text) color attribute. It uses the same thirteen
     * keys and the same primary-standard fallback as backgroundColor(), so when a caller passes an
     * unknown key, both lookups fall back together to the primary-standard pair.
     */
    fun textColor(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.attr.ids_button_primary_standard_container_default_color
            PRIMARY_PASSIVE -> R.attr.ids_button_primary_passive_container_default_color
            PRIMARY_SPECIAL -> R.attr.ids_button_primary_special_container_default_color
            PRIMARY_DESTRUCTIVE -> R.attr.ids_button_primary_destructive_container_default_color
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_container_default_color
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_container_default_color
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_container_default_color
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_container_default_color
            TERTIARY_STANDARD -> R.attr.ids_button_tertiary_standard_container_default_color
            TERTIARY_PASSIVE -> R.attr.ids_button_tertiary_passive_container_default_color
            TERTIARY_SPECIAL -> R.attr.ids_button_tertiary_special_container_default_color
            TERTIARY_DESTRUCTIVE -> R.attr.ids_button_tertiary_destructive_container_default_color
            PERSISTENT -> R.attr.ids_button_persistent_container_default_color
            else -> R.attr.ids_button_primary_standard_container_default_color
        }
    }

    /**
     * Returns the attribute for the overlay color of the container. The three opacity lookups
     * further down take the same key and also fall back to primary standard, so an unknown key
     * gets the primary-standard overlay color and opacities together.
     */
    fun overlayColor(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.attr.ids_button_primary_standard_container_overlay_default_color
            PRIMARY_PASSIVE -> R.attr.ids_button_primary_passive_container_overlay_default_color
            PRIMARY_SPECIAL -> R.attr.ids_button_primary_special_container_overlay_default_color
            PRIMARY_DESTRUCTIVE -> R.attr.ids_button_primary_destructive_container_overlay_default_color
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_container_overlay_default_color
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_container_overlay_default_color
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_container_overlay_default_color
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_container_overlay_default_color
            TERTIARY_STANDARD -> R.attr.ids_button_tertiary_standard_container_overlay_default_color
            TERTIARY_PASSIVE -> R.attr.ids_button_tertiary_passive_container_overlay_default_color
            TERTIARY_SPECIAL -> R.attr.ids_button_tertiary_special_container_overlay_default_color
            TERTIARY_DESTRUCTIVE -> R.attr.ids_button_tertiary_destructive_container_overlay_default_color
            PERSISTENT -> R.attr.ids_button_persistent_container_overlay_default_color
            else -> R.attr.ids_button_primary_standard_container_overlay_default_color
        }
    }

    /**
     * Returns the default icon color attribute for the key. The attribute comes from the icon
     * group rather than the container group that the color lookups above use, and an unknown key
     * falls back to the primary-standard icon color.
     */
    fun iconColor(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.attr.ids_button_primary_standard_icon_default_color
            PRIMARY_PASSIVE -> R.attr.ids_button_primary_passive_icon_default_color
            PRIMARY_SPECIAL -> R.attr.ids_button_primary_special_icon_default_color
            PRIMARY_DESTRUCTIVE -> R.attr.ids_button_primary_destructive_icon_default_color
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_icon_default_color
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_icon_default_color
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_icon_default_color
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_icon_default_color
            TERTIARY_STANDARD -> R.attr.ids_button_tertiary_standard_icon_default_color
            TERTIARY_PASSIVE -> R.attr.ids_button_tertiary_passive_icon_default_color
            TERTIARY_SPECIAL -> R.attr.ids_button_tertiary_special_icon_default_color
            TERTIARY_DESTRUCTIVE -> R.attr.ids_button_tertiary_destructive_icon_default_color
            PERSISTENT -> R.attr.ids_button_persistent_icon_default_color
            else -> R.attr.ids_button_primary_standard_icon_default_color
        }
    }

    /**
     * Returns the container color attribute used in the processing state for the key. It has the
     * same thirteen branches and the same primary-standard fallback as the other container
     * lookups.
     */
    fun processingColor(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.attr.ids_button_primary_standard_container_processing_color
            PRIMARY_PASSIVE -> R.attr.ids_button_primary_passive_container_processing_color
            PRIMARY_SPECIAL -> R.attr.ids_button_primary_special_container_processing_color
            PRIMARY_DESTRUCTIVE -> R.attr.ids_button_primary_destructive_container_processing_color
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_container_processing_color
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_container_processing_color
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_container_processing_color
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_container_processing_color
            TERTIARY_STANDARD -> R.attr.ids_button_tertiary_standard_container_processing_color
            TERTIARY_PASSIVE -> R.attr.ids_button_tertiary_passive_container_processing_color
            TERTIARY_SPECIAL -> R.attr.ids_button_tertiary_special_container_processing_color
            TERTIARY_DESTRUCTIVE -> R.attr.ids_button_tertiary_destructive_container_processing_color
            PERSISTENT -> R.attr.ids_button_persistent_container_processing_color
            else -> R.attr.ids_button_primary_standard_container_processing_color
        }
    }

    /**
     * Returns the attribute id for the default border stroke of every key, including the primary
     * and tertiary families and PERSISTENT, so each variant carries its own stroke attribute even
     * though borderColor() below handles only the secondary family.
     */
    fun borderStroke(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.attr.ids_button_primary_standard_container_default_border_stroke
            PRIMARY_PASSIVE -> R.attr.ids_button_primary_passive_container_default_border_stroke
            PRIMARY_SPECIAL -> R.attr.ids_button_primary_special_container_default_border_stroke
            PRIMARY_DESTRUCTIVE -> R.attr.ids_button_primary_destructive_container_default_border_stroke
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_container_default_border_stroke
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_container_default_border_stroke
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_container_default_border_stroke
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_container_default_border_stroke
            TERTIARY_STANDARD -> R.attr.ids_button_tertiary_standard_container_default_border_stroke
            TERTIARY_PASSIVE -> R.attr.ids_button_tertiary_passive_container_default_border_stroke
            TERTIARY_SPECIAL -> R.attr.ids_button_tertiary_special_container_default_border_stroke
            TERTIARY_DESTRUCTIVE -> R.attr.ids_button_tertiary_destructive_container_default_border_stroke
            PERSISTENT -> R.attr.ids_button_persistent_container_default_border_stroke
            else -> R.attr.ids_button_primary_standard_container_default_border_stroke
        }
    }

    /**
     * Only the four secondary keys have their own branch. Every other key, including all primary
     * keys, all tertiary keys and PERSISTENT, returns the secondary-standard border color
     * attribute. Example: borderColor("tertiary_special") and borderColor("primary_standard") both
     * return the same attribute as borderColor("secondary_standard"). The visible border therefore
     * depends on borderStroke() for those variants, not on this color.
     */
    fun borderColor(variant: String): Int {
        return when (variant) {
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_container_default_border_color
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_container_default_border_color
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_container_default_border_color
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_container_default_border_color
            else -> R.attr.ids_button_secondary_standard_container_default_border_color
        }
    }

    /**
     * Returns an attribute id, not a numeric opacity. The caller must resolve it from the theme to
     * get the actual value for the resting state.
     */
    fun normalOverlayOpacity(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.attr.ids_button_primary_standard_container_overlay_default_opacity
            PRIMARY_PASSIVE -> R.attr.ids_button_primary_passive_container_overlay_default_opacity
            PRIMARY_SPECIAL -> R.attr.ids_button_primary_special_container_overlay_default_opacity
            PRIMARY_DESTRUCTIVE -> R.attr.ids_button_primary_destructive_container_overlay_default_opacity
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_container_overlay_default_opacity
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_container_overlay_default_opacity
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_container_overlay_default_opacity
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_container_overlay_default_opacity
            TERTIARY_STANDARD -> R.attr.ids_button_tertiary_standard_container_overlay_default_opacity
            TERTIARY_PASSIVE -> R.attr.ids_button_tertiary_passive_container_overlay_default_opacity
            TERTIARY_SPECIAL -> R.attr.ids_button_tertiary_special_container_overlay_default_opacity
            TERTIARY_DESTRUCTIVE -> R.attr.ids_button_tertiary_destructive_container_overlay_default_opacity
            PERSISTENT -> R.attr.ids_button_persistent_container_overlay_default_opacity
            else -> R.attr.ids_button_primary_standard_container_overlay_default_opacity
        }
    }

    /**
     * Every branch maps to an overlay_active_opacity attribute; no attribute with a focused name
     * is used. An unknown key falls back to the primary-standard active opacity.
     */
    fun focusedOverlayOpacity(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.attr.ids_button_primary_standard_container_overlay_active_opacity
            PRIMARY_PASSIVE -> R.attr.ids_button_primary_passive_container_overlay_active_opacity
            PRIMARY_SPECIAL -> R.attr.ids_button_primary_special_container_overlay_active_opacity
            PRIMARY_DESTRUCTIVE -> R.attr.ids_button_primary_destructive_container_overlay_active_opacity
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_container_overlay_active_opacity
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_container_overlay_active_opacity
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_container_overlay_active_opacity
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_container_overlay_active_opacity
            TERTIARY_STANDARD -> R.attr.ids_button_tertiary_standard_container_overlay_active_opacity
            TERTIARY_PASSIVE -> R.attr.ids_button_tertiary_passive_container_overlay_active_opacity
            TERTIARY_SPECIAL -> R.attr.ids_button_tertiary_special_container_overlay_active_opacity
            TERTIARY_DESTRUCTIVE -> R.attr.ids_button_tertiary_destructive_container_overlay_active_opacity
            PERSISTENT -> R.attr.ids_button_persistent_container_overlay_active_opacity
            else -> R.attr.ids_button_primary_standard_container_overlay_active_opacity
        }
    }

    /**
     * Returns the overlay opacity attribute for the pressed state. Its keys and fallback match the
     * normal and focused lookups, so all three opacities of a variant come from the same family.
     */
    fun pressedOverlayOpacity(variant: String): Int {
        return when (variant) {
            PRIMARY_STANDARD -> R.attr.ids_button_primary_standard_container_overlay_pressed_opacity
            PRIMARY_PASSIVE -> R.attr.ids_button_primary_passive_container_overlay_pressed_opacity
            PRIMARY_SPECIAL -> R.attr.ids_button_primary_special_container_overlay_pressed_opacity
            PRIMARY_DESTRUCTIVE -> R.attr.ids_button_primary_destructive_container_overlay_pressed_opacity
            SECONDARY_STANDARD -> R.attr.ids_button_secondary_standard_container_overlay_pressed_opacity
            SECONDARY_PASSIVE ->  R.attr.ids_button_secondary_passive_container_overlay_pressed_opacity
            SECONDARY_SPECIAL ->  R.attr.ids_button_secondary_special_container_overlay_pressed_opacity
            SECONDARY_DESTRUCTIVE -> R.attr.ids_button_secondary_destructive_container_overlay_pressed_opacity
            TERTIARY_STANDARD -> R.attr.ids_button_tertiary_standard_container_overlay_pressed_opacity
            TERTIARY_PASSIVE -> R.attr.ids_button_tertiary_passive_container_overlay_pressed_opacity
            TERTIARY_SPECIAL -> R.attr.ids_button_tertiary_special_container_overlay_pressed_opacity
            TERTIARY_DESTRUCTIVE -> R.attr.ids_button_tertiary_destructive_container_overlay_pressed_opacity
            PERSISTENT -> R.attr.ids_button_persistent_container_overlay_pressed_opacity
            else -> R.attr.ids_button_primary_standard_container_overlay_pressed_opacity
        }
    }

    /**
     * The size-based lookups from here down share one pattern: MINI, LARGE, MEDIUM and SMALL each
     * get explicit attributes, and any other size value falls to else and gets the standard
     * attributes. Because else is present, adding a size to the enum compiles without change and
     * silently uses standard dimensions.
     */
    fun height(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_height }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_height }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_height }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_height }
            else -> { R.attr.ids_button_container_standard_height }
        }
    }

    /**
     * Returns a minimum-width attribute, not a fixed width, for each size, so the resolved value
     * acts as a lower bound on the container's width.
     */
    fun width(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_min_width }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_min_width }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_min_width }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_min_width }
            else -> { R.attr.ids_button_container_standard_min_width }
        }
    }

    /**
     * Returns the attribute for the spacing between the icon and its neighbor at each size, and
     * falls back to the standard spacing attribute for any other size.
     */
    fun iconSpacing(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_icon_default_spacing }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_icon_default_spacing }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_icon_default_spacing }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_icon_default_spacing }
            else -> { R.attr.ids_button_container_standard_icon_default_spacing }
        }
    }

    /**
     * iconHeight() and iconWidth() resolve independently, so the icon's height and width
     * attributes for a given size come from two separate lookups, each with a standard fallback.
     */
    fun iconHeight(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_icon_default_height }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_icon_default_height }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_icon_default_height }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_icon_default_height }
            else -> { R.attr.ids_button_container_standard_icon_default_height }
        }
    }

    /**
     * Any size other than the four listed gets the standard icon width, matching iconHeight() for
     * the same size.
     */
    fun iconWidth(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_icon_default_width }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_icon_default_width }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_icon_default_width }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_icon_default_width }
            else -> { R.attr.ids_button_container_standard_icon_default_width }
        }
    }

    /**
     * Returns a font size attribute, and lineHeight() returns the matching line height attribute
     * for the same size. Both fall back to standard, so an unknown size gets the standard font
     * size and the standard line height together.
     */
    fun fontSize(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_font_size }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_font_size }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_font_size }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_font_size }
            else -> { R.attr.ids_button_container_standard_font_size }
        }
    }

    /**
     * Any size other than the four listed gets the standard line height attribute, keeping it
     * paired with fontSize() for the same size.
     */
    fun lineHeight(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_line_height }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_line_height }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_line_height }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_line_height }
            else -> { R.attr.ids_button_container_standard_line_height }
        }
    }

    /**
     * The four spacing lookups (left, right, top and bottom) are separate functions with identical
     * branch order. A caller that needs all four padding values makes four calls with the same
     * size.
     */
    fun spacingLeft(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_spacing_left }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_spacing_left }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_spacing_left }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_spacing_left }
            else -> { R.attr.ids_button_container_standard_spacing_left }
        }
    }

    /**
     * Right-side counterpart of spacingLeft(), using the same size branches and the same standard
     * fallback.
     */
    fun spacingRight(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_spacing_right }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_spacing_right }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_spacing_right }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_spacing_right }
            else -> { R.attr.ids_button_container_standard_spacing_right }
        }
    }

    /**
     * Top spacing attribute for each size, with any other size falling back to the standard top
     * spacing.
     */
    fun spacingTop(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_spacing_top }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_spacing_top }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_spacing_top }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_spacing_top }
            else -> { R.attr.ids_button_container_standard_spacing_top }
        }
    }

    /**
     * Bottom spacing attribute for each size. This completes the four sides that a caller combines
     * for the container's inner spacing.
     */
    fun spacingBottom(size: ComposeIDSButtonSize): Int {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { R.attr.ids_button_container_mini_spacing_bottom }
            ComposeIDSButtonSize.LARGE -> { R.attr.ids_button_container_large_spacing_bottom }
            ComposeIDSButtonSize.MEDIUM -> { R.attr.ids_button_container_medium_spacing_bottom }
            ComposeIDSButtonSize.SMALL -> { R.attr.ids_button_container_small_spacing_bottom }
            else -> { R.attr.ids_button_container_standard_spacing_bottom }
        }
    }

    /**
     * Unlike every other lookup in this object, this one returns literal floats rather than
     * attribute ids, so the values cannot be changed through a theme. MEDIUM has no branch of its
     * own and shares 3f with standard and any other size. Example: SMALL gives 6f, MINI gives 4f,
     * LARGE gives 2f, and MEDIUM gives 3f.
     */
    fun textWeight(size: ComposeIDSButtonSize): Float {
        return when (size) {
            ComposeIDSButtonSize.MINI -> { 4f }
            ComposeIDSButtonSize.LARGE -> { 2f }
            ComposeIDSButtonSize.SMALL -> { 6f }
            else -> { 3f }
        }
    }
}
