/*
 * Supplies one complete set of button design values by implementing ButtonTokens with a fixed
 * literal for every property: sizes, paddings, radii, opacities, typography keys and colors.
 * Nothing is computed, and no property can be changed after construction, so callers only read
 * values. Sizes and weights are plain Float numbers with no unit attached, so the consumer chooses
 * the unit when it applies them. Many numbers repeat across property families, but each one is a
 * separate literal, so changing one value never changes the others that match it.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ButtonTokens

/**
 * Takes no constructor parameters and holds no state beyond its initialized properties, so any two
 * instances return equal values. The ButtonTokens contract decides which properties must exist;
 * this class only fills them in.
 */
class TurbotaxLightButtonTokens : ButtonTokens {
    /**
     * Both disabled opacities are 0.5. They are independent literals, so a consumer that reads one
     * of them will not see a change made to the other.
     */
    override val baseContainerDisabledOpacity: Float = 0.5f
    override val containerDefaultElevation: Float = 6f
    /**
     * The font is given as a family name String, not as a loaded font, so resolving it to a
     * typeface is left to the reader. The same name appears again on every *LabelDefaultFont
     * property below.
     */
    override val containerDefaultFont: String = "AvenirNextForINTUITVar"
    /**
     * Weight 500 here differs from the 600 on every *LabelDefaultFontWeight property, so the
     * container* set and the label sets do not specify the same text weight.
     */
    override val containerDefaultFontWeight: Float = 500f
    override val containerDefaultOpacity: Float = 1f
    override val containerDefaultRadius: Float = 4f
    override val containerDisabledOpacity: Float = 0.5f
    /**
     * Each container* size step holds a font size, height, icon size and spacing, line height,
     * minimum width and four spacings. Heights shrink from Large (48) through Medium and Standard
     * (36) and Mini (32) to Small (24). Top and bottom spacing is 0 in every step, so vertical fit
     * depends on the height and line height alone.
     */
    override val containerLargeFontSize: Float = 20f
    override val containerLargeHeight: Float = 48f
    override val containerLargeIconDefaultHeight: Float = 28f
    override val containerLargeIconDefaultSpacing: Float = 12f
    override val containerLargeIconDefaultWidth: Float = 28f
    /**
     * Line height 28 equals containerLargeIconDefaultHeight, so text and icon take the same
     * vertical span. In the 48-high container that leaves 48 − 28 = 20 above and below combined.
     */
    override val containerLargeLineHeight: Float = 28f
    override val containerLargeMinWidth: Float = 120f
    override val containerLargeSpacingBottom: Float = 0f
    override val containerLargeSpacingLeft: Float = 20f
    override val containerLargeSpacingRight: Float = 20f
    override val containerLargeSpacingTop: Float = 0f
    /**
     * Medium and Standard share font size 16, height 36 and line height 24. They differ in icon
     * size (24 against 16) and minimum width (100 against 88), so they are not interchangeable for
     * buttons that carry an icon or sit near the minimum width.
     */
    override val containerMediumFontSize: Float = 16f
    override val containerMediumHeight: Float = 36f
    override val containerMediumIconDefaultHeight: Float = 24f
    override val containerMediumIconDefaultSpacing: Float = 8f
    override val containerMediumIconDefaultWidth: Float = 24f
    override val containerMediumLineHeight: Float = 24f
    override val containerMediumMinWidth: Float = 100f
    override val containerMediumSpacingBottom: Float = 0f
    override val containerMediumSpacingLeft: Float = 16f
    override val containerMediumSpacingRight: Float = 16f
    override val containerMediumSpacingTop: Float = 0f
    /**
     * Mini is 32 high but keeps the same 16 left and right spacing as Medium and Standard. With a
     * line height of 20, it leaves 32 − 20 = 12 of vertical room.
     */
    override val containerMiniFontSize: Float = 13f
    override val containerMiniHeight: Float = 32f
    override val containerMiniIconDefaultHeight: Float = 16f
    override val containerMiniIconDefaultSpacing: Float = 8f
    override val containerMiniIconDefaultWidth: Float = 16f
    override val containerMiniLineHeight: Float = 20f
    override val containerMiniMinWidth: Float = 88f
    override val containerMiniSpacingBottom: Float = 0f
    override val containerMiniSpacingLeft: Float = 16f
    override val containerMiniSpacingRight: Float = 16f
    override val containerMiniSpacingTop: Float = 0f
    /**
     * Processing opacity stays at 1, unlike the two 0.5 disabled values, so this property does not
     * fade a button that is in its processing state.
     */
    override val containerProcessingOpacity: Float = 1f
    /**
     * Small is the tightest step: 24 high with a 16 line height and a 16 icon, which leaves 8
     * vertically and only 4 between the icon and the text.
     */
    override val containerSmallFontSize: Float = 12f
    override val containerSmallHeight: Float = 24f
    override val containerSmallIconDefaultHeight: Float = 16f
    override val containerSmallIconDefaultSpacing: Float = 4f
    override val containerSmallIconDefaultWidth: Float = 16f
    override val containerSmallLineHeight: Float = 16f
    override val containerSmallMinWidth: Float = 80f
    override val containerSmallSpacingBottom: Float = 0f
    override val containerSmallSpacingLeft: Float = 8f
    override val containerSmallSpacingRight: Float = 8f
    override val containerSmallSpacingTop: Float = 0f
    override val containerStandardFontSize: Float = 16f
    override val containerStandardHeight: Float = 36f
    override val containerStandardIconDefaultHeight: Float = 16f
    override val containerStandardIconDefaultSpacing: Float = 8f
    override val containerStandardIconDefaultWidth: Float = 16f
    override val containerStandardLineHeight: Float = 24f
    override val containerStandardMinWidth: Float = 88f
    override val containerStandardSpacingBottom: Float = 0f
    override val containerStandardSpacingLeft: Float = 16f
    override val containerStandardSpacingRight: Float = 16f
    override val containerStandardSpacingTop: Float = 0f
    /**
     * Both fab* variants are square, with width equal to height. A centered icon leaves (56 − 24)
     * / 2 = 16 on each side in the default variant and (40 − 20) / 2 = 10 in the mini variant.
     */
    override val fabContainerDefaultHeight: Float = 56f
    override val fabContainerDefaultWidth: Float = 56f
    override val fabContainerMiniHeight: Float = 40f
    override val fabContainerMiniWidth: Float = 40f
    override val fabIconDefaultHeight: Float = 24f
    override val fabIconDefaultWidth: Float = 24f
    override val fabIconMiniHeight: Float = 20f
    override val fabIconMiniWidth: Float = 20f
    /**
     * A border stroke of 0 gives this family no outline. Its 48 by 48 container is separate from
     * the 44 height and minimum width of the iconButtonStandard* set further down.
     */
    override val iconButtonContainerDefaultBorderStroke: Float = 0f
    override val iconButtonContainerDefaultHeight: Float = 48f
    override val iconButtonContainerDefaultWidth: Float = 48f
    /**
     * Overlay opacities here follow the pattern used by most families in this class: 0 by default,
     * a middle value when pressed and a larger one when active, here 0, 0.2 and 0.4, all within 0
     * to 1.
     */
    override val iconButtonContainerOverlayActiveOpacity: Float = 0.4f
    /**
     * Every hex color literal in this class has an FF alpha byte, so each one is fully opaque.
     * Transparency appears only through Color.Transparent and the separate opacity properties.
     * This overlay color is the same literal as iconButtonIconDefaultColor.
     */
    override val iconButtonContainerOverlayDefaultColor: Color = Color(0xFF205EA3)
    override val iconButtonContainerOverlayDefaultOpacity: Float = 0f
    override val iconButtonContainerOverlayPressedOpacity: Float = 0.2f
    override val iconButtonIconDefaultColor: Color = Color(0xFF205EA3)
    /**
     * This family gives its states as distinct hover and active container colors instead of
     * overlay opacities. It also has a radius of 8, where the iconButton* set above has no radius
     * property at all.
     */
    override val iconButtonStandardContainerActiveColor: Color = Color(0xFFD2DFED)
    override val iconButtonStandardContainerDefaultHeight: Float = 44f
    override val iconButtonStandardContainerDefaultMinWidth: Float = 44f
    override val iconButtonStandardContainerDefaultRadius: Float = 8f
    override val iconButtonStandardContainerHoverColor: Color = Color(0xFFE9EFF6)
    override val iconButtonStandardIconDefaultColor: Color = Color(0xFF205EA3)
    override val iconButtonStandardIconDefaultHeight: Float = 24f
    override val iconButtonStandardIconDefaultWidth: Float = 24f
    /**
     * The icon control family has separate default and active icon colors, and
     * iconControlIconDefaultColor further down holds a third value. The three are independent
     * literals, so updating one leaves the others unchanged.
     */
    override val iconControlButtonContainerActiveColor: Color = Color(0xFFE2E9ED)
    override val iconControlButtonContainerDefaultHeight: Float = 44f
    override val iconControlButtonContainerDefaultMinWidth: Float = 44f
    override val iconControlButtonContainerDefaultRadius: Float = 8f
    override val iconControlButtonContainerHoverColor: Color = Color(0xFFF0F4F6)
    override val iconControlButtonIconActiveColor: Color = Color(0xFF21262A)
    override val iconControlButtonIconDefaultColor: Color = Color(0xFF5D686F)
    override val iconControlButtonIconDefaultHeight: Float = 28f
    override val iconControlButtonIconDefaultWidth: Float = 28f
    override val iconControlContainerDefaultBorderStroke: Float = 0f
    /**
     * The 1 and 0.5 overlay opacities pair with a Color.Transparent overlay color, whose own alpha
     * is zero. The visible result depends on whether the consumer multiplies the opacity with that
     * alpha or replaces it; Compose's copy(alpha = ...) replaces it.
     */
    override val iconControlContainerOverlayActiveOpacity: Float = 1f
    override val iconControlContainerOverlayDefaultColor: Color = Color.Transparent
    override val iconControlContainerOverlayDefaultOpacity: Float = 0f
    override val iconControlContainerOverlayPressedOpacity: Float = 0.5f
    override val iconControlIconDefaultColor: Color = Color(0xFF6B6C72)
    /**
     * Held as the text "false" rather than a Boolean, so a consumer has to compare or parse the
     * string before using it as a flag.
     */
    override val includeFontSpacing: String = "false"
    /**
     * Top and bottom padding of 10 each leave 48 − 20 = 28, which equals largeIconDefaultHeight
     * and containerLargeLineHeight. Changing the height or either vertical padding alone breaks
     * that fit.
     */
    override val largeContainerDefaultHeight: Float = 48f
    override val largeContainerDefaultMinWidth: Float = 120f
    /**
     * The block and inline paddings (6 and 8) hold different numbers from the explicit top,
     * bottom, left and right paddings (10, 10, 20, 20). They are separate properties, and nothing
     * here links the two sets.
     */
    override val largeContainerDefaultPaddingBlock: Float = 6f
    override val largeContainerDefaultPaddingBottom: Float = 10f
    override val largeContainerDefaultPaddingInline: Float = 8f
    override val largeContainerDefaultPaddingLeft: Float = 20f
    override val largeContainerDefaultPaddingRight: Float = 20f
    override val largeContainerDefaultPaddingTop: Float = 10f
    override val largeContainerDefaultRadius: Float = 4f
    override val largeContainerFocusSecondaryGap: Float = 4f
    override val largeContainerWithIconPaddingBottom: Float = 10f
    /**
     * With an icon, the left padding drops from 20 to 12 while the right padding stays at 20. For
     * example, 12 of padding, a 28 icon and 8 of spacing place the label start 48 from the left
     * edge.
     */
    override val largeContainerWithIconPaddingLeft: Float = 12f
    override val largeContainerWithIconPaddingRight: Float = 20f
    override val largeContainerWithIconPaddingTop: Float = 10f
    override val largeIconDefaultHeight: Float = 28f
    /**
     * Only the large icon has a nonzero inline padding (2); the medium and small icons use 0.
     */
    override val largeIconDefaultPaddingInline: Float = 2f
    override val largeIconDefaultSpacing: Float = 8f
    override val largeIconDefaultWidth: Float = 28f
    override val largeLabelDefaultFont: String = "AvenirNextForINTUITVar"
    override val largeLabelDefaultFontSize: Float = 20f
    override val largeLabelDefaultFontWeight: Float = 600f
    /**
     * The value 1.3 is far below any font size here, so it is not an absolute height like the 28
     * of containerLargeLineHeight. Read as a multiplier of the 20 font size, it would give 26.
     * Every *LabelDefaultLineHeight property holds the same 1.3.
     */
    override val largeLabelDefaultLineHeight: Float = 1.3f
    override val largeLabelDefaultPaddingInline: Float = 12f
    /**
     * A short style key stored as text. The large, medium and small label sets use B1, B2 and B4,
     * and nothing in this class checks the key.
     */
    override val largeLabelDefaultTypography: String = "B1"
    /**
     * This uses the same fit rule as the large set: 36 − 6 − 6 = 24, which matches
     * mediumIconDefaultHeight and containerMediumLineHeight.
     */
    override val mediumContainerDefaultHeight: Float = 36f
    override val mediumContainerDefaultMinWidth: Float = 100f
    override val mediumContainerDefaultPaddingBlock: Float = 4f
    override val mediumContainerDefaultPaddingBottom: Float = 6f
    override val mediumContainerDefaultPaddingInline: Float = 8f
    override val mediumContainerDefaultPaddingLeft: Float = 16f
    override val mediumContainerDefaultPaddingRight: Float = 16f
    override val mediumContainerDefaultPaddingTop: Float = 6f
    override val mediumContainerDefaultRadius: Float = 4f
    override val mediumContainerFocusSecondaryGap: Float = 4f
    override val mediumContainerWithIconPaddingBottom: Float = 6f
    /**
     * With an icon, the left padding halves from 16 to 8. For example, 8 of padding, a 24 icon and
     * 4 of spacing place the label start 36 from the left edge.
     */
    override val mediumContainerWithIconPaddingLeft: Float = 8f
    override val mediumContainerWithIconPaddingRight: Float = 16f
    override val mediumContainerWithIconPaddingTop: Float = 6f
    override val mediumIconDefaultHeight: Float = 24f
    override val mediumIconDefaultPaddingInline: Float = 0f
    override val mediumIconDefaultSpacing: Float = 4f
    override val mediumIconDefaultWidth: Float = 24f
    override val mediumLabelDefaultFont: String = "AvenirNextForINTUITVar"
    override val mediumLabelDefaultFontSize: Float = 16f
    override val mediumLabelDefaultFontWeight: Float = 600f
    override val mediumLabelDefaultLineHeight: Float = 1.3f
    override val mediumLabelDefaultPaddingInline: Float = 8f
    override val mediumLabelDefaultTypography: String = "B2"
    /**
     * The persistent button uses the same default, hover and active color literals as
     * primaryStandard*. Its height of 44 and radius of 0 match
     * primaryStandardContainerPersistentHeight and primaryStandardContainerPersistentRadius. All
     * of these are separate literals that must be edited together to stay equal.
     */
    override val persistentButtonContainerActiveColor: Color = Color(0xFF103661)
    override val persistentButtonContainerDefaultColor: Color = Color(0xFF205EA3)
    override val persistentButtonContainerDefaultHeight: Float = 44f
    override val persistentButtonContainerDefaultMinWidth: Float = 88f
    override val persistentButtonContainerDefaultRadius: Float = 0f
    override val persistentButtonContainerHoverColor: Color = Color(0xFF17497F)
    override val persistentButtonIconDefaultHeight: Float = 20f
    override val persistentButtonIconDefaultSpacing: Float = 4f
    override val persistentButtonIconDefaultWidth: Float = 20f
    override val persistentButtonLabelDefaultColor: Color = Color.White
    override val persistentButtonLabelDefaultFont: String = "AvenirNextForINTUITVar"
    override val persistentButtonLabelDefaultFontSize: Float = 16f
    override val persistentButtonLabelDefaultFontWeight: Float = 600f
    override val persistentButtonLabelDefaultLineHeight: Float = 1.3f
    /**
     * Holds four space-separated numbers in one String. A consumer has to split and parse it, and
     * the order in which the four numbers are applied is decided by that consumer.
     */
    override val persistentButtonLabelDefaultSpacing: String = "8 16 8 16"
    override val persistentButtonLoaderColor: Color = Color.White
    override val persistentContainerDefaultBackgroundColor: Color = Color(0xFF205EA3)
    override val persistentContainerDefaultBorderStroke: Float = 0f
    override val persistentContainerDefaultColor: Color = Color.White
    override val persistentContainerDefaultRadius: Float = 0f
    /**
     * These overlay steps (0, 0.25, 0.4) and the overlay color are the same as the
     * primaryStandard* overlay values further down.
     */
    override val persistentContainerOverlayActiveOpacity: Float = 0.4f
    override val persistentContainerOverlayDefaultColor: Color = Color(0xFF393A3D)
    override val persistentContainerOverlayDefaultOpacity: Float = 0f
    override val persistentContainerOverlayPressedOpacity: Float = 0.25f
    override val persistentContainerProcessingColor: Color = Color.White
    override val persistentIconDefaultColor: Color = Color.White
    /**
     * Unlike primaryStandard, whose overlay tops out at 0.4, the destructive, special and primary
     * FAB families reach an overlay opacity of 1 when active and 0.5 when pressed.
     */
    override val primaryDestructiveContainerActiveColor: Color = Color(0xFF8F1229)
    override val primaryDestructiveContainerDefaultBackgroundColor: Color = Color(0xFFD52B1E)
    override val primaryDestructiveContainerDefaultBorderStroke: Float = 0f
    override val primaryDestructiveContainerDefaultColor: Color = Color.White
    override val primaryDestructiveContainerHoverColor: Color = Color(0xFFB61A37)
    override val primaryDestructiveContainerOverlayActiveOpacity: Float = 1f
    override val primaryDestructiveContainerOverlayDefaultColor: Color = Color(0xFFB80000)
    override val primaryDestructiveContainerOverlayDefaultOpacity: Float = 0f
    override val primaryDestructiveContainerOverlayPressedOpacity: Float = 0.5f
    override val primaryDestructiveContainerProcessingColor: Color = Color.White
    override val primaryDestructiveIconDefaultColor: Color = Color.White
    override val primaryDestructiveLabelDefaultColor: Color = Color.White
    override val primaryDestructiveLoaderDefaultColor: Color = Color.White
    /**
     * The background and overlay color are the same literal, and the icon is white, as in
     * primaryStandard.
     */
    override val primaryFabContainerDefaultBackgroundColor: Color = Color(0xFF205EA3)
    override val primaryFabContainerDefaultBorderStroke: Float = 0f
    override val primaryFabContainerOverlayActiveOpacity: Float = 1f
    override val primaryFabContainerOverlayDefaultColor: Color = Color(0xFF205EA3)
    override val primaryFabContainerOverlayDefaultOpacity: Float = 0f
    override val primaryFabContainerOverlayPressedOpacity: Float = 0.5f
    override val primaryFabIconDefaultColor: Color = Color.White
    /**
     * In every floating action button variant, shadow blur and offset grow from 4 at rest to 6
     * when active. The standard primary variant uses a different default shadow color from the
     * color shared by the other three variants.
     */
    override val primaryFloatingActionButtonMiniContainerActiveColor: Color = Color(0xFF103661)
    override val primaryFloatingActionButtonMiniContainerDefaultColor: Color = Color(0xFF205EA3)
    override val primaryFloatingActionButtonMiniContainerDefaultHeight: Float = 40f
    override val primaryFloatingActionButtonMiniContainerDefaultMinWidth: Float = 40f
    override val primaryFloatingActionButtonMiniContainerHoverColor: Color = Color(0xFF17497F)
    override val primaryFloatingActionButtonMiniIconDefaultColor: Color = Color.White
    /**
     * This mini icon is 24, while fabIconMiniHeight is 20. The fab* and *FloatingActionButton*
     * families are read independently of each other.
     */
    override val primaryFloatingActionButtonMiniIconDefaultHeight: Float = 24f
    override val primaryFloatingActionButtonMiniIconDefaultWidth: Float = 24f
    override val primaryFloatingActionButtonMiniShadowActiveBlur: Float = 6f
    override val primaryFloatingActionButtonMiniShadowActiveOffset: Float = 6f
    override val primaryFloatingActionButtonMiniShadowDefaultBlur: Float = 4f
    override val primaryFloatingActionButtonMiniShadowDefaultColor: Color = Color(0xFF4C555B)
    override val primaryFloatingActionButtonMiniShadowDefaultOffset: Float = 4f
    override val primaryFloatingActionButtonMiniShadowDefaultOpacity: Float = 0.25f
    override val primaryFloatingActionButtonStandardContainerActiveColor: Color = Color(0xFF103661)
    override val primaryFloatingActionButtonStandardContainerDefaultColor: Color = Color(0xFF205EA3)
    override val primaryFloatingActionButtonStandardContainerDefaultHeight: Float = 56f
    override val primaryFloatingActionButtonStandardContainerDefaultMinWidth: Float = 56f
    override val primaryFloatingActionButtonStandardContainerHoverColor: Color = Color(0xFF17497F)
    override val primaryFloatingActionButtonStandardIconDefaultColor: Color = Color.White
    override val primaryFloatingActionButtonStandardIconDefaultHeight: Float = 24f
    override val primaryFloatingActionButtonStandardIconDefaultWidth: Float = 24f
    override val primaryFloatingActionButtonStandardShadowActiveBlur: Float = 6f
    override val primaryFloatingActionButtonStandardShadowActiveOffset: Float = 6f
    override val primaryFloatingActionButtonStandardShadowDefaultBlur: Float = 4f
    override val primaryFloatingActionButtonStandardShadowDefaultColor: Color = Color(0xFF393A3D)
    override val primaryFloatingActionButtonStandardShadowDefaultOffset: Float = 4f
    override val primaryFloatingActionButtonStandardShadowDefaultOpacity: Float = 0.25f
    /**
     * Passive pairs a light filled background with dark content. Its label and loader share one
     * literal, while its icon, processing color and container color share another.
     */
    override val primaryPassiveContainerActiveColor: Color = Color(0xFFC3CED5)
    override val primaryPassiveContainerDefaultBackgroundColor: Color = Color(0xFFE3E5E8)
    override val primaryPassiveContainerDefaultBorderStroke: Float = 0f
    override val primaryPassiveContainerDefaultColor: Color = Color(0xFF393A3D)
    override val primaryPassiveContainerHoverColor: Color = Color(0xFFD5DEE3)
    override val primaryPassiveContainerOverlayActiveOpacity: Float = 0.2f
    override val primaryPassiveContainerOverlayDefaultColor: Color = Color(0xFF393A3D)
    override val primaryPassiveContainerOverlayDefaultOpacity: Float = 0f
    override val primaryPassiveContainerOverlayPressedOpacity: Float = 0.1f
    override val primaryPassiveContainerProcessingColor: Color = Color(0xFF393A3D)
    override val primaryPassiveIconDefaultColor: Color = Color(0xFF393A3D)
    override val primaryPassiveLabelDefaultColor: Color = Color(0xFF21262A)
    override val primaryPassiveLoaderDefaultColor: Color = Color(0xFF21262A)
    /**
     * The special family has its own background and overlay colors, but its hover and active
     * colors are the same literals as primaryStandard's.
     */
    override val primarySpecialContainerActiveColor: Color = Color(0xFF103661)
    override val primarySpecialContainerDefaultBackgroundColor: Color = Color(0xFFFF6A00)
    override val primarySpecialContainerDefaultBorderStroke: Float = 0f
    override val primarySpecialContainerDefaultColor: Color = Color.White
    override val primarySpecialContainerHoverColor: Color = Color(0xFF17497F)
    override val primarySpecialContainerOverlayActiveOpacity: Float = 1f
    override val primarySpecialContainerOverlayDefaultColor: Color = Color(0xFFF95700)
    override val primarySpecialContainerOverlayDefaultOpacity: Float = 0f
    override val primarySpecialContainerOverlayPressedOpacity: Float = 0.5f
    override val primarySpecialContainerProcessingColor: Color = Color.White
    override val primarySpecialIconDefaultColor: Color = Color.White
    override val primarySpecialLabelDefaultColor: Color = Color.White
    override val primarySpecialLoaderDefaultColor: Color = Color.White
    override val primaryStandardContainerActiveColor: Color = Color(0xFF103661)
    override val primaryStandardContainerDefaultBackgroundColor: Color = Color(0xFF205EA3)
    override val primaryStandardContainerDefaultBorderStroke: Float = 0f
    override val primaryStandardContainerDefaultColor: Color = Color.White
    override val primaryStandardContainerHoverColor: Color = Color(0xFF17497F)
    /**
     * The overlay runs 0, 0.25 and 0.4 for default, pressed and active, and its color is the same
     * literal as the persistent overlay color above.
     */
    override val primaryStandardContainerOverlayActiveOpacity: Float = 0.4f
    override val primaryStandardContainerOverlayDefaultColor: Color = Color(0xFF393A3D)
    override val primaryStandardContainerOverlayDefaultOpacity: Float = 0f
    override val primaryStandardContainerOverlayPressedOpacity: Float = 0.25f
    /**
     * Height 44 and radius 0 match persistentButtonContainerDefaultHeight and
     * persistentButtonContainerDefaultRadius.
     */
    override val primaryStandardContainerPersistentHeight: Float = 44f
    override val primaryStandardContainerPersistentRadius: Float = 0f
    override val primaryStandardContainerProcessingColor: Color = Color.White
    override val primaryStandardIconDefaultColor: Color = Color.White
    override val primaryStandardLabelDefaultColor: Color = Color.White
    override val primaryStandardLoaderDefaultColor: Color = Color.White
    /**
     * These durations carry no unit here. Rotation (1.2) is exactly twice expansion (0.6), so the
     * ratio holds only while both are scaled together.
     */
    override val processingAnimationExpandDuration: Float = 0.6f
    override val processingAnimationRotateDuration: Float = 1.2f
    /**
     * In both dot sizes the center radius is 1.5 times the edge radius: 4.5 against 3 for large
     * and 3 against 2 for small.
     */
    override val processingDotLargeCenterRadius: Float = 4.5f
    override val processingDotLargeEdgeRadius: Float = 3f
    override val processingDotSmallCenterRadius: Float = 3f
    override val processingDotSmallEdgeRadius: Float = 2f
    /**
     * The secondary families use a transparent background with a 2-wide outline. BorderStroke and
     * BorderWidth both hold 2, so both need editing together if the two are to stay equal.
     */
    override val secondaryDestructiveContainerActiveColor: Color = Color(0xFFFFE7E7)
    override val secondaryDestructiveContainerDefaultBackgroundColor: Color = Color.Transparent
    override val secondaryDestructiveContainerDefaultBorderColor: Color = Color(0xFFDB334D)
    override val secondaryDestructiveContainerDefaultBorderStroke: Float = 2f
    override val secondaryDestructiveContainerDefaultBorderWidth: Float = 2f
    override val secondaryDestructiveContainerDefaultColor: Color = Color(0xFFB80000)
    override val secondaryDestructiveContainerHoverColor: Color = Color(0xFFFFF6F6)
    override val secondaryDestructiveContainerOverlayActiveOpacity: Float = 0.2f
    override val secondaryDestructiveContainerOverlayDefaultColor: Color = Color(0xFFDB334D)
    override val secondaryDestructiveContainerOverlayDefaultOpacity: Float = 0f
    override val secondaryDestructiveContainerOverlayPressedOpacity: Float = 0.1f
    override val secondaryDestructiveContainerProcessingColor: Color = Color(0xFFDB334D)
    override val secondaryDestructiveIconDefaultColor: Color = Color(0xFFB80000)
    override val secondaryDestructiveLabelDefaultColor: Color = Color(0xFFDB334D)
    override val secondaryDestructiveLoaderDefaultColor: Color = Color(0xFFDB334D)
    /**
     * The white background pairs with an icon color that is the same literal as the overlay color,
     * and this family has no hover or active container color of its own.
     */
    override val secondaryFabContainerDefaultBackgroundColor: Color = Color.White
    override val secondaryFabContainerDefaultBorderStroke: Float = 0f
    override val secondaryFabContainerOverlayActiveOpacity: Float = 0.4f
    override val secondaryFabContainerOverlayDefaultColor: Color = Color(0xFF205EA3)
    override val secondaryFabContainerOverlayDefaultOpacity: Float = 0f
    override val secondaryFabContainerOverlayPressedOpacity: Float = 0.2f
    override val secondaryFabIconDefaultColor: Color = Color(0xFF205EA3)
    override val secondaryFloatingActionButtonMiniContainerActiveColor: Color = Color(0xFFD2DFED)
    override val secondaryFloatingActionButtonMiniContainerDefaultColor: Color = Color.White
    override val secondaryFloatingActionButtonMiniContainerDefaultHeight: Float = 40f
    override val secondaryFloatingActionButtonMiniContainerDefaultMinWidth: Float = 40f
    override val secondaryFloatingActionButtonMiniContainerHoverColor: Color = Color(0xFFE9EFF6)
    override val secondaryFloatingActionButtonMiniIconDefaultColor: Color = Color(0xFF205EA3)
    override val secondaryFloatingActionButtonMiniIconDefaultHeight: Float = 24f
    override val secondaryFloatingActionButtonMiniIconDefaultWidth: Float = 24f
    override val secondaryFloatingActionButtonMiniShadowActiveBlur: Float = 6f
    override val secondaryFloatingActionButtonMiniShadowActiveOffset: Float = 6f
    override val secondaryFloatingActionButtonMiniShadowDefaultBlur: Float = 4f
    override val secondaryFloatingActionButtonMiniShadowDefaultColor: Color = Color(0xFF4C555B)
    override val secondaryFloatingActionButtonMiniShadowDefaultOffset: Float = 4f
    override val secondaryFloatingActionButtonMiniShadowDefaultOpacity: Float = 0.25f
    override val secondaryFloatingActionButtonStandardContainerActiveColor: Color = Color(0xFFD2DFED)
    override val secondaryFloatingActionButtonStandardContainerDefaultColor: Color = Color.White
    override val secondaryFloatingActionButtonStandardContainerDefaultHeight: Float = 56f
    override val secondaryFloatingActionButtonStandardContainerDefaultMinWidth: Float = 56f
    override val secondaryFloatingActionButtonStandardContainerHoverColor: Color = Color(0xFFE9EFF6)
    override val secondaryFloatingActionButtonStandardIconDefaultColor: Color = Color(0xFF205EA3)
    override val secondaryFloatingActionButtonStandardIconDefaultHeight: Float = 24f
    override val secondaryFloatingActionButtonStandardIconDefaultWidth: Float = 24f
    override val secondaryFloatingActionButtonStandardShadowActiveBlur: Float = 6f
    override val secondaryFloatingActionButtonStandardShadowActiveOffset: Float = 6f
    override val secondaryFloatingActionButtonStandardShadowDefaultBlur: Float = 4f
    override val secondaryFloatingActionButtonStandardShadowDefaultColor: Color = Color(0xFF4C555B)
    override val secondaryFloatingActionButtonStandardShadowDefaultOffset: Float = 4f
    override val secondaryFloatingActionButtonStandardShadowDefaultOpacity: Float = 0.25f
    /**
     * Passive uses a transparent background, with a neutral border color that differs from its
     * 0xFF393A3D container and icon color.
     */
    override val secondaryPassiveContainerActiveColor: Color = Color(0xFFE2E9ED)
    override val secondaryPassiveContainerDefaultBackgroundColor: Color = Color.Transparent
    override val secondaryPassiveContainerDefaultBorderColor: Color = Color(0xFF6B6C72)
    override val secondaryPassiveContainerDefaultBorderStroke: Float = 2f
    override val secondaryPassiveContainerDefaultBorderWidth: Float = 2f
    override val secondaryPassiveContainerDefaultColor: Color = Color(0xFF393A3D)
    override val secondaryPassiveContainerHoverColor: Color = Color(0xFFF0F4F6)
    override val secondaryPassiveContainerOverlayActiveOpacity: Float = 0.2f
    override val secondaryPassiveContainerOverlayDefaultColor: Color = Color(0xFF393A3D)
    override val secondaryPassiveContainerOverlayDefaultOpacity: Float = 0f
    override val secondaryPassiveContainerOverlayPressedOpacity: Float = 0.1f
    override val secondaryPassiveContainerProcessingColor: Color = Color(0xFF393A3D)
    override val secondaryPassiveIconDefaultColor: Color = Color(0xFF393A3D)
    override val secondaryPassiveLabelDefaultColor: Color = Color(0xFF21262A)
    override val secondaryPassiveLoaderDefaultColor: Color = Color(0xFF21262A)
    /**
     * Label and loader share one literal, while the border, container and icon share another.
     */
    override val secondarySpecialContainerActiveColor: Color = Color(0xFFE0EDFF)
    override val secondarySpecialContainerDefaultBackgroundColor: Color = Color.Transparent
    override val secondarySpecialContainerDefaultBorderColor: Color = Color(0xFFF95700)
    override val secondarySpecialContainerDefaultBorderStroke: Float = 2f
    override val secondarySpecialContainerDefaultBorderWidth: Float = 2f
    override val secondarySpecialContainerDefaultColor: Color = Color(0xFFF95700)
    override val secondarySpecialContainerHoverColor: Color = Color(0xFFF4F9FF)
    override val secondarySpecialContainerOverlayActiveOpacity: Float = 0.2f
    override val secondarySpecialContainerOverlayDefaultColor: Color = Color(0xFFFF6A00)
    override val secondarySpecialContainerOverlayDefaultOpacity: Float = 0f
    override val secondarySpecialContainerOverlayPressedOpacity: Float = 0.1f
    override val secondarySpecialContainerProcessingColor: Color = Color(0xFFFF6A00)
    override val secondarySpecialIconDefaultColor: Color = Color(0xFFF95700)
    override val secondarySpecialLabelDefaultColor: Color = Color(0xFF103661)
    override val secondarySpecialLoaderDefaultColor: Color = Color(0xFF103661)
    override val secondaryStandardContainerActiveColor: Color = Color(0xFFD2DFED)
    override val secondaryStandardContainerDefaultBackgroundColor: Color = Color.Transparent
    override val secondaryStandardContainerDefaultBorderColor: Color = Color(0xFF205EA3)
    override val secondaryStandardContainerDefaultBorderStroke: Float = 2f
    override val secondaryStandardContainerDefaultBorderWidth: Float = 2f
    override val secondaryStandardContainerDefaultColor: Color = Color(0xFF205EA3)
    override val secondaryStandardContainerHoverColor: Color = Color(0xFFE9EFF6)
    override val secondaryStandardContainerOverlayActiveOpacity: Float = 0.2f
    override val secondaryStandardContainerOverlayDefaultColor: Color = Color(0xFF205EA3)
    override val secondaryStandardContainerOverlayDefaultOpacity: Float = 0f
    override val secondaryStandardContainerOverlayPressedOpacity: Float = 0.1f
    override val secondaryStandardContainerProcessingColor: Color = Color(0xFF205EA3)
    override val secondaryStandardIconDefaultColor: Color = Color(0xFF205EA3)
    override val secondaryStandardLabelDefaultColor: Color = Color(0xFF205EA3)
    override val secondaryStandardLoaderDefaultColor: Color = Color(0xFF205EA3)
    /**
     * This uses the same fit rule as the large and medium sets: 24 − 4 − 4 = 16, which matches
     * smallIconDefaultHeight and containerSmallLineHeight.
     */
    override val smallContainerDefaultHeight: Float = 24f
    override val smallContainerDefaultMinWidth: Float = 80f
    /**
     * The block and inline paddings (2 and 4) differ from the explicit top, bottom, left and right
     * paddings (4, 4, 8, 8), as they do in the larger sets.
     */
    override val smallContainerDefaultPaddingBlock: Float = 2f
    override val smallContainerDefaultPaddingBottom: Float = 4f
    override val smallContainerDefaultPaddingInline: Float = 4f
    override val smallContainerDefaultPaddingLeft: Float = 8f
    override val smallContainerDefaultPaddingRight: Float = 8f
    override val smallContainerDefaultPaddingTop: Float = 4f
    override val smallContainerDefaultRadius: Float = 4f
    override val smallContainerFocusSecondaryGap: Float = 4f
    override val smallContainerWithIconPaddingBottom: Float = 4f
    /**
     * With an icon, the left padding halves from 8 to 4. For example, 4 of padding, a 16 icon and
     * 2 of spacing place the label start 22 from the left edge.
     */
    override val smallContainerWithIconPaddingLeft: Float = 4f
    override val smallContainerWithIconPaddingRight: Float = 8f
    override val smallContainerWithIconPaddingTop: Float = 4f
    override val smallIconDefaultHeight: Float = 16f
    override val smallIconDefaultPaddingInline: Float = 0f
    override val smallIconDefaultSpacing: Float = 2f
    override val smallIconDefaultWidth: Float = 16f
    override val smallLabelDefaultFont: String = "AvenirNextForINTUITVar"
    override val smallLabelDefaultFontSize: Float = 12f
    override val smallLabelDefaultFontWeight: Float = 600f
    override val smallLabelDefaultLineHeight: Float = 1.3f
    override val smallLabelDefaultPaddingInline: Float = 4f
    override val smallLabelDefaultTypography: String = "B4"
    /**
     * Each tertiary family repeats its secondary counterpart's colors and opacities exactly. The
     * only difference is a border stroke of 0, with no border color or border width property.
     */
    override val tertiaryDestructiveContainerActiveColor: Color = Color(0xFFFFE7E7)
    override val tertiaryDestructiveContainerDefaultBackgroundColor: Color = Color.Transparent
    override val tertiaryDestructiveContainerDefaultBorderStroke: Float = 0f
    override val tertiaryDestructiveContainerDefaultColor: Color = Color(0xFFB80000)
    override val tertiaryDestructiveContainerHoverColor: Color = Color(0xFFFFF6F6)
    override val tertiaryDestructiveContainerOverlayActiveOpacity: Float = 0.2f
    override val tertiaryDestructiveContainerOverlayDefaultColor: Color = Color(0xFFDB334D)
    override val tertiaryDestructiveContainerOverlayDefaultOpacity: Float = 0f
    override val tertiaryDestructiveContainerOverlayPressedOpacity: Float = 0.1f
    override val tertiaryDestructiveContainerProcessingColor: Color = Color(0xFFDB334D)
    override val tertiaryDestructiveIconDefaultColor: Color = Color(0xFFB80000)
    override val tertiaryDestructiveLabelDefaultColor: Color = Color(0xFFDB334D)
    override val tertiaryDestructiveLoaderDefaultColor: Color = Color(0xFFDB334D)
    /**
     * These passive values are the same as the secondaryPassive ones, down to the 0.1 and 0.2
     * overlay steps.
     */
    override val tertiaryPassiveContainerActiveColor: Color = Color(0xFFE2E9ED)
    override val tertiaryPassiveContainerDefaultBackgroundColor: Color = Color.Transparent
    override val tertiaryPassiveContainerDefaultBorderStroke: Float = 0f
    override val tertiaryPassiveContainerDefaultColor: Color = Color(0xFF393A3D)
    override val tertiaryPassiveContainerHoverColor: Color = Color(0xFFF0F4F6)
    override val tertiaryPassiveContainerOverlayActiveOpacity: Float = 0.2f
    override val tertiaryPassiveContainerOverlayDefaultColor: Color = Color(0xFF393A3D)
    override val tertiaryPassiveContainerOverlayDefaultOpacity: Float = 0f
    override val tertiaryPassiveContainerOverlayPressedOpacity: Float = 0.1f
    override val tertiaryPassiveContainerProcessingColor: Color = Color(0xFF393A3D)
    override val tertiaryPassiveIconDefaultColor: Color = Color(0xFF393A3D)
    override val tertiaryPassiveLabelDefaultColor: Color = Color(0xFF21262A)
    override val tertiaryPassiveLoaderDefaultColor: Color = Color(0xFF21262A)
    /**
     * These special values repeat secondarySpecial's colors, with the label and loader color
     * differing from the icon and container color.
     */
    override val tertiarySpecialContainerActiveColor: Color = Color(0xFFE0EDFF)
    override val tertiarySpecialContainerDefaultBackgroundColor: Color = Color.Transparent
    override val tertiarySpecialContainerDefaultBorderStroke: Float = 0f
    override val tertiarySpecialContainerDefaultColor: Color = Color(0xFFF95700)
    override val tertiarySpecialContainerHoverColor: Color = Color(0xFFF4F9FF)
    override val tertiarySpecialContainerOverlayActiveOpacity: Float = 0.2f
    override val tertiarySpecialContainerOverlayDefaultColor: Color = Color(0xFFFF6A00)
    override val tertiarySpecialContainerOverlayDefaultOpacity: Float = 0f
    override val tertiarySpecialContainerOverlayPressedOpacity: Float = 0.1f
    override val tertiarySpecialContainerProcessingColor: Color = Color(0xFFFF6A00)
    override val tertiarySpecialIconDefaultColor: Color = Color(0xFFF95700)
    override val tertiarySpecialLabelDefaultColor: Color = Color(0xFF103661)
    override val tertiarySpecialLoaderDefaultColor: Color = Color(0xFF103661)
    /**
     * These standard values use one color literal for the container, overlay, processing, icon,
     * label and loader, so a single change here would have to be repeated across all six
     * properties.
     */
    override val tertiaryStandardContainerActiveColor: Color = Color(0xFFD2DFED)
    override val tertiaryStandardContainerDefaultBackgroundColor: Color = Color.Transparent
    override val tertiaryStandardContainerDefaultBorderStroke: Float = 0f
    override val tertiaryStandardContainerDefaultColor: Color = Color(0xFF205EA3)
    override val tertiaryStandardContainerHoverColor: Color = Color(0xFFE9EFF6)
    override val tertiaryStandardContainerOverlayActiveOpacity: Float = 0.2f
    override val tertiaryStandardContainerOverlayDefaultColor: Color = Color(0xFF205EA3)
    override val tertiaryStandardContainerOverlayDefaultOpacity: Float = 0f
    override val tertiaryStandardContainerOverlayPressedOpacity: Float = 0.1f
    override val tertiaryStandardContainerProcessingColor: Color = Color(0xFF205EA3)
    override val tertiaryStandardIconDefaultColor: Color = Color(0xFF205EA3)
    override val tertiaryStandardLabelDefaultColor: Color = Color(0xFF205EA3)
    override val tertiaryStandardLoaderDefaultColor: Color = Color(0xFF205EA3)
}
