/*
 * Supplies one fixed dark-theme set of button design values through the ButtonTokens interface:
 * sizes, paddings, radii, opacities, font settings, animation timings and colors. Compose button
 * code can read values from whichever implementation it is given. Every member is an override val
 * with a custom getter and no backing field, so each read evaluates its literal again and nothing
 * can be changed at runtime. There is no shared state and no required call order. Colors use
 * Compose's Color(Long) form packed as 0xAARRGGBB, so the first two hex digits are alpha: 0xFF is
 * opaque and 0x00 is fully transparent. Members are grouped by name prefix: size ladders, button
 * kinds (primary, secondary, tertiary, persistent, FAB, icon button, icon control) and variants
 * (standard, destructive, passive, special).
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Dark theme button design tokens for Compose.
 * @see ButtonTokens
 */
public class IntuitDarkButtonTokens: ButtonTokens {
    /**
     * The only member here that carries an elevation. The FloatingActionButton groups further down
     * express depth through separate shadow blur, offset, color and opacity values instead
     * (default 4, active 6, opacity 0.25).
     */
    override val containerDefaultElevation: Float
      get() = 6.0f

    /**
     * The font is a plain String name, not a FontFamily, so the consumer must resolve it to a real
     * font. The same string is repeated in largeLabelDefaultFont, mediumLabelDefaultFont,
     * smallLabelDefaultFont and persistentButtonLabelDefaultFont. All five must be edited together
     * to keep every label in one family.
     */
    override val containerDefaultFont: String
      get() = "AvenirNextForINTUITVar"

    /**
     * Weight 500 here, while every label-specific weight in this class is 600. It is a Float, but
     * Compose's FontWeight takes an Int in 1..1000, so a consumer must convert it, for example
     * 500.0f to 500.
     */
    override val containerDefaultFontWeight: Float
      get() = 500.0f

    /**
     * Fully opaque. Alongside containerDisabledOpacity 0.5 and containerProcessingOpacity 1.0 it
     * gives a per-state container alpha, so the default and processing states share the same 1.0
     * value.
     */
    override val containerDefaultOpacity: Float
      get() = 1.0f

    /**
     * The 4 radius matches largeContainerDefaultRadius, mediumContainerDefaultRadius and
     * smallContainerDefaultRadius. The persistent groups use 0 and the icon button and icon
     * control groups use 8, so those are the only corner shapes that differ.
     */
    override val containerDefaultRadius: Float
      get() = 4.0f

    /**
     * Disabled opacity 0.5 equals baseContainerDisabledOpacity at the end of the class. The two
     * are independent getters, so changing one leaves the other at 0.5 unless both are edited.
     */
    override val containerDisabledOpacity: Float
      get() = 0.5f

    /**
     * The container{Size} members form one size ladder. For large: font 20, line height 28, height
     * 48, min width 120, icon 28x28 and icon spacing 12. The large{Container,Icon,Label} group
     * further down repeats height 48, min width 120, icon 28x28 and spacing 12, so a size change
     * must be made in both places to keep them in step.
     */
    override val containerLargeFontSize: Float
      get() = 20.0f

    override val containerLargeHeight: Float
      get() = 48.0f

    /**
     * Icon height and width are separate members even though they are equal for every size in this
     * class (large 28, medium 24, mini 16, small 16, standard 16). A non-square icon would need
     * only one of them changed.
     */
    override val containerLargeIconDefaultHeight: Float
      get() = 28.0f

    override val containerLargeIconDefaultSpacing: Float
      get() = 12.0f

    override val containerLargeIconDefaultWidth: Float
      get() = 28.0f

    /**
     * This line height is an absolute 28 for a font size of 20. largeLabelDefaultLineHeight is 1.3
     * on a different scale, so numbers cannot be copied between the container{Size} family and the
     * {size}Label family.
     */
    override val containerLargeLineHeight: Float
      get() = 28.0f

    override val containerLargeMinWidth: Float
      get() = 120.0f

    /**
     * In every container{Size} group the top and bottom spacing are 0. Left and right are equal to
     * each other per size: large 20, medium 16, mini 16, small 8, standard 16.
     */
    override val containerLargeSpacingBottom: Float
      get() = 0.0f

    override val containerLargeSpacingLeft: Float
      get() = 20.0f

    override val containerLargeSpacingRight: Float
      get() = 20.0f

    override val containerLargeSpacingTop: Float
      get() = 0.0f

    /**
     * Medium uses font 16, line height 24, height 36, min width 100, icon 24x24 and icon spacing
     * 8. The medium{Container,Icon,Label} group repeats height 36, min width 100, icon 24 and
     * spacing 8, so both must change together.
     */
    override val containerMediumFontSize: Float
      get() = 16.0f

    override val containerMediumHeight: Float
      get() = 36.0f

    override val containerMediumIconDefaultHeight: Float
      get() = 24.0f

    override val containerMediumIconDefaultSpacing: Float
      get() = 8.0f

    override val containerMediumIconDefaultWidth: Float
      get() = 24.0f

    override val containerMediumLineHeight: Float
      get() = 24.0f

    override val containerMediumMinWidth: Float
      get() = 100.0f

    override val containerMediumSpacingBottom: Float
      get() = 0.0f

    override val containerMediumSpacingLeft: Float
      get() = 16.0f

    override val containerMediumSpacingRight: Float
      get() = 16.0f

    override val containerMediumSpacingTop: Float
      get() = 0.0f

    /**
     * Mini has no matching group among the size-prefixed large, medium and small members. Its
     * height of 32 lies between small (24) and medium/standard (36). Its min width of 88 equals
     * the standard one, and its icon spacing of 8 equals medium's.
     */
    override val containerMiniFontSize: Float
      get() = 13.0f

    override val containerMiniHeight: Float
      get() = 32.0f

    override val containerMiniIconDefaultHeight: Float
      get() = 16.0f

    override val containerMiniIconDefaultSpacing: Float
      get() = 8.0f

    override val containerMiniIconDefaultWidth: Float
      get() = 16.0f

    override val containerMiniLineHeight: Float
      get() = 20.0f

    override val containerMiniMinWidth: Float
      get() = 88.0f

    override val containerMiniSpacingBottom: Float
      get() = 0.0f

    override val containerMiniSpacingLeft: Float
      get() = 16.0f

    override val containerMiniSpacingRight: Float
      get() = 16.0f

    override val containerMiniSpacingTop: Float
      get() = 0.0f

    /**
     * A processing container keeps full alpha (1.0), unlike disabled at 0.5. The other
     * processing-related values are the per-variant ProcessingColor members and the
     * processingAnimation and processingDot members near the end of the class.
     */
    override val containerProcessingOpacity: Float
      get() = 1.0f

