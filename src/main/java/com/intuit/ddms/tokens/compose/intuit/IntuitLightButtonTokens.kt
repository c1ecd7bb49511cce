/*
 * Supplies one fixed set of button styling values by implementing ButtonTokens with a constant for
 * every property it declares. The class runs no logic and keeps no mutable state: each property is
 * a `val` set once when an instance is built, so every instance holds the same values. Sizes,
 * paddings, radii, font sizes, opacities and durations are plain Float numbers with no unit type
 * attached, so whatever reads them decides the unit. Colors are Compose Color values, and a few
 * settings are Strings. Names group the values by size tier (mini, small, standard, medium,
 * large), by emphasis (primary, secondary, tertiary, persistent, icon, FAB), by tone (standard,
 * passive, special, destructive) and by state (default, hover, active, processing, disabled).
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Has no constructor parameters and no members beyond the overrides, so changing any value here
 * changes it for every place that uses this class. Several facts appear under two names with equal
 * values, for example the container-prefixed size tiers and the tier-prefixed container groups;
 * editing one copy leaves the other unchanged.
 */
class IntuitLightButtonTokens : ButtonTokens {
    /**
     * Elevation stands alone here; the FAB groups carry their own shadow blur, offset and opacity
     * instead.
     */
    override val containerDefaultElevation = 6.0f
    /**
     * Matches the 4.0 radius given separately to the large, medium and small container groups; the
     * persistent and icon button groups use other radii.
     */
    override val containerDefaultRadius = 4.0f
    /**
     * Large tier: height 48, minus top and bottom padding of 10 each from the large container
     * group, leaves 28, which equals both the icon height and the line height of this tier.
     */
    override val containerLargeHeight = 48.0f
    override val containerLargeIconDefaultHeight = 28.0f
    /**
     * With an icon, the leading edge adds up as 12 padding, then a 28 icon, then 12 spacing: 52
     * before the label starts, against 20 on the trailing side.
     */
    override val containerLargeIconDefaultSpacing = 12.0f
    override val containerLargeIconDefaultWidth = 28.0f
    override val containerLargeLineHeight = 28.0f
    /**
     * Minimum widths fall by tier: large 120, medium 100, mini and standard 88, small 80.
     */
    override val containerLargeMinWidth = 120.0f
    /**
     * Top and bottom spacing is 0.0 in every container-prefixed tier, while the tier-prefixed
     * container groups further down give nonzero top and bottom padding, so the two families
     * disagree on vertical spacing.
     */
    override val containerLargeSpacingBottom = 0.0f
    override val containerLargeSpacingLeft = 20.0f
    override val containerLargeSpacingRight = 20.0f
    override val containerLargeSpacingTop = 0.0f
    /**
     * Medium tier: height 36 minus the medium group's 6 top and 6 bottom padding leaves 24, equal
     * to the medium icon size and line height.
     */
    override val containerMediumHeight = 36.0f
    override val containerMediumIconDefaultHeight = 24.0f
    override val containerMediumIconDefaultSpacing = 8.0f
    override val containerMediumIconDefaultWidth = 24.0f
    override val containerMediumLineHeight = 24.0f
    override val containerMediumMinWidth = 100.0f
    override val containerMediumSpacingBottom = 0.0f
    override val containerMediumSpacingLeft = 16.0f
    override val containerMediumSpacingRight = 16.0f
    override val containerMediumSpacingTop = 0.0f
    /**
     * Mini is the only tier with no matching tier-prefixed container group; its font size, 13, is
     * set further down with the other container font sizes.
     */
    override val containerMiniHeight = 32.0f
    override val containerMiniIconDefaultHeight = 16.0f
    override val containerMiniIconDefaultSpacing = 8.0f
    override val containerMiniIconDefaultWidth = 16.0f
    /**
     * A 32 height and a 20 line height leave 12 of vertical room, with both spacing values at 0.0.
     */
    override val containerMiniLineHeight = 20.0f
    override val containerMiniMinWidth = 88.0f
    override val containerMiniSpacingBottom = 0.0f
    override val containerMiniSpacingLeft = 16.0f
    override val containerMiniSpacingRight = 16.0f
    override val containerMiniSpacingTop = 0.0f
    /**
     * Small tier: height 24 minus the small group's 4 top and 4 bottom padding leaves 16, the
     * small icon size and line height.
     */
    override val containerSmallHeight = 24.0f
    override val containerSmallIconDefaultHeight = 16.0f
    override val containerSmallIconDefaultSpacing = 4.0f
    override val containerSmallIconDefaultWidth = 16.0f
    override val containerSmallLineHeight = 16.0f
    override val containerSmallMinWidth = 80.0f
    override val containerSmallSpacingBottom = 0.0f
    override val containerSmallSpacingLeft = 8.0f
    override val containerSmallSpacingRight = 8.0f
    override val containerSmallSpacingTop = 0.0f
    /**
     * Standard shares medium's 36 height and 24 line height, but its icon is 16 instead of 24 and
     * its minimum width is 88 instead of 100, so the two tiers are not interchangeable.
     */
    override val containerStandardHeight = 36.0f
    override val containerStandardIconDefaultHeight = 16.0f
    override val containerStandardIconDefaultSpacing = 8.0f
    override val containerStandardIconDefaultWidth = 16.0f
    override val containerStandardLineHeight = 24.0f
    override val containerStandardMinWidth = 88.0f
    override val containerStandardSpacingBottom = 0.0f
    override val containerStandardSpacingLeft = 16.0f
    override val containerStandardSpacingRight = 16.0f
    override val containerStandardSpacingTop = 0.0f
    /**
     * Two FAB size families exist: 56 square by default and 40 square for mini. The
     * primaryFloatingActionButton and secondaryFloatingActionButton groups repeat these sizes as
     * height and minimum width.
     */
    override val fabContainerDefaultHeight = 56.0f
    override val fabContainerDefaultWidth = 56.0f
    override val fabContainerMiniHeight = 40.0f
    override val fabContainerMiniWidth = 40.0f
    override val fabIconDefaultHeight = 24.0f
    override val fabIconDefaultWidth = 24.0f
    /**
     * The mini FAB icon is 20 here, but the primary and secondary floating action button mini
     * groups give their icon 24, so which one renders depends on which token the reader uses.
     */
    override val fabIconMiniHeight = 20.0f
    override val fabIconMiniWidth = 20.0f
    /**
     * Icon button container is 48 square, while the standard icon button group below uses 44 with
     * radius 8.
     */
    override val iconButtonContainerDefaultHeight = 48.0f
    override val iconButtonContainerDefaultWidth = 48.0f
    /**
     * Active opacity 0.4 is twice the pressed value 0.2 here; the persistent, primary and FAB
     * groups use a similar active-above-pressed order with 1.0 and 0.5.
     */
    override val iconButtonContainerOverlayActiveOpacity = 0.4f
    /**
     * Compose Color(Long) reads the literal as 0xAARRGGBB, so the top byte is alpha and 0xFF means
     * fully opaque.
     */
    override val iconButtonContainerOverlayDefaultColor = Color(0xFF0077C5)
    override val iconButtonContainerOverlayPressedOpacity = 0.2f
    override val iconButtonIconDefaultColor = Color(0xFF0077C5)
    /**
     * Same RGB as the opaque default color with alpha 0x33, which is 51 of 255, or 0.2; the hover
     * color below uses alpha 0x1A, 26 of 255, about 0.1. The same alpha pair recurs in the
     * secondary and tertiary groups.
     */
    override val iconButtonStandardContainerActiveColor = Color(0x330077C5)
    override val iconButtonStandardContainerDefaultHeight = 44.0f
    override val iconButtonStandardContainerDefaultMinWidth = 44.0f
    override val iconButtonStandardContainerDefaultRadius = 8.0f
    override val iconButtonStandardContainerHoverColor = Color(0x1A0077C5)
    override val iconButtonStandardIconDefaultColor = Color(0xFF0077C5)
    override val iconButtonStandardIconDefaultHeight = 24.0f
    override val iconButtonStandardIconDefaultWidth = 24.0f
    /**
     * The icon control group reuses the 0x33 active and 0x1A hover alpha over its own gray RGB;
     * its icon gets a separate opaque active color rather than a translucent one.
     */
    override val iconControlButtonContainerActiveColor = Color(0x336B6C72)
    override val iconControlButtonContainerDefaultHeight = 44.0f
    override val iconControlButtonContainerDefaultMinWidth = 44.0f
    override val iconControlButtonContainerDefaultRadius = 8.0f
    override val iconControlButtonContainerHoverColor = Color(0x1A6B6C72)
    override val iconControlButtonIconActiveColor = Color(0xFF393A3D)
    override val iconControlButtonIconDefaultColor = Color(0xFF6B6C72)
    /**
     * Icon control icons are 28, larger than the 24 used by the icon button groups.
     */
    override val iconControlButtonIconDefaultHeight = 28.0f
    override val iconControlButtonIconDefaultWidth = 28.0f
    override val iconControlContainerOverlayActiveOpacity = 1.0f
    /**
     * Color.Transparent has zero alpha, while the pressed and active opacities for this group are
     * 0.5 and 1.0.
     */
    override val iconControlContainerOverlayDefaultColor = Color.Transparent
    override val iconControlContainerOverlayPressedOpacity = 0.5f
    override val iconControlIconDefaultColor = Color(0xFF6B6C72)
    /**
     * Held as the String "false", not a Boolean, so a reader must compare or parse the text; any
     * other spelling would not match a check for "false".
     */
    override val includeFontSpacing = "false"
    override val largeContainerDefaultHeight = 48.0f
    override val largeContainerDefaultMinWidth = 120.0f
    /**
     * Block and inline padding are separate values from the per-side padding below: here block is
     * 6 and inline 10, while top and bottom are 10 and left and right are 20.
     */
    override val largeContainerDefaultPaddingBlock = 6.0f
    override val largeContainerDefaultPaddingBottom = 10.0f
    override val largeContainerDefaultPaddingInline = 10.0f
    override val largeContainerDefaultPaddingLeft = 20.0f
    override val largeContainerDefaultPaddingRight = 20.0f
    override val largeContainerDefaultPaddingTop = 10.0f
    override val largeContainerDefaultRadius = 4.0f
    /**
     * Focus secondary gap is 4.0 in each of the large, medium and small groups.
     */
    override val largeContainerFocusSecondaryGap = 4.0f
    override val largeContainerWithIconPaddingBottom = 10.0f
    /**
     * Only the leading padding shrinks when an icon is present, from 20 to 12; top, bottom and
     * trailing padding keep their default values.
     */
    override val largeContainerWithIconPaddingLeft = 12.0f
    override val largeContainerWithIconPaddingRight = 20.0f
    override val largeContainerWithIconPaddingTop = 10.0f
    override val largeIconDefaultHeight = 28.0f
    /**
     * Large is the only tier with a nonzero icon inline padding; medium and small set it to 0.0 at
     * the end of the class.
     */
    override val largeIconDefaultPaddingInline = 2.0f
    override val largeIconDefaultSpacing = 12.0f
    override val largeIconDefaultWidth = 28.0f
    /**
     * Label font sizes here (20, 16, 12) equal the container-prefixed large, medium and small font
     * sizes set further down.
     */
    override val largeLabelDefaultFontSize = 20.0f
    /**
     * Line height is a multiplier, not an absolute size: 20 times 1.3 gives 26, just under the 28
     * absolute line height of the large tier. Every label group in this class uses 1.3.
     */
    override val largeLabelDefaultLineHeight = 1.3f
    override val largeLabelDefaultPaddingInline = 10.0f
    override val mediumContainerDefaultHeight = 36.0f
    override val mediumContainerDefaultMinWidth = 100.0f
    /**
     * Medium block padding 4 and inline padding 8, against per-side padding of 6 vertically and 16
     * horizontally.
     */
    override val mediumContainerDefaultPaddingBlock = 4.0f
    override val mediumContainerDefaultPaddingBottom = 6.0f
    override val mediumContainerDefaultPaddingInline = 8.0f
    override val mediumContainerDefaultPaddingLeft = 16.0f
    override val mediumContainerDefaultPaddingRight = 16.0f
    override val mediumContainerDefaultPaddingTop = 6.0f
    override val mediumContainerDefaultRadius = 4.0f
    override val mediumContainerFocusSecondaryGap = 4.0f
    override val mediumContainerWithIconPaddingBottom = 6.0f
    /**
     * With an icon, the medium leading edge adds up as 8 padding, a 24 icon and 8 spacing, 40 in
     * total.
     */
    override val mediumContainerWithIconPaddingLeft = 8.0f
    override val mediumContainerWithIconPaddingRight = 16.0f
    override val mediumContainerWithIconPaddingTop = 6.0f
    override val mediumIconDefaultHeight = 24.0f
    override val mediumIconDefaultSpacing = 8.0f
    override val mediumIconDefaultWidth = 24.0f
    override val mediumLabelDefaultFontSize = 16.0f
    override val mediumLabelDefaultLineHeight = 1.3f
    override val mediumLabelDefaultPaddingInline = 8.0f
    /**
     * Persistent button colors are opaque throughout; its default container color matches the
     * primary standard default, but its hover color differs from primary standard's.
     */
    override val persistentButtonContainerActiveColor = Color(0xFF055393)
    override val persistentButtonContainerDefaultColor = Color(0xFF0077C5)
    /**
     * Height 44 and radius 0 agree with primaryStandardContainerPersistentHeight and
     * primaryStandardContainerPersistentRadius, which repeat the same values.
     */
    override val persistentButtonContainerDefaultHeight = 44.0f
    override val persistentButtonContainerDefaultMinWidth = 88.0f
    override val persistentButtonContainerHoverColor = Color(0xFF0265AC)
    override val persistentButtonIconDefaultHeight = 20.0f
    override val persistentButtonIconDefaultSpacing = 4.0f
    override val persistentButtonIconDefaultWidth = 20.0f
    override val persistentButtonLabelDefaultColor = Color(0xFFFFFFFF)
    override val persistentButtonLabelDefaultFontSize = 16.0f
    /**
     * A 16 font at 1.3 gives 20.8 of line height.
     */
    override val persistentButtonLabelDefaultLineHeight = 1.3f
    /**
     * Four space-separated numbers in one String, so a reader must split and parse it; a missing
     * or extra number changes what each position receives.
     */
    override val persistentButtonLabelDefaultSpacing = "8 16 8 16"
    override val persistentButtonLoaderColor = Color(0xFFFFFFFF)
    override val persistentContainerDefaultBackgroundColor = Color(0xFF0077C5)
    override val persistentContainerDefaultColor = Color(0xFFFFFFFF)
    /**
     * Overlay default color plus pressed and active opacities follow the same 0.5 and 1.0 pattern
     * as the primary groups; the default overlay opacity, set at the end of the class, is 0.0.
     */
    override val persistentContainerOverlayActiveOpacity = 1.0f
    override val persistentContainerOverlayDefaultColor = Color(0xFF055393)
    override val persistentContainerOverlayPressedOpacity = 0.5f
    override val persistentContainerProcessingColor = Color(0xFFFFFFFF)
    override val persistentIconDefaultColor = Color(0xFFFFFFFF)
    /**
     * Destructive tones step from background to hover to active, all opaque; the overlay default
     * color equals the active color.
     */
    override val primaryDestructiveContainerActiveColor = Color(0xFFB80000)
    override val primaryDestructiveContainerDefaultBackgroundColor = Color(0xFFD52B1E)
    override val primaryDestructiveContainerDefaultColor = Color(0xFFFFFFFF)
    override val primaryDestructiveContainerHoverColor = Color(0xFFC6160F)
    override val primaryDestructiveContainerOverlayActiveOpacity = 1.0f
    override val primaryDestructiveContainerOverlayDefaultColor = Color(0xFFB80000)
    override val primaryDestructiveContainerOverlayPressedOpacity = 0.5f
    /**
     * Processing, icon, label and loader are all opaque white in the primary destructive, special
     * and standard groups, contrasting with the filled background.
     */
    override val primaryDestructiveContainerProcessingColor = Color(0xFFFFFFFF)
    override val primaryDestructiveIconDefaultColor = Color(0xFFFFFFFF)
    override val primaryDestructiveLabelDefaultColor = Color(0xFFFFFFFF)
    override val primaryDestructiveLoaderDefaultColor = Color(0xFFFFFFFF)
    /**
     * Primary FAB overlay reuses the primary standard active color as its overlay, with 0.5
     * pressed and 1.0 active opacity.
     */
    override val primaryFabContainerDefaultBackgroundColor = Color(0xFF0077C5)
    override val primaryFabContainerOverlayActiveOpacity = 1.0f
    override val primaryFabContainerOverlayDefaultColor = Color(0xFF055393)
    override val primaryFabContainerOverlayPressedOpacity = 0.5f
    override val primaryFabIconDefaultColor = Color(0xFFFFFFFF)
    /**
     * Mini and standard primary floating action buttons share container colors with primary
     * standard defaults and differ only in size.
     */
    override val primaryFloatingActionButtonMiniContainerActiveColor = Color(0xFF055393)
    override val primaryFloatingActionButtonMiniContainerDefaultColor = Color(0xFF0077C5)
    override val primaryFloatingActionButtonMiniContainerDefaultHeight = 40.0f
    override val primaryFloatingActionButtonMiniContainerDefaultMinWidth = 40.0f
    override val primaryFloatingActionButtonMiniContainerHoverColor = Color(0xFF0265AC)
    override val primaryFloatingActionButtonMiniIconDefaultColor = Color(0xFFFFFFFF)
    override val primaryFloatingActionButtonMiniIconDefaultHeight = 24.0f
    override val primaryFloatingActionButtonMiniIconDefaultWidth = 24.0f
    /**
     * The shadow grows between states: blur and offset go from 4 in default to 6 in active, and
     * opacity is given once as 0.25.
     */
    override val primaryFloatingActionButtonMiniShadowActiveBlur = 6.0f
    override val primaryFloatingActionButtonMiniShadowActiveOffset = 6.0f
    override val primaryFloatingActionButtonMiniShadowDefaultBlur = 4.0f
    /**
     * Shadow color is opaque here, so the 0.25 opacity token has to be applied separately for a
     * translucent shadow.
     */
    override val primaryFloatingActionButtonMiniShadowDefaultColor = Color(0xFF000000)
    override val primaryFloatingActionButtonMiniShadowDefaultOffset = 4.0f
    override val primaryFloatingActionButtonMiniShadowDefaultOpacity = 0.25f
    override val primaryFloatingActionButtonStandardContainerActiveColor = Color(0xFF055393)
    override val primaryFloatingActionButtonStandardContainerDefaultColor = Color(0xFF0077C5)
    override val primaryFloatingActionButtonStandardContainerDefaultHeight = 56.0f
    override val primaryFloatingActionButtonStandardContainerDefaultMinWidth = 56.0f
    override val primaryFloatingActionButtonStandardContainerHoverColor = Color(0xFF0265AC)
    override val primaryFloatingActionButtonStandardIconDefaultColor = Color(0xFFFFFFFF)
    override val primaryFloatingActionButtonStandardIconDefaultHeight = 24.0f
    override val primaryFloatingActionButtonStandardIconDefaultWidth = 24.0f
    override val primaryFloatingActionButtonStandardShadowActiveBlur = 6.0f
    override val primaryFloatingActionButtonStandardShadowActiveOffset = 6.0f
    override val primaryFloatingActionButtonStandardShadowDefaultBlur = 4.0f
    /**
     * The primary standard FAB shadow color is a dark gray, while the primary mini and both
     * secondary FAB shadows use pure black.
     */
    override val primaryFloatingActionButtonStandardShadowDefaultColor = Color(0xFF393A3D)
    override val primaryFloatingActionButtonStandardShadowDefaultOffset = 4.0f
    override val primaryFloatingActionButtonStandardShadowDefaultOpacity = 0.25f
    /**
     * Passive primary uses a light gray fill with dark content; its overlay opacities are 0.2
     * active and 0.1 pressed, lower than the 1.0 and 0.5 of the other primary tones.
     */
    override val primaryPassiveContainerActiveColor = Color(0xFFBABEC5)
    override val primaryPassiveContainerDefaultBackgroundColor = Color(0xFFE3E5E8)
    override val primaryPassiveContainerDefaultColor = Color(0xFF393A3D)
    override val primaryPassiveContainerHoverColor = Color(0xFFD4D7DC)
    override val primaryPassiveContainerOverlayActiveOpacity = 0.2f
    override val primaryPassiveContainerOverlayDefaultColor = Color(0xFF393A3D)
    override val primaryPassiveContainerOverlayPressedOpacity = 0.1f
    override val primaryPassiveContainerProcessingColor = Color(0xFF393A3D)
    override val primaryPassiveIconDefaultColor = Color(0xFF393A3D)
    override val primaryPassiveLabelDefaultColor = Color(0xFF393A3D)
    override val primaryPassiveLoaderDefaultColor = Color(0xFF393A3D)
    /**
     * Special tone follows the same primary pattern with its own hue: opaque fill, opaque hover
     * and active, overlay equal to the active color.
     */
    override val primarySpecialContainerActiveColor = Color(0xFFF95700)
    override val primarySpecialContainerDefaultBackgroundColor = Color(0xFFFF6A00)
    override val primarySpecialContainerDefaultColor = Color(0xFFFFFFFF)
    override val primarySpecialContainerHoverColor = Color(0xFFFC6000)
    override val primarySpecialContainerOverlayActiveOpacity = 1.0f
    override val primarySpecialContainerOverlayDefaultColor = Color(0xFFF95700)
    override val primarySpecialContainerOverlayPressedOpacity = 0.5f
    override val primarySpecialContainerProcessingColor = Color(0xFFFFFFFF)
    override val primarySpecialIconDefaultColor = Color(0xFFFFFFFF)
    override val primarySpecialLabelDefaultColor = Color(0xFFFFFFFF)
    override val primarySpecialLoaderDefaultColor = Color(0xFFFFFFFF)
    override val primaryStandardContainerActiveColor = Color(0xFF055393)
    override val primaryStandardContainerDefaultBackgroundColor = Color(0xFF0077C5)
    override val primaryStandardContainerDefaultColor = Color(0xFFFFFFFF)
    /**
     * Primary standard hover differs from the hover used by persistent and the primary floating
     * action buttons, though their default and active colors match.
     */
    override val primaryStandardContainerHoverColor = Color(0xFF1067AA)
    override val primaryStandardContainerOverlayActiveOpacity = 1.0f
    override val primaryStandardContainerOverlayDefaultColor = Color(0xFF055393)
    override val primaryStandardContainerOverlayPressedOpacity = 0.5f
    /**
     * Persistent height and radius sit inside the primary standard group as well as in the
     * persistent group.
     */
    override val primaryStandardContainerPersistentHeight = 44.0f
    override val primaryStandardContainerPersistentRadius = 0.0f
    override val primaryStandardContainerProcessingColor = Color(0xFFFFFFFF)
    override val primaryStandardIconDefaultColor = Color(0xFFFFFFFF)
    override val primaryStandardLabelDefaultColor = Color(0xFFFFFFFF)
    override val primaryStandardLoaderDefaultColor = Color(0xFFFFFFFF)
    /**
     * Secondary tones have a transparent background and rely on a border; each of the four
     * secondary tone groups gives the border 2.0 for both stroke and width.
     */
    override val secondaryDestructiveContainerActiveColor = Color(0x33D52B1E)
    override val secondaryDestructiveContainerDefaultBackgroundColor = Color.Transparent
    override val secondaryDestructiveContainerDefaultBorderColor = Color(0xFFD52B1E)
    override val secondaryDestructiveContainerDefaultBorderStroke = 2.0f
    override val secondaryDestructiveContainerDefaultBorderWidth = 2.0f
    /**
     * Secondary destructive uses one red for the border, label, loader and processing color and a
     * darker one for the icon and default color.
     */
    override val secondaryDestructiveContainerDefaultColor = Color(0xFFB80000)
    override val secondaryDestructiveContainerHoverColor = Color(0x1AD52B1E)
    override val secondaryDestructiveContainerOverlayActiveOpacity = 0.2f
    override val secondaryDestructiveContainerOverlayDefaultColor = Color(0xFFD52B1E)
    override val secondaryDestructiveContainerOverlayPressedOpacity = 0.1f
    override val secondaryDestructiveContainerProcessingColor = Color(0xFFD52B1E)
    override val secondaryDestructiveIconDefaultColor = Color(0xFFB80000)
    override val secondaryDestructiveLabelDefaultColor = Color(0xFFD52B1E)
    override val secondaryDestructiveLoaderDefaultColor = Color(0xFFD52B1E)
    /**
     * The secondary FAB is the only secondary group with an opaque white background and a 0.0
     * border stroke.
     */
    override val secondaryFabContainerDefaultBackgroundColor = Color(0xFFFFFFFF)
    override val secondaryFabContainerDefaultBorderStroke = 0.0f
    /**
     * Secondary FAB overlay uses 0.4 active and 0.2 pressed, matching the icon button overlay
     * rather than the other secondary groups.
     */
    override val secondaryFabContainerOverlayActiveOpacity = 0.4f
    override val secondaryFabContainerOverlayDefaultColor = Color(0xFF0077C5)
    override val secondaryFabContainerOverlayPressedOpacity = 0.2f
    override val secondaryFabIconDefaultColor = Color(0xFF0077C5)
    /**
     * Secondary floating action button hover and active are opaque tints instead of alpha-reduced
     * colors, and the mini and standard groups use different tints.
     */
    override val secondaryFloatingActionButtonMiniContainerActiveColor = Color(0xFFCCE4F3)
    override val secondaryFloatingActionButtonMiniContainerDefaultColor = Color(0xFFFFFFFF)
    override val secondaryFloatingActionButtonMiniContainerDefaultHeight = 40.0f
    override val secondaryFloatingActionButtonMiniContainerDefaultMinWidth = 40.0f
    override val secondaryFloatingActionButtonMiniContainerHoverColor = Color(0xFFE6F1F9)
    override val secondaryFloatingActionButtonMiniIconDefaultColor = Color(0xFF0077C5)
    override val secondaryFloatingActionButtonMiniIconDefaultHeight = 24.0f
    override val secondaryFloatingActionButtonMiniIconDefaultWidth = 24.0f
    override val secondaryFloatingActionButtonMiniShadowActiveBlur = 6.0f
    override val secondaryFloatingActionButtonMiniShadowActiveOffset = 6.0f
    override val secondaryFloatingActionButtonMiniShadowDefaultBlur = 4.0f
    override val secondaryFloatingActionButtonMiniShadowDefaultColor = Color(0xFF000000)
    override val secondaryFloatingActionButtonMiniShadowDefaultOffset = 4.0f
    override val secondaryFloatingActionButtonMiniShadowDefaultOpacity = 0.25f
    override val secondaryFloatingActionButtonStandardContainerActiveColor = Color(0xFFBBDEF2)
    override val secondaryFloatingActionButtonStandardContainerDefaultColor = Color(0xFFFFFFFF)
    override val secondaryFloatingActionButtonStandardContainerDefaultHeight = 56.0f
    override val secondaryFloatingActionButtonStandardContainerDefaultMinWidth = 56.0f
    override val secondaryFloatingActionButtonStandardContainerHoverColor = Color(0xFFDDEFFA)
    override val secondaryFloatingActionButtonStandardIconDefaultColor = Color(0xFF0077C5)
    override val secondaryFloatingActionButtonStandardIconDefaultHeight = 24.0f
    override val secondaryFloatingActionButtonStandardIconDefaultWidth = 24.0f
    override val secondaryFloatingActionButtonStandardShadowActiveBlur = 6.0f
    override val secondaryFloatingActionButtonStandardShadowActiveOffset = 6.0f
    override val secondaryFloatingActionButtonStandardShadowDefaultBlur = 4.0f
    override val secondaryFloatingActionButtonStandardShadowDefaultColor = Color(0xFF000000)
    override val secondaryFloatingActionButtonStandardShadowDefaultOffset = 4.0f
    override val secondaryFloatingActionButtonStandardShadowDefaultOpacity = 0.25f
    /**
     * Passive secondary pairs a gray border with dark gray content, and its hover and active
     * colors are the border gray at alpha 0x1A and 0x33.
     */
    override val secondaryPassiveContainerActiveColor = Color(0x336B6C72)
    override val secondaryPassiveContainerDefaultBackgroundColor = Color.Transparent
    override val secondaryPassiveContainerDefaultBorderColor = Color(0xFF6B6C72)
    override val secondaryPassiveContainerDefaultBorderStroke = 2.0f
    override val secondaryPassiveContainerDefaultBorderWidth = 2.0f
    override val secondaryPassiveContainerDefaultColor = Color(0xFF393A3D)
    override val secondaryPassiveContainerHoverColor = Color(0x1A6B6C72)
    override val secondaryPassiveContainerOverlayActiveOpacity = 0.2f
    override val secondaryPassiveContainerOverlayDefaultColor = Color(0xFF393A3D)
    override val secondaryPassiveContainerOverlayPressedOpacity = 0.1f
    override val secondaryPassiveContainerProcessingColor = Color(0xFF393A3D)
    override val secondaryPassiveIconDefaultColor = Color(0xFF393A3D)
    override val secondaryPassiveLabelDefaultColor = Color(0xFF393A3D)
    override val secondaryPassiveLoaderDefaultColor = Color(0xFF393A3D)
    /**
     * Special secondary border, label, icon and loader use one hue, while the overlay and the
     * translucent hover and active fills use another.
     */
    override val secondarySpecialContainerActiveColor = Color(0x33FF6A00)
    override val secondarySpecialContainerDefaultBackgroundColor = Color.Transparent
    override val secondarySpecialContainerDefaultBorderColor = Color(0xFFF95700)
    override val secondarySpecialContainerDefaultBorderStroke = 2.0f
    override val secondarySpecialContainerDefaultBorderWidth = 2.0f
    override val secondarySpecialContainerDefaultColor = Color(0xFFF95700)
    override val secondarySpecialContainerHoverColor = Color(0x1AFF6A00)
    override val secondarySpecialContainerOverlayActiveOpacity = 0.2f
    override val secondarySpecialContainerOverlayDefaultColor = Color(0xFFFF6A00)
    override val secondarySpecialContainerOverlayPressedOpacity = 0.1f
    override val secondarySpecialContainerProcessingColor = Color(0xFFFF6A00)
    override val secondarySpecialIconDefaultColor = Color(0xFFF95700)
    override val secondarySpecialLabelDefaultColor = Color(0xFFF95700)
    override val secondarySpecialLoaderDefaultColor = Color(0xFFF95700)
    /**
     * Standard secondary uses one blue for border, content, overlay and processing, plus the same
     * blue at 0x1A and 0x33 alpha for hover and active.
     */
    override val secondaryStandardContainerActiveColor = Color(0x330077C5)
    override val secondaryStandardContainerDefaultBackgroundColor = Color.Transparent
    override val secondaryStandardContainerDefaultBorderColor = Color(0xFF0077C5)
    override val secondaryStandardContainerDefaultBorderStroke = 2.0f
    override val secondaryStandardContainerDefaultBorderWidth = 2.0f
    override val secondaryStandardContainerDefaultColor = Color(0xFF0077C5)
    override val secondaryStandardContainerHoverColor = Color(0x1A0077C5)
    override val secondaryStandardContainerOverlayActiveOpacity = 0.2f
    override val secondaryStandardContainerOverlayDefaultColor = Color(0xFF0077C5)
    override val secondaryStandardContainerOverlayPressedOpacity = 0.1f
    override val secondaryStandardContainerProcessingColor = Color(0xFF0077C5)
    override val secondaryStandardIconDefaultColor = Color(0xFF0077C5)
    override val secondaryStandardLabelDefaultColor = Color(0xFF0077C5)
    override val secondaryStandardLoaderDefaultColor = Color(0xFF0077C5)
    /**
     * Small group: height 24, block padding 2 and inline padding 4, against per-side padding of 4
     * vertically and 8 horizontally.
     */
    override val smallContainerDefaultHeight = 24.0f
    override val smallContainerDefaultMinWidth = 80.0f
    override val smallContainerDefaultPaddingBlock = 2.0f
    override val smallContainerDefaultPaddingBottom = 4.0f
    override val smallContainerDefaultPaddingInline = 4.0f
    override val smallContainerDefaultPaddingLeft = 8.0f
    override val smallContainerDefaultPaddingRight = 8.0f
    override val smallContainerDefaultPaddingTop = 4.0f
    override val smallContainerDefaultRadius = 4.0f
    override val smallContainerFocusSecondaryGap = 4.0f
    override val smallContainerWithIconPaddingBottom = 4.0f
    /**
     * With an icon, the small leading edge adds up as 4 padding, a 16 icon and 4 spacing, 24 in
     * total, equal to the button height.
     */
    override val smallContainerWithIconPaddingLeft = 4.0f
    override val smallContainerWithIconPaddingRight = 8.0f
    override val smallContainerWithIconPaddingTop = 4.0f
    override val smallIconDefaultHeight = 16.0f
    override val smallIconDefaultSpacing = 4.0f
    override val smallIconDefaultWidth = 16.0f
    override val smallLabelDefaultFontSize = 12.0f
    /**
     * 12 times 1.3 gives 15.6, just under the 16 line height of the small tier.
     */
    override val smallLabelDefaultLineHeight = 1.3f
    override val smallLabelDefaultPaddingInline = 4.0f
    /**
     * Tertiary tones mirror the secondary colors but have no border color or width tokens; their
     * border stroke is set to 0.0 further down.
     */
    override val tertiaryDestructiveContainerActiveColor = Color(0x33D52B1E)
    override val tertiaryDestructiveContainerDefaultBackgroundColor = Color.Transparent
    override val tertiaryDestructiveContainerDefaultColor = Color(0xFFB80000)
    override val tertiaryDestructiveContainerHoverColor = Color(0x1AD52B1E)
    override val tertiaryDestructiveContainerOverlayActiveOpacity = 0.2f
    override val tertiaryDestructiveContainerOverlayDefaultColor = Color(0xFFD52B1E)
    override val tertiaryDestructiveContainerOverlayPressedOpacity = 0.1f
    override val tertiaryDestructiveContainerProcessingColor = Color(0xFFD52B1E)
    override val tertiaryDestructiveIconDefaultColor = Color(0xFFB80000)
    override val tertiaryDestructiveLabelDefaultColor = Color(0xFFD52B1E)
    override val tertiaryDestructiveLoaderDefaultColor = Color(0xFFD52B1E)
    /**
     * Passive tertiary matches passive secondary in every color it defines.
     */
    override val tertiaryPassiveContainerActiveColor = Color(0x336B6C72)
    override val tertiaryPassiveContainerDefaultBackgroundColor = Color.Transparent
    override val tertiaryPassiveContainerDefaultColor = Color(0xFF393A3D)
    override val tertiaryPassiveContainerHoverColor = Color(0x1A6B6C72)
    override val tertiaryPassiveContainerOverlayActiveOpacity = 0.2f
    override val tertiaryPassiveContainerOverlayDefaultColor = Color(0xFF393A3D)
    override val tertiaryPassiveContainerOverlayPressedOpacity = 0.1f
    override val tertiaryPassiveContainerProcessingColor = Color(0xFF393A3D)
    override val tertiaryPassiveIconDefaultColor = Color(0xFF393A3D)
    override val tertiaryPassiveLabelDefaultColor = Color(0xFF393A3D)
    override val tertiaryPassiveLoaderDefaultColor = Color(0xFF393A3D)
    /**
     * Special tertiary matches special secondary in every color it defines.
     */
    override val tertiarySpecialContainerActiveColor = Color(0x33FF6A00)
    override val tertiarySpecialContainerDefaultBackgroundColor = Color.Transparent
    override val tertiarySpecialContainerDefaultColor = Color(0xFFF95700)
    override val tertiarySpecialContainerHoverColor = Color(0x1AFF6A00)
    override val tertiarySpecialContainerOverlayActiveOpacity = 0.2f
    override val tertiarySpecialContainerOverlayDefaultColor = Color(0xFFFF6A00)
    override val tertiarySpecialContainerOverlayPressedOpacity = 0.1f
    override val tertiarySpecialContainerProcessingColor = Color(0xFFFF6A00)
    override val tertiarySpecialIconDefaultColor = Color(0xFFF95700)
    override val tertiarySpecialLabelDefaultColor = Color(0xFFF95700)
    override val tertiarySpecialLoaderDefaultColor = Color(0xFFF95700)
    /**
     * Standard tertiary matches standard secondary in every color it defines.
     */
    override val tertiaryStandardContainerActiveColor = Color(0x330077C5)
    override val tertiaryStandardContainerDefaultBackgroundColor = Color.Transparent
    override val tertiaryStandardContainerDefaultColor = Color(0xFF0077C5)
    override val tertiaryStandardContainerHoverColor = Color(0x1A0077C5)
    override val tertiaryStandardContainerOverlayActiveOpacity = 0.2f
    override val tertiaryStandardContainerOverlayDefaultColor = Color(0xFF0077C5)
    override val tertiaryStandardContainerOverlayPressedOpacity = 0.1f
    override val tertiaryStandardContainerProcessingColor = Color(0xFF0077C5)
    override val tertiaryStandardIconDefaultColor = Color(0xFF0077C5)
    override val tertiaryStandardLabelDefaultColor = Color(0xFF0077C5)
    override val tertiaryStandardLoaderDefaultColor = Color(0xFF0077C5)
    /**
     * Disabled opacity is 0.5 under both base and container names, while default and processing
     * opacity stay at 1.0, so a processing button is not dimmed.
     */
    override val baseContainerDisabledOpacity = 0.5f
    /**
     * The same font name string is repeated for the container and for the large, medium,
     * persistent and small labels; changing the font means editing all five copies.
     */
    override val containerDefaultFont = "AvenirNextForINTUITVar"
    /**
     * The container weight is 500, while all four label weight tokens in this class are 600.
     */
    override val containerDefaultFontWeight = 500.0f
    override val containerDefaultOpacity = 1.0f
    override val containerDisabledOpacity = 0.5f
    /**
     * Container font sizes run 20 large, 16 medium and standard, 13 mini and 12 small.
     */
    override val containerLargeFontSize = 20.0f
    override val containerMediumFontSize = 16.0f
    override val containerMiniFontSize = 13.0f
    override val containerProcessingOpacity = 1.0f
    override val containerSmallFontSize = 12.0f
    override val containerStandardFontSize = 16.0f
    override val largeLabelDefaultFont = "AvenirNextForINTUITVar"
    override val largeLabelDefaultFontWeight = 600.0f
    /**
     * Typography keys are opaque Strings used as they stand: large "B1", medium "B2", small "B4",
     * with no key set for the mini or standard tiers.
     */
    override val largeLabelDefaultTypography = "B1"
    override val mediumLabelDefaultFont = "AvenirNextForINTUITVar"
    override val mediumLabelDefaultFontWeight = 600.0f
    override val mediumLabelDefaultTypography = "B2"
    override val persistentButtonLabelDefaultFont = "AvenirNextForINTUITVar"
    override val persistentButtonLabelDefaultFontWeight = 600.0f
    /**
     * Both persistent radii are 0.0, so persistent buttons have square corners, unlike the 4.0
     * radius of the size tiers.
     */
    override val persistentButtonContainerDefaultRadius = 0.0f
    override val persistentContainerDefaultRadius = 0.0f
    /**
     * Rotation takes exactly twice the expand duration, 1.2 against 0.60; both are plain Floats
     * with no unit attached.
     */
    override val processingAnimationExpandDuration = 0.60f
    override val processingAnimationRotateDuration = 1.2f
    /**
     * In both dot sizes the center radius is 1.5 times the edge radius: 4.5 over 3.0 for large and
     * 3.0 over 2.0 for small.
     */
    override val processingDotLargeCenterRadius = 4.5f
    override val processingDotLargeEdgeRadius = 3.0f
    override val processingDotSmallCenterRadius = 3.0f
    override val processingDotSmallEdgeRadius = 2.0f
    override val smallLabelDefaultFont = "AvenirNextForINTUITVar"
    override val smallLabelDefaultFontWeight = 600.0f
    override val smallLabelDefaultTypography = "B4"
    /**
     * Every border stroke in this block is 0.0; only the four secondary tone groups above set 2.0.
     */
    override val iconButtonContainerDefaultBorderStroke = 0.0f
    override val iconControlContainerDefaultBorderStroke = 0.0f
    override val persistentContainerDefaultBorderStroke = 0.0f
    override val primaryDestructiveContainerDefaultBorderStroke = 0.0f
    override val primaryFabContainerDefaultBorderStroke = 0.0f
    override val primaryPassiveContainerDefaultBorderStroke = 0.0f
    override val primarySpecialContainerDefaultBorderStroke = 0.0f
    override val primaryStandardContainerDefaultBorderStroke = 0.0f
    override val tertiaryDestructiveContainerDefaultBorderStroke = 0.0f
    override val tertiaryPassiveContainerDefaultBorderStroke = 0.0f
    override val tertiarySpecialContainerDefaultBorderStroke = 0.0f
    override val tertiaryStandardContainerDefaultBorderStroke = 0.0f
    /**
     * Every overlay default opacity in this block is 0.0, so overlays start invisible and only the
     * pressed and active opacities in each group raise them.
     */
    override val iconButtonContainerOverlayDefaultOpacity = 0.0f
    override val iconControlContainerOverlayDefaultOpacity = 0.0f
    override val persistentContainerOverlayDefaultOpacity = 0.0f
    override val primaryDestructiveContainerOverlayDefaultOpacity = 0.0f
    override val primaryFabContainerOverlayDefaultOpacity = 0.0f
    override val primaryPassiveContainerOverlayDefaultOpacity = 0.0f
    override val primarySpecialContainerOverlayDefaultOpacity = 0.0f
    override val primaryStandardContainerOverlayDefaultOpacity = 0.0f
    override val secondaryDestructiveContainerOverlayDefaultOpacity = 0.0f
    override val secondaryFabContainerOverlayDefaultOpacity = 0.0f
    override val secondaryPassiveContainerOverlayDefaultOpacity = 0.0f
    override val secondarySpecialContainerOverlayDefaultOpacity = 0.0f
    override val secondaryStandardContainerOverlayDefaultOpacity = 0.0f
    override val tertiaryDestructiveContainerOverlayDefaultOpacity = 0.0f
    override val tertiaryPassiveContainerOverlayDefaultOpacity = 0.0f
    override val tertiarySpecialContainerOverlayDefaultOpacity = 0.0f
    override val tertiaryStandardContainerOverlayDefaultOpacity = 0.0f
    /**
     * Medium and small icon inline padding are 0.0, while large is 2.0.
     */
    override val mediumIconDefaultPaddingInline = 0.0f
    override val smallIconDefaultPaddingInline = 0.0f
}