    /**
     * Small uses font 12, line height 16, height 24, min width 80, icon 16x16, icon spacing 4 and
     * left/right spacing 8. These agree with smallContainerDefaultHeight 24,
     * smallContainerDefaultMinWidth 80, smallIconDefault 16 and smallIconDefaultSpacing 4.
     */
    override val containerSmallFontSize: Float
      get() = 12.0f

    override val containerSmallHeight: Float
      get() = 24.0f

    override val containerSmallIconDefaultHeight: Float
      get() = 16.0f

    override val containerSmallIconDefaultSpacing: Float
      get() = 4.0f

    override val containerSmallIconDefaultWidth: Float
      get() = 16.0f

    override val containerSmallLineHeight: Float
      get() = 16.0f

    override val containerSmallMinWidth: Float
      get() = 80.0f

    override val containerSmallSpacingBottom: Float
      get() = 0.0f

    override val containerSmallSpacingLeft: Float
      get() = 8.0f

    override val containerSmallSpacingRight: Float
      get() = 8.0f

    override val containerSmallSpacingTop: Float
      get() = 0.0f

    /**
     * Standard shares medium's height 36, font size 16 and line height 24. It uses a 16x16 icon
     * instead of 24x24 and a min width of 88 instead of 100, so the two sizes are not
     * interchangeable despite their equal heights.
     */
    override val containerStandardFontSize: Float
      get() = 16.0f

    override val containerStandardHeight: Float
      get() = 36.0f

    override val containerStandardIconDefaultHeight: Float
      get() = 16.0f

    override val containerStandardIconDefaultSpacing: Float
      get() = 8.0f

    override val containerStandardIconDefaultWidth: Float
      get() = 16.0f

    override val containerStandardLineHeight: Float
      get() = 24.0f

    override val containerStandardMinWidth: Float
      get() = 88.0f

    override val containerStandardSpacingBottom: Float
      get() = 0.0f

    override val containerStandardSpacingLeft: Float
      get() = 16.0f

    override val containerStandardSpacingRight: Float
      get() = 16.0f

    override val containerStandardSpacingTop: Float
      get() = 0.0f

    /**
     * The fab{Container,Icon} group gives a 56x56 default and a 40x40 mini container. These match
     * the 56 and 40 heights and min widths of the primary and secondary FloatingActionButton
     * groups. Icon sizes are set separately in each group: 24 default and 20 mini here, and 24 for
     * both sizes in the FloatingActionButton groups.
     */
    override val fabContainerDefaultHeight: Float
      get() = 56.0f

    override val fabContainerDefaultWidth: Float
      get() = 56.0f

    override val fabContainerMiniHeight: Float
      get() = 40.0f

    override val fabContainerMiniWidth: Float
      get() = 40.0f

    override val fabIconDefaultHeight: Float
      get() = 24.0f

    override val fabIconDefaultWidth: Float
      get() = 24.0f

    override val fabIconMiniHeight: Float
      get() = 20.0f

    override val fabIconMiniWidth: Float
      get() = 20.0f

    /**
     * A border stroke of 0, so no outline width is given for the icon button. Its 48x48 container
     * is larger than the 44x44 iconButtonStandard and iconControlButton containers further down,
     * which are separate groups.
     */
    override val iconButtonContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val iconButtonContainerDefaultHeight: Float
      get() = 48.0f

    override val iconButtonContainerDefaultWidth: Float
      get() = 48.0f

    /**
     * The icon button overlay follows a three-state opacity pattern used throughout this class.
     * Default is 0, so the overlay has no opacity at rest; pressed is 0.2 and active is 0.4. It is
     * paired with the opaque overlay color f4f5f8.
     */
    override val iconButtonContainerOverlayActiveOpacity: Float
      get() = 0.4f

    override val iconButtonContainerOverlayDefaultColor: Color
      get() = Color(0xFFf4f5f8)

    override val iconButtonContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val iconButtonContainerOverlayPressedOpacity: Float
      get() = 0.2f

    override val iconButtonIconDefaultColor: Color
      get() = Color(0xFFffffff)

    /**
     * Only active (848386) and hover (66686b) container colors are given for the standard icon
     * button, both opaque greys. The icon color is pure white, the same as
     * iconButtonIconDefaultColor above.
     */
    override val iconButtonStandardContainerActiveColor: Color
      get() = Color(0xFF848386)

    override val iconButtonStandardContainerDefaultHeight: Float
      get() = 44.0f

    override val iconButtonStandardContainerDefaultMinWidth: Float
      get() = 44.0f

    override val iconButtonStandardContainerDefaultRadius: Float
      get() = 8.0f

    override val iconButtonStandardContainerHoverColor: Color
      get() = Color(0xFF66686b)

    override val iconButtonStandardIconDefaultColor: Color
      get() = Color(0xFFffffff)

    override val iconButtonStandardIconDefaultHeight: Float
      get() = 24.0f

    override val iconButtonStandardIconDefaultWidth: Float
      get() = 24.0f

    /**
     * Translucent white: active 0x33 is 51/255 = 0.20 alpha and hover 0x1a is 26/255 ≈ 0.10 alpha.
     * The hover tint is therefore about half the strength of the active tint over whatever is
     * drawn beneath.
     */
    override val iconControlButtonContainerActiveColor: Color
      get() = Color(0x33ffffff)

    override val iconControlButtonContainerDefaultHeight: Float
      get() = 44.0f

    override val iconControlButtonContainerDefaultMinWidth: Float
      get() = 44.0f

    override val iconControlButtonContainerDefaultRadius: Float
      get() = 8.0f

    override val iconControlButtonContainerHoverColor: Color
      get() = Color(0x1affffff)

    override val iconControlButtonIconActiveColor: Color
      get() = Color(0xFFffffff)

    override val iconControlButtonIconDefaultColor: Color
      get() = Color(0xFFe3e5e8)

    /**
     * The icon is 28x28 inside a 44x44 container with an 8 radius. The container exceeds the icon
     * by 44 − 28 = 16 in each direction, which is 8 per side if the icon is centered. The icon
     * color steps from e3e5e8 by default to pure white when active.
     */
    override val iconControlButtonIconDefaultHeight: Float
      get() = 28.0f

    override val iconControlButtonIconDefaultWidth: Float
      get() = 28.0f

    override val iconControlContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val iconControlContainerOverlayActiveOpacity: Float
      get() = 1.0f

    override val iconControlContainerOverlayDefaultColor: Color
      get() = Color(0x00000000)

    override val iconControlContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val iconControlContainerOverlayPressedOpacity: Float
      get() = 0.5f

    /**
     * iconControlIconDefaultColor (6b6c72) belongs to the iconControl{Container,Icon} group. It is
     * separate from iconControlButtonIconDefaultColor (e3e5e8), so the two do not follow each
     * other when edited.
     */
    override val iconControlIconDefaultColor: Color
      get() = Color(0xFF6b6c72)

    /**
     * A String holding "false", not a Boolean. A consumer must compare or parse the text. Kotlin's
     * String.toBoolean() returns true only for a case-insensitive "true", so this value, and any
     * misspelling, reads as false.
     */
    override val includeFontSpacing: String
      get() = "false"

    /**
     * The large{Container,Icon,Label} group repeats the container{Large} height 48 and min width
     * 120 and adds padding details. Left/right padding is 20 and top/bottom padding is 10.
     */
    override val largeContainerDefaultHeight: Float
      get() = 48.0f

    override val largeContainerDefaultMinWidth: Float
      get() = 120.0f

    /**
     * The PaddingBlock (6) and PaddingInline (10) members are separate numbers. They are not
     * derived from the per-side paddings (top/bottom 10, left/right 20), so editing a side padding
     * does not change them.
     */
    override val largeContainerDefaultPaddingBlock: Float
      get() = 6.0f

    override val largeContainerDefaultPaddingBottom: Float
      get() = 10.0f

    override val largeContainerDefaultPaddingInline: Float
      get() = 10.0f

    override val largeContainerDefaultPaddingLeft: Float
      get() = 20.0f

    override val largeContainerDefaultPaddingRight: Float
      get() = 20.0f

    override val largeContainerDefaultPaddingTop: Float
      get() = 10.0f

    override val largeContainerDefaultRadius: Float
      get() = 4.0f

    /**
     * The focus secondary gap is 4 for large, medium and small alike. No mini or standard value
     * exists in these groups.
     */
    override val largeContainerFocusSecondaryGap: Float
      get() = 4.0f

    override val largeContainerWithIconPaddingBottom: Float
      get() = 10.0f

    /**
     * With an icon, left padding drops from 20 to 12 while right stays 20 and top/bottom stay 10.
     * The 12 equals largeIconDefaultSpacing. Medium (16 to 8, equal to mediumIconDefaultSpacing)
     * and small (8 to 4, equal to smallIconDefaultSpacing) follow the same rule.
     */
    override val largeContainerWithIconPaddingLeft: Float
      get() = 12.0f

    override val largeContainerWithIconPaddingRight: Float
      get() = 20.0f

    override val largeContainerWithIconPaddingTop: Float
      get() = 10.0f

    override val largeIconDefaultHeight: Float
      get() = 28.0f

    /**
     * Icon inline padding is 2 for large and 0 for medium and small, so only the large size adds
     * space around the icon itself.
     */
    override val largeIconDefaultPaddingInline: Float
      get() = 2.0f

    override val largeIconDefaultSpacing: Float
      get() = 12.0f

    override val largeIconDefaultWidth: Float
      get() = 28.0f

    override val largeLabelDefaultFont: String
      get() = "AvenirNextForINTUITVar"

    override val largeLabelDefaultFontSize: Float
      get() = 20.0f

    /**
     * Every label weight in this class is 600. Font sizes run 20, 16 and 12 for large, medium and
     * small, paired with the typography keys "B1", "B2" and "B4".
     */
    override val largeLabelDefaultFontWeight: Float
      get() = 600.0f

    /**
     * 1.3 is on a different scale from containerLargeLineHeight (28). Read as a multiple of font
     * size it gives 20 × 1.3 = 26 for large, 16 × 1.3 = 20.8 for medium and 12 × 1.3 = 15.6 for
     * small.
     */
    override val largeLabelDefaultLineHeight: Float
      get() = 1.3f

    /**
     * The label inline padding equals the container inline padding at each size: large 10 and 10,
     * medium 8 and 8, small 4 and 4. Changing one without the other breaks that equality.
     */
    override val largeLabelDefaultPaddingInline: Float
      get() = 10.0f

    /**
     * The typography is a String key with no structure in this class. A consumer must look it up,
     * and a mistyped key is not caught at compile time.
     */
    override val largeLabelDefaultTypography: String
      get() = "B1"

    /**
     * Medium container: height 36 and min width 100, as in containerMedium. Left/right padding is
     * 16, top/bottom is 6, and the block/inline fields are 4 and 8.
     */
    override val mediumContainerDefaultHeight: Float
      get() = 36.0f

    override val mediumContainerDefaultMinWidth: Float
      get() = 100.0f

    override val mediumContainerDefaultPaddingBlock: Float
      get() = 4.0f

    override val mediumContainerDefaultPaddingBottom: Float
      get() = 6.0f

    override val mediumContainerDefaultPaddingInline: Float
      get() = 8.0f

    override val mediumContainerDefaultPaddingLeft: Float
      get() = 16.0f

    override val mediumContainerDefaultPaddingRight: Float
      get() = 16.0f

    override val mediumContainerDefaultPaddingTop: Float
      get() = 6.0f

    override val mediumContainerDefaultRadius: Float
      get() = 4.0f

    override val mediumContainerFocusSecondaryGap: Float
      get() = 4.0f

    override val mediumContainerWithIconPaddingBottom: Float
      get() = 6.0f

    /**
     * With an icon, medium left padding drops from 16 to 8, equal to mediumIconDefaultSpacing.
     * Right stays 16 and top/bottom stay 6.
     */
    override val mediumContainerWithIconPaddingLeft: Float
      get() = 8.0f

    override val mediumContainerWithIconPaddingRight: Float
      get() = 16.0f

    override val mediumContainerWithIconPaddingTop: Float
      get() = 6.0f

    override val mediumIconDefaultHeight: Float
      get() = 24.0f

    override val mediumIconDefaultPaddingInline: Float
      get() = 0.0f

    override val mediumIconDefaultSpacing: Float
      get() = 8.0f

    override val mediumIconDefaultWidth: Float
      get() = 24.0f

    override val mediumLabelDefaultFont: String
      get() = "AvenirNextForINTUITVar"

    override val mediumLabelDefaultFontSize: Float
      get() = 16.0f

    override val mediumLabelDefaultFontWeight: Float
      get() = 600.0f

    override val mediumLabelDefaultLineHeight: Float
      get() = 1.3f

    override val mediumLabelDefaultPaddingInline: Float
      get() = 8.0f

    override val mediumLabelDefaultTypography: String
      get() = "B2"

    /**
     * The persistent button goes from default 34bfff to hover 5dccff to active 71d2ff, each step
     * lighter. These are the same three colors used by the primaryStandard container and both
     * primary FloatingActionButton sizes.
     */
    override val persistentButtonContainerActiveColor: Color
      get() = Color(0xFF71d2ff)

    override val persistentButtonContainerDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val persistentButtonContainerDefaultHeight: Float
      get() = 44.0f

    override val persistentButtonContainerDefaultMinWidth: Float
      get() = 88.0f

    /**
     * A radius of 0 here, in persistentContainerDefaultRadius and in
     * primaryStandardContainerPersistentRadius. The 44 height here equals
     * primaryStandardContainerPersistentHeight, so these duplicate values must be edited together.
     */
    override val persistentButtonContainerDefaultRadius: Float
      get() = 0.0f

    override val persistentButtonContainerHoverColor: Color
      get() = Color(0xFF5dccff)

    override val persistentButtonIconDefaultHeight: Float
      get() = 20.0f

    override val persistentButtonIconDefaultSpacing: Float
      get() = 4.0f

    override val persistentButtonIconDefaultWidth: Float
      get() = 20.0f

    /**
     * The label and loader use dark 282828 on the light-blue container. This differs from
     * persistentContainerDefaultColor (ffffff) in the separate persistentContainer group.
     */
    override val persistentButtonLabelDefaultColor: Color
      get() = Color(0xFF282828)

    override val persistentButtonLabelDefaultFont: String
      get() = "AvenirNextForINTUITVar"

    override val persistentButtonLabelDefaultFontSize: Float
      get() = 16.0f

    override val persistentButtonLabelDefaultFontWeight: Float
      get() = 600.0f

    override val persistentButtonLabelDefaultLineHeight: Float
      get() = 1.3f

    /**
     * A String of four space-separated numbers rather than numeric members. A consumer must split
     * and parse it, so a malformed value surfaces only at that parse, not at compile time.
     */
    override val persistentButtonLabelDefaultSpacing: String
      get() = "8 16 8 16"

    override val persistentButtonLoaderColor: Color
      get() = Color(0xFF282828)

    /**
     * The persistentContainer group uses a 34bfff background, white content and a 0077c5 overlay.
     * The overlay goes from 0 at rest to 0.5 pressed and 1.0 active, stronger than the 0.2/0.3
     * overlays of primaryStandard.
     */
    override val persistentContainerDefaultBackgroundColor: Color
      get() = Color(0xFF34bfff)

    override val persistentContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val persistentContainerDefaultColor: Color
      get() = Color(0xFFffffff)

    override val persistentContainerDefaultRadius: Float
      get() = 0.0f

    override val persistentContainerOverlayActiveOpacity: Float
      get() = 1.0f

    override val persistentContainerOverlayDefaultColor: Color
      get() = Color(0xFF0077c5)

    override val persistentContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val persistentContainerOverlayPressedOpacity: Float
      get() = 0.5f

    override val persistentContainerProcessingColor: Color
      get() = Color(0xFF21abf6)

    override val persistentIconDefaultColor: Color
      get() = Color(0xFFffffff)

    /**
     * Primary destructive goes from background ff8979 to hover ffa194 to active ffaca1, lighter at
     * each step. Content, icon, label, loader and processing colors are all 282828. The white
     * overlay is 0 at rest, 0.2 pressed and 0.4 active.
     */
    override val primaryDestructiveContainerActiveColor: Color
      get() = Color(0xFFffaca1)

    override val primaryDestructiveContainerDefaultBackgroundColor: Color
      get() = Color(0xFFff8979)

    override val primaryDestructiveContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val primaryDestructiveContainerDefaultColor: Color
      get() = Color(0xFF282828)

    override val primaryDestructiveContainerHoverColor: Color
      get() = Color(0xFFffa194)

    override val primaryDestructiveContainerOverlayActiveOpacity: Float
      get() = 0.4f

    override val primaryDestructiveContainerOverlayDefaultColor: Color
      get() = Color(0xFFffffff)

    override val primaryDestructiveContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val primaryDestructiveContainerOverlayPressedOpacity: Float
      get() = 0.2f

    override val primaryDestructiveContainerProcessingColor: Color
      get() = Color(0xFF282828)

    override val primaryDestructiveIconDefaultColor: Color
      get() = Color(0xFF282828)

    override val primaryDestructiveLabelDefaultColor: Color
      get() = Color(0xFF282828)

    override val primaryDestructiveLoaderDefaultColor: Color
      get() = Color(0xFF282828)

    /**
     * The primaryFab group uses a 34bfff background with a white icon and a 0077c5 overlay at 0,
     * 0.5 and 1.0. This is the same overlay scheme as persistentContainer.
     */
    override val primaryFabContainerDefaultBackgroundColor: Color
      get() = Color(0xFF34bfff)

    override val primaryFabContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val primaryFabContainerOverlayActiveOpacity: Float
      get() = 1.0f

    override val primaryFabContainerOverlayDefaultColor: Color
      get() = Color(0xFF0077c5)

    override val primaryFabContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val primaryFabContainerOverlayPressedOpacity: Float
      get() = 0.5f

    override val primaryFabIconDefaultColor: Color
      get() = Color(0xFFffffff)

    /**
     * The mini primary FloatingActionButton shares its colors (34bfff, 5dccff, 71d2ff) with the
     * standard size. It differs in size (40 versus 56) and shadow color. Both sizes use a default
     * blur/offset of 4, an active blur/offset of 6 and a shadow opacity of 0.25.
     */
    override val primaryFloatingActionButtonMiniContainerActiveColor: Color
      get() = Color(0xFF71d2ff)

    override val primaryFloatingActionButtonMiniContainerDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val primaryFloatingActionButtonMiniContainerDefaultHeight: Float
      get() = 40.0f

    override val primaryFloatingActionButtonMiniContainerDefaultMinWidth: Float
      get() = 40.0f

    override val primaryFloatingActionButtonMiniContainerHoverColor: Color
      get() = Color(0xFF5dccff)

    /**
     * The icon here is dark 282828, while primaryFabIconDefaultColor is ffffff. The
     * FloatingActionButton and Fab groups are set independently.
     */
    override val primaryFloatingActionButtonMiniIconDefaultColor: Color
      get() = Color(0xFF282828)

    override val primaryFloatingActionButtonMiniIconDefaultHeight: Float
      get() = 24.0f

    override val primaryFloatingActionButtonMiniIconDefaultWidth: Float
      get() = 24.0f

    override val primaryFloatingActionButtonMiniShadowActiveBlur: Float
      get() = 6.0f

    override val primaryFloatingActionButtonMiniShadowActiveOffset: Float
      get() = 6.0f

    override val primaryFloatingActionButtonMiniShadowDefaultBlur: Float
      get() = 4.0f

    override val primaryFloatingActionButtonMiniShadowDefaultColor: Color
      get() = Color(0xFF000000)

    override val primaryFloatingActionButtonMiniShadowDefaultOffset: Float
      get() = 4.0f

    override val primaryFloatingActionButtonMiniShadowDefaultOpacity: Float
      get() = 0.25f

    override val primaryFloatingActionButtonStandardContainerActiveColor: Color
      get() = Color(0xFF71d2ff)

    override val primaryFloatingActionButtonStandardContainerDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val primaryFloatingActionButtonStandardContainerDefaultHeight: Float
      get() = 56.0f

    override val primaryFloatingActionButtonStandardContainerDefaultMinWidth: Float
      get() = 56.0f

    override val primaryFloatingActionButtonStandardContainerHoverColor: Color
      get() = Color(0xFF5dccff)

    override val primaryFloatingActionButtonStandardIconDefaultColor: Color
      get() = Color(0xFF282828)

    override val primaryFloatingActionButtonStandardIconDefaultHeight: Float
      get() = 24.0f

    override val primaryFloatingActionButtonStandardIconDefaultWidth: Float
      get() = 24.0f

    override val primaryFloatingActionButtonStandardShadowActiveBlur: Float
      get() = 6.0f

    override val primaryFloatingActionButtonStandardShadowActiveOffset: Float
      get() = 6.0f

    override val primaryFloatingActionButtonStandardShadowDefaultBlur: Float
      get() = 4.0f

    /**
     * The standard primary FAB shadow is 393a3d, while the mini primary FAB and both secondary FAB
     * sizes use pure black 000000.
     */
    override val primaryFloatingActionButtonStandardShadowDefaultColor: Color
      get() = Color(0xFF393a3d)

    override val primaryFloatingActionButtonStandardShadowDefaultOffset: Float
      get() = 4.0f

    override val primaryFloatingActionButtonStandardShadowDefaultOpacity: Float
      get() = 0.25f

    /**
     * Passive active color 0xbf6b6c72 is the default background 6b6c72 at alpha 191/255 ≈ 0.75.
     * Hover 0xd96b6c72 is the same color at 217/255 ≈ 0.85, so hover is more opaque than active.
     */
    override val primaryPassiveContainerActiveColor: Color
      get() = Color(0xbf6b6c72)

    override val primaryPassiveContainerDefaultBackgroundColor: Color
      get() = Color(0xFF6b6c72)

    override val primaryPassiveContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val primaryPassiveContainerDefaultColor: Color
      get() = Color(0xFFffffff)

    override val primaryPassiveContainerHoverColor: Color
      get() = Color(0xd96b6c72)

    override val primaryPassiveContainerOverlayActiveOpacity: Float
      get() = 0.4f

    override val primaryPassiveContainerOverlayDefaultColor: Color
      get() = Color(0xFF393a3d)

    override val primaryPassiveContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val primaryPassiveContainerOverlayPressedOpacity: Float
      get() = 0.1f

    override val primaryPassiveContainerProcessingColor: Color
      get() = Color(0xFFffffff)

    override val primaryPassiveIconDefaultColor: Color
      get() = Color(0xFFffffff)

    /**
     * The passive label and loader are eceef1, while the icon, content and processing colors are
     * pure white. The secondary and tertiary passive groups repeat this split.
     */
    override val primaryPassiveLabelDefaultColor: Color
      get() = Color(0xFFeceef1)

    override val primaryPassiveLoaderDefaultColor: Color
      get() = Color(0xFFeceef1)

    /**
     * Primary special goes from background ffac61 to hover ffbd81 to active ffc590. Its overlay
     * active opacity is 0.3 like primaryStandard, while primaryDestructive and primaryPassive use
     * 0.4.
     */
    override val primarySpecialContainerActiveColor: Color
      get() = Color(0xFFffc590)

    override val primarySpecialContainerDefaultBackgroundColor: Color
      get() = Color(0xFFffac61)

    override val primarySpecialContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val primarySpecialContainerDefaultColor: Color
      get() = Color(0xFF282828)

    override val primarySpecialContainerHoverColor: Color
      get() = Color(0xFFffbd81)

    override val primarySpecialContainerOverlayActiveOpacity: Float
      get() = 0.3f

    override val primarySpecialContainerOverlayDefaultColor: Color
      get() = Color(0xFFffffff)

    override val primarySpecialContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val primarySpecialContainerOverlayPressedOpacity: Float
      get() = 0.2f

    override val primarySpecialContainerProcessingColor: Color
      get() = Color(0xFF282828)

    override val primarySpecialIconDefaultColor: Color
      get() = Color(0xFF282828)

    override val primarySpecialLabelDefaultColor: Color
      get() = Color(0xFF282828)

    override val primarySpecialLoaderDefaultColor: Color
      get() = Color(0xFF282828)

    /**
     * Primary standard uses the 34bfff/5dccff/71d2ff ladder with dark 282828 content. The white
     * overlay is 0 at rest, 0.2 pressed and 0.3 active.
     */
    override val primaryStandardContainerActiveColor: Color
      get() = Color(0xFF71d2ff)

    override val primaryStandardContainerDefaultBackgroundColor: Color
      get() = Color(0xFF34bfff)

    override val primaryStandardContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val primaryStandardContainerDefaultColor: Color
      get() = Color(0xFF282828)

    override val primaryStandardContainerHoverColor: Color
      get() = Color(0xFF5dccff)

    override val primaryStandardContainerOverlayActiveOpacity: Float
      get() = 0.3f

    override val primaryStandardContainerOverlayDefaultColor: Color
      get() = Color(0xFFffffff)

    override val primaryStandardContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val primaryStandardContainerOverlayPressedOpacity: Float
      get() = 0.2f

    /**
     * The persistent height of 44 and radius of 0 repeat persistentButtonContainerDefaultHeight
     * and persistentButtonContainerDefaultRadius.
     */
    override val primaryStandardContainerPersistentHeight: Float
      get() = 44.0f

    override val primaryStandardContainerPersistentRadius: Float
      get() = 0.0f

    override val primaryStandardContainerProcessingColor: Color
      get() = Color(0xFF282828)

    override val primaryStandardIconDefaultColor: Color
      get() = Color(0xFF282828)

    override val primaryStandardLabelDefaultColor: Color
      get() = Color(0xFF282828)

    override val primaryStandardLoaderDefaultColor: Color
      get() = Color(0xFF282828)

    /**
     * The rotate duration of 1.2 is twice the expand duration of 0.6. Both are Floats, while
     * Compose's tween takes an Int durationMillis, so a consumer must convert them.
     */
    override val processingAnimationExpandDuration: Float
      get() = 0.6f

    override val processingAnimationRotateDuration: Float
      get() = 1.2f

    /**
     * The center-to-edge radius ratio is 1.5 in both sizes: 4.5 / 3.0 for large and 3.0 / 2.0 for
     * small. The large edge radius equals the small center radius.
     */
    override val processingDotLargeCenterRadius: Float
      get() = 4.5f

    override val processingDotLargeEdgeRadius: Float
      get() = 3.0f

    override val processingDotSmallCenterRadius: Float
      get() = 3.0f

    override val processingDotSmallEdgeRadius: Float
      get() = 2.0f

    /**
     * Secondary destructive has a transparent background (0x00000000) with a 2-wide ff8979 border
     * and text. Hover and active use the color e43834 at alpha 0x1a (≈0.10) and 0x33 (≈0.20), not
     * the ff8979 used by the border and label.
     */
    override val secondaryDestructiveContainerActiveColor: Color
      get() = Color(0x33e43834)

    override val secondaryDestructiveContainerDefaultBackgroundColor: Color
      get() = Color(0x00000000)

    override val secondaryDestructiveContainerDefaultBorderColor: Color
      get() = Color(0xFFff8979)

    override val secondaryDestructiveContainerDefaultBorderStroke: Float
      get() = 2.0f

    /**
     * BorderStroke and BorderWidth are both 2 in every secondary variant. They are independent
     * getters, so a consumer reading either gets the same number only while both are kept equal.
     */
    override val secondaryDestructiveContainerDefaultBorderWidth: Float
      get() = 2.0f

    override val secondaryDestructiveContainerDefaultColor: Color
      get() = Color(0xFFff8979)

    override val secondaryDestructiveContainerHoverColor: Color
      get() = Color(0x1ae43834)

    /**
     * The secondary overlay is 0 at rest, 0.1 pressed and 0.2 active, using the same color as the
     * border. The standard, passive and special secondary groups repeat this pattern.
     */
    override val secondaryDestructiveContainerOverlayActiveOpacity: Float
      get() = 0.2f

    override val secondaryDestructiveContainerOverlayDefaultColor: Color
      get() = Color(0xFFff8979)

    override val secondaryDestructiveContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val secondaryDestructiveContainerOverlayPressedOpacity: Float
      get() = 0.1f

    override val secondaryDestructiveContainerProcessingColor: Color
      get() = Color(0xFFff8979)

    override val secondaryDestructiveIconDefaultColor: Color
      get() = Color(0xFFff8979)

    override val secondaryDestructiveLabelDefaultColor: Color
      get() = Color(0xFFff8979)

    override val secondaryDestructiveLoaderDefaultColor: Color
      get() = Color(0xFFff8979)

    /**
     * The secondary Fab has a white background with a 34bfff icon and overlay. The overlay is 0 at
     * rest, 0.2 pressed and 0.4 active, the same opacities as the icon button overlay.
     */
    override val secondaryFabContainerDefaultBackgroundColor: Color
      get() = Color(0xFFffffff)

    override val secondaryFabContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val secondaryFabContainerOverlayActiveOpacity: Float
      get() = 0.4f

    override val secondaryFabContainerOverlayDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val secondaryFabContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val secondaryFabContainerOverlayPressedOpacity: Float
      get() = 0.2f

    override val secondaryFabIconDefaultColor: Color
      get() = Color(0xFF34bfff)

    /**
     * The mini secondary FloatingActionButton has a dark 282828 container with dark tinted hover
     * (29373e) and active (2a4653) colors and a 34bfff icon.
     */
    override val secondaryFloatingActionButtonMiniContainerActiveColor: Color
      get() = Color(0xFF2a4653)

    override val secondaryFloatingActionButtonMiniContainerDefaultColor: Color
      get() = Color(0xFF282828)

    override val secondaryFloatingActionButtonMiniContainerDefaultHeight: Float
      get() = 40.0f

    override val secondaryFloatingActionButtonMiniContainerDefaultMinWidth: Float
      get() = 40.0f

    override val secondaryFloatingActionButtonMiniContainerHoverColor: Color
      get() = Color(0xFF29373e)

    override val secondaryFloatingActionButtonMiniIconDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val secondaryFloatingActionButtonMiniIconDefaultHeight: Float
      get() = 24.0f

    override val secondaryFloatingActionButtonMiniIconDefaultWidth: Float
      get() = 24.0f

    override val secondaryFloatingActionButtonMiniShadowActiveBlur: Float
      get() = 6.0f

    override val secondaryFloatingActionButtonMiniShadowActiveOffset: Float
      get() = 6.0f

    override val secondaryFloatingActionButtonMiniShadowDefaultBlur: Float
      get() = 4.0f

    override val secondaryFloatingActionButtonMiniShadowDefaultColor: Color
      get() = Color(0xFF000000)

    override val secondaryFloatingActionButtonMiniShadowDefaultOffset: Float
      get() = 4.0f

    override val secondaryFloatingActionButtonMiniShadowDefaultOpacity: Float
      get() = 0.25f

    /**
     * The standard secondary FloatingActionButton shares the 282828 default container with the
     * mini size. Its active (bbdef2) and hover (ddeffa) colors are light tints instead of the mini
     * size's dark ones.
     */
    override val secondaryFloatingActionButtonStandardContainerActiveColor: Color
      get() = Color(0xFFbbdef2)

    override val secondaryFloatingActionButtonStandardContainerDefaultColor: Color
      get() = Color(0xFF282828)

    override val secondaryFloatingActionButtonStandardContainerDefaultHeight: Float
      get() = 56.0f

    override val secondaryFloatingActionButtonStandardContainerDefaultMinWidth: Float
      get() = 56.0f

    override val secondaryFloatingActionButtonStandardContainerHoverColor: Color
      get() = Color(0xFFddeffa)

    override val secondaryFloatingActionButtonStandardIconDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val secondaryFloatingActionButtonStandardIconDefaultHeight: Float
      get() = 24.0f

    override val secondaryFloatingActionButtonStandardIconDefaultWidth: Float
      get() = 24.0f

    override val secondaryFloatingActionButtonStandardShadowActiveBlur: Float
      get() = 6.0f

    override val secondaryFloatingActionButtonStandardShadowActiveOffset: Float
      get() = 6.0f

    override val secondaryFloatingActionButtonStandardShadowDefaultBlur: Float
      get() = 4.0f

    override val secondaryFloatingActionButtonStandardShadowDefaultColor: Color
      get() = Color(0xFF000000)

    override val secondaryFloatingActionButtonStandardShadowDefaultOffset: Float
      get() = 4.0f

    override val secondaryFloatingActionButtonStandardShadowDefaultOpacity: Float
      get() = 0.25f

    /**
     * Secondary passive uses white: hover 0x1affffff (≈0.10 alpha) and active 0x33ffffff (≈0.20
     * alpha) over a transparent background with a 2-wide white border. These hover and active
     * values equal those of iconControlButton and tertiaryPassive.
     */
    override val secondaryPassiveContainerActiveColor: Color
      get() = Color(0x33ffffff)

    override val secondaryPassiveContainerDefaultBackgroundColor: Color
      get() = Color(0x00000000)

    override val secondaryPassiveContainerDefaultBorderColor: Color
      get() = Color(0xFFffffff)

    override val secondaryPassiveContainerDefaultBorderStroke: Float
      get() = 2.0f

    override val secondaryPassiveContainerDefaultBorderWidth: Float
      get() = 2.0f

    override val secondaryPassiveContainerDefaultColor: Color
      get() = Color(0xFFffffff)

    override val secondaryPassiveContainerHoverColor: Color
      get() = Color(0x1affffff)

    override val secondaryPassiveContainerOverlayActiveOpacity: Float
      get() = 0.2f

    override val secondaryPassiveContainerOverlayDefaultColor: Color
      get() = Color(0xFFffffff)

    override val secondaryPassiveContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val secondaryPassiveContainerOverlayPressedOpacity: Float
      get() = 0.1f

    override val secondaryPassiveContainerProcessingColor: Color
      get() = Color(0xFFffffff)

    override val secondaryPassiveIconDefaultColor: Color
      get() = Color(0xFFffffff)

    override val secondaryPassiveLabelDefaultColor: Color
      get() = Color(0xFFeceef1)

    override val secondaryPassiveLoaderDefaultColor: Color
      get() = Color(0xFFeceef1)

    /**
     * Secondary special uses the color ffac61 for hover (0x1a ≈ 0.10 alpha), active (0x33 ≈ 0.20
     * alpha), border, content, icon and processing.
     */
    override val secondarySpecialContainerActiveColor: Color
      get() = Color(0x33ffac61)

    override val secondarySpecialContainerDefaultBackgroundColor: Color
      get() = Color(0x00000000)

    override val secondarySpecialContainerDefaultBorderColor: Color
      get() = Color(0xFFffac61)

    override val secondarySpecialContainerDefaultBorderStroke: Float
      get() = 2.0f

    override val secondarySpecialContainerDefaultBorderWidth: Float
      get() = 2.0f

    override val secondarySpecialContainerDefaultColor: Color
      get() = Color(0xFFffac61)

    override val secondarySpecialContainerHoverColor: Color
      get() = Color(0x1affac61)

    override val secondarySpecialContainerOverlayActiveOpacity: Float
      get() = 0.2f

    override val secondarySpecialContainerOverlayDefaultColor: Color
      get() = Color(0xFFffac61)

    override val secondarySpecialContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val secondarySpecialContainerOverlayPressedOpacity: Float
      get() = 0.1f

    override val secondarySpecialContainerProcessingColor: Color
      get() = Color(0xFFffac61)

    override val secondarySpecialIconDefaultColor: Color
      get() = Color(0xFFffac61)

    /**
     * The secondary special label and loader use the lighter ffc590, which is
     * primarySpecialContainerActiveColor. They do not use the ffac61 of the border and icon.
     */
    override val secondarySpecialLabelDefaultColor: Color
      get() = Color(0xFFffc590)

    override val secondarySpecialLoaderDefaultColor: Color
      get() = Color(0xFFffc590)

    /**
     * Secondary standard uses the single color 34bfff everywhere. Active is at 0x33 (≈0.20 alpha),
     * hover at 0x1a (≈0.10 alpha), and the border, content, icon, label, loader and processing
     * colors are opaque.
     */
    override val secondaryStandardContainerActiveColor: Color
      get() = Color(0x3334bfff)

    override val secondaryStandardContainerDefaultBackgroundColor: Color
      get() = Color(0x00000000)

    override val secondaryStandardContainerDefaultBorderColor: Color
      get() = Color(0xFF34bfff)

    override val secondaryStandardContainerDefaultBorderStroke: Float
      get() = 2.0f

    override val secondaryStandardContainerDefaultBorderWidth: Float
      get() = 2.0f

    override val secondaryStandardContainerDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val secondaryStandardContainerHoverColor: Color
      get() = Color(0x1a34bfff)

    override val secondaryStandardContainerOverlayActiveOpacity: Float
      get() = 0.2f

    override val secondaryStandardContainerOverlayDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val secondaryStandardContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val secondaryStandardContainerOverlayPressedOpacity: Float
      get() = 0.1f

    override val secondaryStandardContainerProcessingColor: Color
      get() = Color(0xFF34bfff)

    override val secondaryStandardIconDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val secondaryStandardLabelDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val secondaryStandardLoaderDefaultColor: Color
      get() = Color(0xFF34bfff)

    /**
     * Small container: height 24 and min width 80, matching containerSmall. Left/right padding is
     * 8, top/bottom is 4, and the block/inline fields are 2 and 4.
     */
    override val smallContainerDefaultHeight: Float
      get() = 24.0f

    override val smallContainerDefaultMinWidth: Float
      get() = 80.0f

    override val smallContainerDefaultPaddingBlock: Float
      get() = 2.0f

    override val smallContainerDefaultPaddingBottom: Float
      get() = 4.0f

    override val smallContainerDefaultPaddingInline: Float
      get() = 4.0f

    override val smallContainerDefaultPaddingLeft: Float
      get() = 8.0f

    override val smallContainerDefaultPaddingRight: Float
      get() = 8.0f

    override val smallContainerDefaultPaddingTop: Float
      get() = 4.0f

    override val smallContainerDefaultRadius: Float
      get() = 4.0f

    override val smallContainerFocusSecondaryGap: Float
      get() = 4.0f

    override val smallContainerWithIconPaddingBottom: Float
      get() = 4.0f

    /**
     * With an icon, small left padding halves from 8 to 4, equal to smallIconDefaultSpacing. Right
     * stays 8 and top/bottom stay 4.
     */
    override val smallContainerWithIconPaddingLeft: Float
      get() = 4.0f

    override val smallContainerWithIconPaddingRight: Float
      get() = 8.0f

    override val smallContainerWithIconPaddingTop: Float
      get() = 4.0f

    override val smallIconDefaultHeight: Float
      get() = 16.0f

    override val smallIconDefaultPaddingInline: Float
      get() = 0.0f

    override val smallIconDefaultSpacing: Float
      get() = 4.0f

    override val smallIconDefaultWidth: Float
      get() = 16.0f

    override val smallLabelDefaultFont: String
      get() = "AvenirNextForINTUITVar"

    override val smallLabelDefaultFontSize: Float
      get() = 12.0f

    override val smallLabelDefaultFontWeight: Float
      get() = 600.0f

    override val smallLabelDefaultLineHeight: Float
      get() = 1.3f

    override val smallLabelDefaultPaddingInline: Float
      get() = 4.0f

    /**
     * The third typography key, paired with a font size of 12 and weight 600. Large and medium use
     * "B1" and "B2" with font sizes 20 and 16.
     */
    override val smallLabelDefaultTypography: String
      get() = "B4"

    /**
     * Each tertiary variant repeats the matching secondary variant's colors and overlay opacities:
     * destructive here uses the same e43834 hover and active, ff8979 content and 0.1/0.2 overlays.
     * Tertiary groups set border stroke to 0 and have no border color or border width members.
     */
    override val tertiaryDestructiveContainerActiveColor: Color
      get() = Color(0x33e43834)

    override val tertiaryDestructiveContainerDefaultBackgroundColor: Color
      get() = Color(0x00000000)

    override val tertiaryDestructiveContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val tertiaryDestructiveContainerDefaultColor: Color
      get() = Color(0xFFff8979)

    override val tertiaryDestructiveContainerHoverColor: Color
      get() = Color(0x1ae43834)

    override val tertiaryDestructiveContainerOverlayActiveOpacity: Float
      get() = 0.2f

    override val tertiaryDestructiveContainerOverlayDefaultColor: Color
      get() = Color(0xFFff8979)

    override val tertiaryDestructiveContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val tertiaryDestructiveContainerOverlayPressedOpacity: Float
      get() = 0.1f

    override val tertiaryDestructiveContainerProcessingColor: Color
      get() = Color(0xFFff8979)

    override val tertiaryDestructiveIconDefaultColor: Color
      get() = Color(0xFFff8979)

    override val tertiaryDestructiveLabelDefaultColor: Color
      get() = Color(0xFFff8979)

    override val tertiaryDestructiveLoaderDefaultColor: Color
      get() = Color(0xFFff8979)

    /**
     * Tertiary passive matches secondaryPassive: white hover at ≈0.10 alpha, white active at ≈0.20
     * alpha, and eceef1 label and loader. Only the border is absent, with a stroke of 0.
     */
    override val tertiaryPassiveContainerActiveColor: Color
      get() = Color(0x33ffffff)

    override val tertiaryPassiveContainerDefaultBackgroundColor: Color
      get() = Color(0x00000000)

    override val tertiaryPassiveContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val tertiaryPassiveContainerDefaultColor: Color
      get() = Color(0xFFffffff)

    override val tertiaryPassiveContainerHoverColor: Color
      get() = Color(0x1affffff)

    override val tertiaryPassiveContainerOverlayActiveOpacity: Float
      get() = 0.2f

    override val tertiaryPassiveContainerOverlayDefaultColor: Color
      get() = Color(0xFFffffff)

    override val tertiaryPassiveContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val tertiaryPassiveContainerOverlayPressedOpacity: Float
      get() = 0.1f

    override val tertiaryPassiveContainerProcessingColor: Color
      get() = Color(0xFFffffff)

    override val tertiaryPassiveIconDefaultColor: Color
      get() = Color(0xFFffffff)

    override val tertiaryPassiveLabelDefaultColor: Color
      get() = Color(0xFFeceef1)

    override val tertiaryPassiveLoaderDefaultColor: Color
      get() = Color(0xFFeceef1)

    override val tertiarySpecialContainerActiveColor: Color
      get() = Color(0x33ffac61)

    override val tertiarySpecialContainerDefaultBackgroundColor: Color
      get() = Color(0x00000000)

    override val tertiarySpecialContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val tertiarySpecialContainerDefaultColor: Color
      get() = Color(0xFFffac61)

    override val tertiarySpecialContainerHoverColor: Color
      get() = Color(0x1affac61)

    override val tertiarySpecialContainerOverlayActiveOpacity: Float
      get() = 0.2f

    override val tertiarySpecialContainerOverlayDefaultColor: Color
      get() = Color(0xFFffac61)

    override val tertiarySpecialContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val tertiarySpecialContainerOverlayPressedOpacity: Float
      get() = 0.1f

    override val tertiarySpecialContainerProcessingColor: Color
      get() = Color(0xFFffac61)

    override val tertiarySpecialIconDefaultColor: Color
      get() = Color(0xFFffac61)

    override val tertiarySpecialLabelDefaultColor: Color
      get() = Color(0xFFffc590)

    override val tertiarySpecialLoaderDefaultColor: Color
      get() = Color(0xFFffc590)

    /**
     * Tertiary standard matches secondaryStandard: the single color 34bfff at 0x1a and 0x33 alpha
     * for hover and active, with 0.1 and 0.2 overlays and no border.
     */
    override val tertiaryStandardContainerActiveColor: Color
      get() = Color(0x3334bfff)

    override val tertiaryStandardContainerDefaultBackgroundColor: Color
      get() = Color(0x00000000)

    override val tertiaryStandardContainerDefaultBorderStroke: Float
      get() = 0.0f

    override val tertiaryStandardContainerDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val tertiaryStandardContainerHoverColor: Color
      get() = Color(0x1a34bfff)

    override val tertiaryStandardContainerOverlayActiveOpacity: Float
      get() = 0.2f

    override val tertiaryStandardContainerOverlayDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val tertiaryStandardContainerOverlayDefaultOpacity: Float
      get() = 0.0f

    override val tertiaryStandardContainerOverlayPressedOpacity: Float
      get() = 0.1f

    override val tertiaryStandardContainerProcessingColor: Color
      get() = Color(0xFF34bfff)

    override val tertiaryStandardIconDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val tertiaryStandardLabelDefaultColor: Color
      get() = Color(0xFF34bfff)

    override val tertiaryStandardLoaderDefaultColor: Color
      get() = Color(0xFF34bfff)

    /**
     * Equal to containerDisabledOpacity (0.5). The two are separate getters, so each must be
     * edited to keep disabled dimming the same wherever either is read.
     */
    override val baseContainerDisabledOpacity: Float
      get() = 0.5f
  }
