/*
 * Supplies one fixed set of values for the ButtonTokens interface: sizes, spacings, radii,
 * opacities, font names and colors for every button kind and size. Every member is an override set
 * once to a constant, so an instance holds no changing state and needs no call order. Members
 * group by size (mini, small, standard, medium, large), by emphasis (primary, secondary, tertiary)
 * and by tone (standard, destructive, passive, special), plus floating action, icon, icon control
 * and persistent buttons. Colors are Compose Color values built from a 0xAARRGGBB long, so the
 * first byte is alpha. Sizes are bare Floats with no unit attached.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.ButtonTokens

/**
 * Only constant overrides, so any two instances hold identical values and either can be passed
 * wherever ButtonTokens is expected.
 */
public class TurbotaxDarkButtonTokens : ButtonTokens {
    /**
     * baseContainerDisabledOpacity and containerDisabledOpacity both hold 0.5 but are separate
     * members, so changing one leaves the other at 0.5.
     */
    override val baseContainerDisabledOpacity: Float = 0.5f
    /**
     * The elevation of 6 is the same number as the floating action button active shadow blur and
     * offset further down, but nothing links them; editing one does not move the others.
     */
    override val containerDefaultElevation: Float = 6f
    /**
     * The font is kept as a family name string, not a font object, so code that reads it must
     * resolve the name. The same string appears in five members in all (this one, the large,
     * medium and small label fonts and the persistent button label), so a rename has to touch each
     * of them.
     */
    override val containerDefaultFont: String = "AvenirNextForINTUITVar"
    /**
     * The container font weight is 500, while every label font weight below is 600, so the
     * container and label tokens give different weights for the same button.
     */
    override val containerDefaultFontWeight: Float = 500f
    /**
     * Every opacity in this class lies between 0 and 1, with 1 fully opaque.
     */
    override val containerDefaultOpacity: Float = 1f
    /**
     * The radius of 4 matches the small, medium and large DefaultRadius members; the persistent
     * button radii are 0 and the icon button radii 8.
     */
    override val containerDefaultRadius: Float = 4f
    override val containerDisabledOpacity: Float = 0.5f
    /**
     * For the large container, a line height of 28 inside a height of 48 leaves 48 − 28 = 20 of
     * vertical room, while its top and bottom spacings are 0.
     */
    override val containerLargeFontSize: Float = 20f
    override val containerLargeHeight: Float = 48f
    /**
     * The large icon is 28 × 28, the same as the large line height, so an icon and one line of
     * text take equal height.
     */
    override val containerLargeIconDefaultHeight: Float = 28f
    override val containerLargeIconDefaultSpacing: Float = 12f
    override val containerLargeIconDefaultWidth: Float = 28f
    override val containerLargeLineHeight: Float = 28f
    /**
     * Minimum widths rise with size: small 80, mini 88, standard 88, medium 100, large 120. Mini,
     * at height 32, is taller than small at 24.
     */
    override val containerLargeMinWidth: Float = 120f
    override val containerLargeSpacingBottom: Float = 0f
    override val containerLargeSpacingLeft: Float = 20f
    override val containerLargeSpacingRight: Float = 20f
    override val containerLargeSpacingTop: Float = 0f
    /**
     * Medium and standard share font size 16, height 36, line height 24, icon spacing 8 and all
     * four spacings; they differ only in icon size (24 against 16) and minimum width (100 against
     * 88).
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
     * For mini, line height 20 inside height 32 leaves 12 of vertical room; the font size is 13.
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
    override val containerProcessingOpacity: Float = 1f
    /**
     * For small, the line height of 16 inside a height of 24 leaves 8, and the 16 × 16 icon equals
     * the line height.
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
    /**
     * Compared with medium, standard keeps the 36 height and 24 line height but shrinks the icon
     * to 16 × 16 and the minimum width to 88.
     */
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
     * Floating action buttons are square: 56 × 56 by default and 40 × 40 for mini. With icons of
     * 24 and 20, that leaves 56 − 24 = 32 and 40 − 20 = 20 of each side not taken by the icon.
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
     * A border stroke of 0 gives no border; only the secondary destructive, passive, special and
     * standard containers set it to 2.
     */
    override val iconButtonContainerDefaultBorderStroke: Float = 0f
    override val iconButtonContainerDefaultHeight: Float = 48f
    override val iconButtonContainerDefaultWidth: Float = 48f
    /**
     * The overlay color for icon buttons is fully opaque (alpha byte 0xff), so the three overlay
     * opacity tokens are all that differ between default (0), pressed (0.2) and active (0.4).
     */
    override val iconButtonContainerOverlayActiveOpacity: Float = 0.4f
    override val iconButtonContainerOverlayDefaultColor: Color = Color(0xfff4f5f8)
    override val iconButtonContainerOverlayDefaultOpacity: Float = 0f
    override val iconButtonContainerOverlayPressedOpacity: Float = 0.2f
    override val iconButtonIconDefaultColor: Color = Color(0xffffffff)
    /**
     * Hover and active colors for the standard icon button are opaque greys, while the icon
     * control button uses translucent white for the same two states.
     */
    override val iconButtonStandardContainerActiveColor: Color = Color(0xff848386)
    /**
     * A 24 × 24 icon in a 44 × 44 minimum box with radius 8 leaves 44 − 24 = 20 spare in each
     * direction.
     */
    override val iconButtonStandardContainerDefaultHeight: Float = 44f
    override val iconButtonStandardContainerDefaultMinWidth: Float = 44f
    override val iconButtonStandardContainerDefaultRadius: Float = 8f
    override val iconButtonStandardContainerHoverColor: Color = Color(0xff66686b)
    override val iconButtonStandardIconDefaultColor: Color = Color(0xffffffff)
    override val iconButtonStandardIconDefaultHeight: Float = 24f
    override val iconButtonStandardIconDefaultWidth: Float = 24f
    /**
     * These colors are white with partial alpha: 0x33 is 51 of 255, about 0.2, for active, and
     * 0x1a is 26 of 255, about 0.1, for hover.
     */
    override val iconControlButtonContainerActiveColor: Color = Color(0x33ffffff)
    override val iconControlButtonContainerDefaultHeight: Float = 44f
    override val iconControlButtonContainerDefaultMinWidth: Float = 44f
    override val iconControlButtonContainerDefaultRadius: Float = 8f
    override val iconControlButtonContainerHoverColor: Color = Color(0x1affffff)
    override val iconControlButtonIconActiveColor: Color = Color(0xffffffff)
    /**
     * The icon is light grey by default and pure white when active.
     */
    override val iconControlButtonIconDefaultColor: Color = Color(0xffe3e5e8)
    /**
     * A 28 × 28 icon inside a 44 minimum box leaves 44 − 28 = 16 spare, less than the 20 left by
     * the standard icon button's 24 icon.
     */
    override val iconControlButtonIconDefaultHeight: Float = 28f
    override val iconControlButtonIconDefaultWidth: Float = 28f
    override val iconControlContainerDefaultBorderStroke: Float = 0f
    override val iconControlContainerOverlayActiveOpacity: Float = 1f
    /**
     * Unlike the other overlay colors, this one is Color.Transparent, whose alpha is already zero,
     * even though its active opacity is 1.
     */
    override val iconControlContainerOverlayDefaultColor: Color = Color.Transparent
    override val iconControlContainerOverlayDefaultOpacity: Float = 0f
    override val iconControlContainerOverlayPressedOpacity: Float = 0.5f
    /**
     * iconControlIconDefaultColor and iconControlButtonIconDefaultColor are separate members with
     * different greys, so each must be edited on its own.
     */
    override val iconControlIconDefaultColor: Color = Color(0xff6b6c72)
    /**
     * This flag is a String holding "false", not a Boolean, so a reader must compare or parse the
     * text; Kotlin's String.toBoolean() returns true only for "true", ignoring case.
     */
    override val includeFontSpacing: String = "false"
    /**
     * The top padding of 10 and bottom padding of 10 sum to 20, leaving 48 − 20 = 28 for content,
     * which equals largeIconDefaultHeight.
     */
    override val largeContainerDefaultHeight: Float = 48f
    override val largeContainerDefaultMinWidth: Float = 120f
    /**
     * PaddingBlock 6 and PaddingInline 8 sit beside explicit top, bottom, left and right paddings
     * with other values (10 and 20); no member here is derived from another.
     */
    override val largeContainerDefaultPaddingBlock: Float = 6f
    override val largeContainerDefaultPaddingBottom: Float = 10f
    override val largeContainerDefaultPaddingInline: Float = 8f
    override val largeContainerDefaultPaddingLeft: Float = 20f
    override val largeContainerDefaultPaddingRight: Float = 20f
    override val largeContainerDefaultPaddingTop: Float = 10f
    override val largeContainerDefaultRadius: Float = 4f
    /**
     * The focus secondary gap is 4 for all three of large, medium and small.
     */
    override val largeContainerFocusSecondaryGap: Float = 4f
    override val largeContainerWithIconPaddingBottom: Float = 10f
    /**
     * With an icon, left padding drops from 20 to 12, a difference of 8 that equals
     * largeIconDefaultSpacing, while right padding stays 20.
     */
    override val largeContainerWithIconPaddingLeft: Float = 12f
    override val largeContainerWithIconPaddingRight: Float = 20f
    override val largeContainerWithIconPaddingTop: Float = 10f
    override val largeIconDefaultHeight: Float = 28f
    /**
     * The large icon has an inline padding of 2, while the medium and small icons have 0.
     */
    override val largeIconDefaultPaddingInline: Float = 2f
    override val largeIconDefaultSpacing: Float = 8f
    override val largeIconDefaultWidth: Float = 28f
    override val largeLabelDefaultFont: String = "AvenirNextForINTUITVar"
    override val largeLabelDefaultFontSize: Float = 20f
    override val largeLabelDefaultFontWeight: Float = 600f
    /**
     * Label line heights are 1.3, on a different scale from container line heights such as 28. As
     * a multiple of the 20 font size it would give 26, not 28, so the two sets cannot stand in for
     * each other.
     */
    override val largeLabelDefaultLineHeight: Float = 1.3f
    override val largeLabelDefaultPaddingInline: Float = 12f
    /**
     * The typography is a text key ("B1", "B2" and "B4" for large, medium and small), so a
     * mistyped key is not caught when compiling.
     */
    override val largeLabelDefaultTypography: String = "B1"
    /**
     * Top 6 plus bottom 6 is 12, and 36 − 12 = 24, which equals mediumIconDefaultHeight.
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
     * With an icon, medium left padding falls from 16 to 8, while mediumIconDefaultSpacing is only
     * 4, so the large-size match between the drop and the icon spacing does not hold here.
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
     * The persistent button is opaque in all three states: default, hover and active are
     * successively lighter blues.
     */
    override val persistentButtonContainerActiveColor: Color = Color(0xff71d2ff)
    override val persistentButtonContainerDefaultColor: Color = Color(0xff34bfff)
    override val persistentButtonContainerDefaultHeight: Float = 44f
    override val persistentButtonContainerDefaultMinWidth: Float = 88f
    /**
     * A radius of 0 gives square corners. Height 44 and radius 0 equal
     * primaryStandardContainerPersistentHeight and primaryStandardContainerPersistentRadius, but
     * they are independent members.
     */
    override val persistentButtonContainerDefaultRadius: Float = 0f
    override val persistentButtonContainerHoverColor: Color = Color(0xff5dccff)
    override val persistentButtonIconDefaultHeight: Float = 20f
    override val persistentButtonIconDefaultSpacing: Float = 4f
    override val persistentButtonIconDefaultWidth: Float = 20f
    override val persistentButtonLabelDefaultColor: Color = Color(0xff282828)
    override val persistentButtonLabelDefaultFont: String = "AvenirNextForINTUITVar"
    override val persistentButtonLabelDefaultFontSize: Float = 16f
    override val persistentButtonLabelDefaultFontWeight: Float = 600f
    override val persistentButtonLabelDefaultLineHeight: Float = 1.3f
    /**
     * The spacing is one string of four space-separated numbers; splitting on spaces gives 8, 16,
     * 8, 16. Which side each number applies to is left to the code that reads it.
     */
    override val persistentButtonLabelDefaultSpacing: String = "8 16 8 16"
    override val persistentButtonLoaderColor: Color = Color(0xff282828)
    /**
     * The persistent background color is the same color as persistentButtonContainerDefaultColor,
     * and each is set separately.
     */
    override val persistentContainerDefaultBackgroundColor: Color = Color(0xff34bfff)
    override val persistentContainerDefaultBorderStroke: Float = 0f
    override val persistentContainerDefaultColor: Color = Color(0xffffffff)
    override val persistentContainerDefaultRadius: Float = 0f
    /**
     * The persistent overlay uses pressed 0.25 and active 0.4, where the primary standard and
     * special overlays use 0.2 and 0.3.
     */
    override val persistentContainerOverlayActiveOpacity: Float = 0.4f
    override val persistentContainerOverlayDefaultColor: Color = Color(0xff0077c5)
    override val persistentContainerOverlayDefaultOpacity: Float = 0f
    override val persistentContainerOverlayPressedOpacity: Float = 0.25f
    override val persistentContainerProcessingColor: Color = Color(0xff21abf6)
    override val persistentIconDefaultColor: Color = Color(0xffffffff)
    /**
     * The destructive fill goes lighter on hover and lighter again on active. Label, icon and
     * processing color are dark 0xff21262a, but the loader is the slightly different 0xff282828.
     */
    override val primaryDestructiveContainerActiveColor: Color = Color(0xffffaca1)
    override val primaryDestructiveContainerDefaultBackgroundColor: Color = Color(0xffff8979)
    override val primaryDestructiveContainerDefaultBorderStroke: Float = 0f
    override val primaryDestructiveContainerDefaultColor: Color = Color(0xff21262a)
    override val primaryDestructiveContainerHoverColor: Color = Color(0xffffa194)
    override val primaryDestructiveContainerOverlayActiveOpacity: Float = 0.4f
    override val primaryDestructiveContainerOverlayDefaultColor: Color = Color(0xffffffff)
    override val primaryDestructiveContainerOverlayDefaultOpacity: Float = 0f
    override val primaryDestructiveContainerOverlayPressedOpacity: Float = 0.2f
    override val primaryDestructiveContainerProcessingColor: Color = Color(0xff21262a)
    override val primaryDestructiveIconDefaultColor: Color = Color(0xff21262a)
    override val primaryDestructiveLabelDefaultColor: Color = Color(0xff21262a)
    override val primaryDestructiveLoaderDefaultColor: Color = Color(0xff282828)
    override val primaryFabContainerDefaultBackgroundColor: Color = Color(0xff34bfff)
    override val primaryFabContainerDefaultBorderStroke: Float = 0f
    /**
     * The primary floating action button overlay reaches opacity 1 when active and 0.5 when
     * pressed, far above the 0.2 and 0.4 of the secondary floating action button.
     */
    override val primaryFabContainerOverlayActiveOpacity: Float = 1f
    override val primaryFabContainerOverlayDefaultColor: Color = Color(0xff0077c5)
    override val primaryFabContainerOverlayDefaultOpacity: Float = 0f
    override val primaryFabContainerOverlayPressedOpacity: Float = 0.5f
    override val primaryFabIconDefaultColor: Color = Color(0xffffffff)
    /**
     * Mini and standard primary floating action buttons share every container and icon color and
     * differ in size, 40 against 56. Their 24 icon differs from the 20 in fabIconMiniHeight, a
     * separate member.
     */
    override val primaryFloatingActionButtonMiniContainerActiveColor: Color = Color(0xff71d2ff)
    override val primaryFloatingActionButtonMiniContainerDefaultColor: Color = Color(0xff34bfff)
    override val primaryFloatingActionButtonMiniContainerDefaultHeight: Float = 40f
    override val primaryFloatingActionButtonMiniContainerDefaultMinWidth: Float = 40f
    override val primaryFloatingActionButtonMiniContainerHoverColor: Color = Color(0xff5dccff)
    override val primaryFloatingActionButtonMiniIconDefaultColor: Color = Color(0xffffffff)
    override val primaryFloatingActionButtonMiniIconDefaultHeight: Float = 24f
    override val primaryFloatingActionButtonMiniIconDefaultWidth: Float = 24f
    /**
     * Shadows grow from blur 4 and offset 4 by default to 6 and 6 when active, with a default
     * opacity of 0.25.
     */
    override val primaryFloatingActionButtonMiniShadowActiveBlur: Float = 6f
    override val primaryFloatingActionButtonMiniShadowActiveOffset: Float = 6f
    override val primaryFloatingActionButtonMiniShadowDefaultBlur: Float = 4f
    override val primaryFloatingActionButtonMiniShadowDefaultColor: Color = Color(0xff000000)
    override val primaryFloatingActionButtonMiniShadowDefaultOffset: Float = 4f
    override val primaryFloatingActionButtonMiniShadowDefaultOpacity: Float = 0.25f
    override val primaryFloatingActionButtonStandardContainerActiveColor: Color = Color(0xff71d2ff)
    override val primaryFloatingActionButtonStandardContainerDefaultColor: Color = Color(0xff34bfff)
    override val primaryFloatingActionButtonStandardContainerDefaultHeight: Float = 56f
    override val primaryFloatingActionButtonStandardContainerDefaultMinWidth: Float = 56f
    override val primaryFloatingActionButtonStandardContainerHoverColor: Color = Color(0xff5dccff)
    override val primaryFloatingActionButtonStandardIconDefaultColor: Color = Color(0xffffffff)
    override val primaryFloatingActionButtonStandardIconDefaultHeight: Float = 24f
    override val primaryFloatingActionButtonStandardIconDefaultWidth: Float = 24f
    override val primaryFloatingActionButtonStandardShadowActiveBlur: Float = 6f
    override val primaryFloatingActionButtonStandardShadowActiveOffset: Float = 6f
    override val primaryFloatingActionButtonStandardShadowDefaultBlur: Float = 4f
    /**
     * The standard shadow color is the grey 0xff393a3d, while the mini shadow and both secondary
     * shadows use opaque black.
     */
    override val primaryFloatingActionButtonStandardShadowDefaultColor: Color = Color(0xff393a3d)
    override val primaryFloatingActionButtonStandardShadowDefaultOffset: Float = 4f
    override val primaryFloatingActionButtonStandardShadowDefaultOpacity: Float = 0.25f
    /**
     * Hover and active reuse the fill's RGB 6b6c72 with alpha 0xd9 (217/255, about 0.85) and 0xbf
     * (191/255, about 0.75), so they are translucent where the fill is opaque.
     */
    override val primaryPassiveContainerActiveColor: Color = Color(0xbf6b6c72)
    override val primaryPassiveContainerDefaultBackgroundColor: Color = Color(0xff6b6c72)
    override val primaryPassiveContainerDefaultBorderStroke: Float = 0f
    override val primaryPassiveContainerDefaultColor: Color = Color(0xffffffff)
    override val primaryPassiveContainerHoverColor: Color = Color(0xd96b6c72)
    override val primaryPassiveContainerOverlayActiveOpacity: Float = 0.4f
    override val primaryPassiveContainerOverlayDefaultColor: Color = Color(0xff393a3d)
    override val primaryPassiveContainerOverlayDefaultOpacity: Float = 0f
    override val primaryPassiveContainerOverlayPressedOpacity: Float = 0.1f
    /**
     * The passive processing color is pure white, while the label and loader use the off-white
     * 0xffeceef1.
     */
    override val primaryPassiveContainerProcessingColor: Color = Color(0xffffffff)
    override val primaryPassiveIconDefaultColor: Color = Color(0xffffffff)
    override val primaryPassiveLabelDefaultColor: Color = Color(0xffeceef1)
    override val primaryPassiveLoaderDefaultColor: Color = Color(0xffeceef1)
    /**
     * The special fill 0xffffac61 lightens to 0xffffbd81 on hover and 0xffffc590 when active. Its
     * active overlay opacity is 0.3, as in primary standard, where destructive and passive use
     * 0.4.
     */
    override val primarySpecialContainerActiveColor: Color = Color(0xffffc590)
    override val primarySpecialContainerDefaultBackgroundColor: Color = Color(0xffffac61)
    override val primarySpecialContainerDefaultBorderStroke: Float = 0f
    override val primarySpecialContainerDefaultColor: Color = Color(0xff21262a)
    override val primarySpecialContainerHoverColor: Color = Color(0xffffbd81)
    override val primarySpecialContainerOverlayActiveOpacity: Float = 0.3f
    override val primarySpecialContainerOverlayDefaultColor: Color = Color(0xffffffff)
    override val primarySpecialContainerOverlayDefaultOpacity: Float = 0f
    override val primarySpecialContainerOverlayPressedOpacity: Float = 0.2f
    /**
     * The processing color 0xff282828 equals the special loader color but not the 0xff21262a label
     * and icon color.
     */
    override val primarySpecialContainerProcessingColor: Color = Color(0xff282828)
    override val primarySpecialIconDefaultColor: Color = Color(0xff21262a)
    override val primarySpecialLabelDefaultColor: Color = Color(0xff21262a)
    override val primarySpecialLoaderDefaultColor: Color = Color(0xff282828)
    /**
     * Active is a lighter tint of the fill, as in the other primary variants.
     */
    override val primaryStandardContainerActiveColor: Color = Color(0xff71d2ff)
    /**
     * This blue fill is the same value used by the persistent button and the primary floating
     * action buttons; they are separate members.
     */
    override val primaryStandardContainerDefaultBackgroundColor: Color = Color(0xff34bfff)
    override val primaryStandardContainerDefaultBorderStroke: Float = 0f
    override val primaryStandardContainerDefaultColor: Color = Color(0xff21262a)
    override val primaryStandardContainerHoverColor: Color = Color(0xff5dccff)
    override val primaryStandardContainerOverlayActiveOpacity: Float = 0.3f
    override val primaryStandardContainerOverlayDefaultColor: Color = Color(0xffffffff)
    override val primaryStandardContainerOverlayDefaultOpacity: Float = 0f
    override val primaryStandardContainerOverlayPressedOpacity: Float = 0.2f
    /**
     * The persistent height and radius of primary standard repeat the persistent button values of
     * 44 and 0.
     */
    override val primaryStandardContainerPersistentHeight: Float = 44f
    override val primaryStandardContainerPersistentRadius: Float = 0f
    override val primaryStandardContainerProcessingColor: Color = Color(0xff21262a)
    override val primaryStandardIconDefaultColor: Color = Color(0xff21262a)
    override val primaryStandardLabelDefaultColor: Color = Color(0xff21262a)
    override val primaryStandardLoaderDefaultColor: Color = Color(0xff21262a)
    /**
     * Expansion takes 0.6 and one rotation 1.2, so a rotation lasts twice as long as an expansion;
     * the Floats carry no unit.
     */
    override val processingAnimationExpandDuration: Float = 0.6f
    override val processingAnimationRotateDuration: Float = 1.2f
    /**
     * The ratio of center dot radius to edge dot radius is 1.5 in both sizes (4.5/3 and 3/2), and
     * the large edge radius equals the small center radius of 3.
     */
    override val processingDotLargeCenterRadius: Float = 4.5f
    override val processingDotLargeEdgeRadius: Float = 3f
    override val processingDotSmallCenterRadius: Float = 3f
    override val processingDotSmallEdgeRadius: Float = 2f
    /**
     * The destructive border and text are 0xffff8979, but hover and active use a different RGB,
     * e43834, with alpha 0x1a (about 0.1) and 0x33 (about 0.2).
     */
    override val secondaryDestructiveContainerActiveColor: Color = Color(0x33e43834)
    override val secondaryDestructiveContainerDefaultBackgroundColor: Color = Color.Transparent
    override val secondaryDestructiveContainerDefaultBorderColor: Color = Color(0xffff8979)
    /**
     * BorderStroke and BorderWidth both hold 2 in every secondary tone; they are distinct members
     * with no link between them.
     */
    override val secondaryDestructiveContainerDefaultBorderStroke: Float = 2f
    override val secondaryDestructiveContainerDefaultBorderWidth: Float = 2f
    override val secondaryDestructiveContainerDefaultColor: Color = Color(0xffff8979)
    override val secondaryDestructiveContainerHoverColor: Color = Color(0x1ae43834)
    override val secondaryDestructiveContainerOverlayActiveOpacity: Float = 0.2f
    override val secondaryDestructiveContainerOverlayDefaultColor: Color = Color(0xffff8979)
    override val secondaryDestructiveContainerOverlayDefaultOpacity: Float = 0f
    override val secondaryDestructiveContainerOverlayPressedOpacity: Float = 0.1f
    override val secondaryDestructiveContainerProcessingColor: Color = Color(0xffff8979)
    override val secondaryDestructiveIconDefaultColor: Color = Color(0xffff8979)
    override val secondaryDestructiveLabelDefaultColor: Color = Color(0xffff8979)
    override val secondaryDestructiveLoaderDefaultColor: Color = Color(0xffff8979)
    /**
     * The secondary floating action button is a white container with a blue icon, and its overlay
     * is that same blue.
     */
    override val secondaryFabContainerDefaultBackgroundColor: Color = Color(0xffffffff)
    override val secondaryFabContainerDefaultBorderStroke: Float = 0f
    override val secondaryFabContainerOverlayActiveOpacity: Float = 0.4f
    override val secondaryFabContainerOverlayDefaultColor: Color = Color(0xff34bfff)
    override val secondaryFabContainerOverlayDefaultOpacity: Float = 0f
    override val secondaryFabContainerOverlayPressedOpacity: Float = 0.2f
    override val secondaryFabIconDefaultColor: Color = Color(0xff34bfff)
    /**
     * The mini and standard secondary floating action button icons use 0xff037c8f, not the
     * 0xff34bfff of secondaryFabIconDefaultColor, so the two sets of secondary floating action
     * button tokens disagree on icon color.
     */
    override val secondaryFloatingActionButtonMiniContainerActiveColor: Color = Color(0xffd6f2ff)
    override val secondaryFloatingActionButtonMiniContainerDefaultColor: Color = Color(0xffffffff)
    override val secondaryFloatingActionButtonMiniContainerDefaultHeight: Float = 40f
    override val secondaryFloatingActionButtonMiniContainerDefaultMinWidth: Float = 40f
    override val secondaryFloatingActionButtonMiniContainerHoverColor: Color = Color(0xffebf9ff)
    override val secondaryFloatingActionButtonMiniIconDefaultColor: Color = Color(0xff037c8f)
    override val secondaryFloatingActionButtonMiniIconDefaultHeight: Float = 24f
    override val secondaryFloatingActionButtonMiniIconDefaultWidth: Float = 24f
    override val secondaryFloatingActionButtonMiniShadowActiveBlur: Float = 6f
    override val secondaryFloatingActionButtonMiniShadowActiveOffset: Float = 6f
    override val secondaryFloatingActionButtonMiniShadowDefaultBlur: Float = 4f
    override val secondaryFloatingActionButtonMiniShadowDefaultColor: Color = Color(0xff000000)
    override val secondaryFloatingActionButtonMiniShadowDefaultOffset: Float = 4f
    override val secondaryFloatingActionButtonMiniShadowDefaultOpacity: Float = 0.25f
    override val secondaryFloatingActionButtonStandardContainerActiveColor: Color = Color(0xffd6f2ff)
    override val secondaryFloatingActionButtonStandardContainerDefaultColor: Color = Color(0xffffffff)
    override val secondaryFloatingActionButtonStandardContainerDefaultHeight: Float = 56f
    override val secondaryFloatingActionButtonStandardContainerDefaultMinWidth: Float = 56f
    override val secondaryFloatingActionButtonStandardContainerHoverColor: Color = Color(0xffebf9ff)
    override val secondaryFloatingActionButtonStandardIconDefaultColor: Color = Color(0xff037c8f)
    override val secondaryFloatingActionButtonStandardIconDefaultHeight: Float = 24f
    override val secondaryFloatingActionButtonStandardIconDefaultWidth: Float = 24f
    override val secondaryFloatingActionButtonStandardShadowActiveBlur: Float = 6f
    override val secondaryFloatingActionButtonStandardShadowActiveOffset: Float = 6f
    override val secondaryFloatingActionButtonStandardShadowDefaultBlur: Float = 4f
    override val secondaryFloatingActionButtonStandardShadowDefaultColor: Color = Color(0xff000000)
    override val secondaryFloatingActionButtonStandardShadowDefaultOffset: Float = 4f
    override val secondaryFloatingActionButtonStandardShadowDefaultOpacity: Float = 0.25f
    /**
     * Passive secondary has a white border and white text. Hover and active are white at alpha
     * 0x1a and 0x33, about 0.1 and 0.2.
     */
    override val secondaryPassiveContainerActiveColor: Color = Color(0x33ffffff)
    override val secondaryPassiveContainerDefaultBackgroundColor: Color = Color.Transparent
    override val secondaryPassiveContainerDefaultBorderColor: Color = Color(0xffffffff)
    override val secondaryPassiveContainerDefaultBorderStroke: Float = 2f
    override val secondaryPassiveContainerDefaultBorderWidth: Float = 2f
    override val secondaryPassiveContainerDefaultColor: Color = Color(0xffffffff)
    override val secondaryPassiveContainerHoverColor: Color = Color(0x1affffff)
    override val secondaryPassiveContainerOverlayActiveOpacity: Float = 0.2f
    override val secondaryPassiveContainerOverlayDefaultColor: Color = Color(0xffffffff)
    override val secondaryPassiveContainerOverlayDefaultOpacity: Float = 0f
    override val secondaryPassiveContainerOverlayPressedOpacity: Float = 0.1f
    override val secondaryPassiveContainerProcessingColor: Color = Color(0xffffffff)
    override val secondaryPassiveIconDefaultColor: Color = Color(0xffffffff)
    /**
     * Label and loader use 0xffeceef1 rather than the pure white of the border and icon.
     */
    override val secondaryPassiveLabelDefaultColor: Color = Color(0xffeceef1)
    override val secondaryPassiveLoaderDefaultColor: Color = Color(0xffeceef1)
    /**
     * Special secondary hover and active keep the border RGB ffac61 at alpha about 0.1 and 0.2.
     * Label and loader use the lighter 0xffffc590, while the icon keeps 0xffffac61.
     */
    override val secondarySpecialContainerActiveColor: Color = Color(0x33ffac61)
    override val secondarySpecialContainerDefaultBackgroundColor: Color = Color.Transparent
    override val secondarySpecialContainerDefaultBorderColor: Color = Color(0xffffac61)
    override val secondarySpecialContainerDefaultBorderStroke: Float = 2f
    override val secondarySpecialContainerDefaultBorderWidth: Float = 2f
    override val secondarySpecialContainerDefaultColor: Color = Color(0xffffac61)
    override val secondarySpecialContainerHoverColor: Color = Color(0x1affac61)
    override val secondarySpecialContainerOverlayActiveOpacity: Float = 0.2f
    override val secondarySpecialContainerOverlayDefaultColor: Color = Color(0xffffac61)
    override val secondarySpecialContainerOverlayDefaultOpacity: Float = 0f
    override val secondarySpecialContainerOverlayPressedOpacity: Float = 0.1f
    override val secondarySpecialContainerProcessingColor: Color = Color(0xffffac61)
    override val secondarySpecialIconDefaultColor: Color = Color(0xffffac61)
    override val secondarySpecialLabelDefaultColor: Color = Color(0xffffc590)
    override val secondarySpecialLoaderDefaultColor: Color = Color(0xffffc590)
    /**
     * Secondary standard hover and active are opaque dark blues, unlike the other secondary tones,
     * whose hover and active colors carry partial alpha.
     */
    override val secondaryStandardContainerActiveColor: Color = Color(0xff2a4653)
    override val secondaryStandardContainerDefaultBackgroundColor: Color = Color.Transparent
    override val secondaryStandardContainerDefaultBorderColor: Color = Color(0xff34bfff)
    override val secondaryStandardContainerDefaultBorderStroke: Float = 2f
    override val secondaryStandardContainerDefaultBorderWidth: Float = 2f
    override val secondaryStandardContainerDefaultColor: Color = Color(0xff34bfff)
    override val secondaryStandardContainerHoverColor: Color = Color(0xff29373e)
    override val secondaryStandardContainerOverlayActiveOpacity: Float = 0.2f
    override val secondaryStandardContainerOverlayDefaultColor: Color = Color(0xff34bfff)
    override val secondaryStandardContainerOverlayDefaultOpacity: Float = 0f
    override val secondaryStandardContainerOverlayPressedOpacity: Float = 0.1f
    override val secondaryStandardContainerProcessingColor: Color = Color(0xff34bfff)
    override val secondaryStandardIconDefaultColor: Color = Color(0xff34bfff)
    override val secondaryStandardLabelDefaultColor: Color = Color(0xff34bfff)
    override val secondaryStandardLoaderDefaultColor: Color = Color(0xff34bfff)
    /**
     * Top 4 plus bottom 4 is 8, and 24 − 8 = 16, which equals smallIconDefaultHeight.
     */
    override val smallContainerDefaultHeight: Float = 24f
    override val smallContainerDefaultMinWidth: Float = 80f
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
     * With an icon, small left padding halves from 8 to 4, and right padding stays 8.
     */
    override val smallContainerWithIconPaddingLeft: Float = 4f
    override val smallContainerWithIconPaddingRight: Float = 8f
    override val smallContainerWithIconPaddingTop: Float = 4f
    override val smallIconDefaultHeight: Float = 16f
    override val smallIconDefaultPaddingInline: Float = 0f
    /**
     * Per-size icon spacing is 2, 4 and 8 for small, medium and large, while the container
     * IconDefaultSpacing members hold 4, 8 and 12 for the same sizes.
     */
    override val smallIconDefaultSpacing: Float = 2f
    override val smallIconDefaultWidth: Float = 16f
    override val smallLabelDefaultFont: String = "AvenirNextForINTUITVar"
    override val smallLabelDefaultFontSize: Float = 12f
    override val smallLabelDefaultFontWeight: Float = 600f
    override val smallLabelDefaultLineHeight: Float = 1.3f
    override val smallLabelDefaultPaddingInline: Float = 4f
    override val smallLabelDefaultTypography: String = "B4"
    /**
     * Each tertiary tone repeats the colors and overlay opacities of the secondary tone of the
     * same name, but with border stroke 0 and no border color or width member; editing a secondary
     * color does not change its tertiary match.
     */
    override val tertiaryDestructiveContainerActiveColor: Color = Color(0x33e43834)
    override val tertiaryDestructiveContainerDefaultBackgroundColor: Color = Color.Transparent
    override val tertiaryDestructiveContainerDefaultBorderStroke: Float = 0f
    override val tertiaryDestructiveContainerDefaultColor: Color = Color(0xffff8979)
    override val tertiaryDestructiveContainerHoverColor: Color = Color(0x1ae43834)
    override val tertiaryDestructiveContainerOverlayActiveOpacity: Float = 0.2f
    override val tertiaryDestructiveContainerOverlayDefaultColor: Color = Color(0xffff8979)
    override val tertiaryDestructiveContainerOverlayDefaultOpacity: Float = 0f
    override val tertiaryDestructiveContainerOverlayPressedOpacity: Float = 0.1f
    override val tertiaryDestructiveContainerProcessingColor: Color = Color(0xffff8979)
    override val tertiaryDestructiveIconDefaultColor: Color = Color(0xffff8979)
    override val tertiaryDestructiveLabelDefaultColor: Color = Color(0xffff8979)
    override val tertiaryDestructiveLoaderDefaultColor: Color = Color(0xffff8979)
    /**
     * Tertiary passive matches secondary passive: white at alpha 0x33 when active, 0x1a on hover,
     * and 0xffeceef1 for label and loader.
     */
    override val tertiaryPassiveContainerActiveColor: Color = Color(0x33ffffff)
    override val tertiaryPassiveContainerDefaultBackgroundColor: Color = Color.Transparent
    override val tertiaryPassiveContainerDefaultBorderStroke: Float = 0f
    override val tertiaryPassiveContainerDefaultColor: Color = Color(0xffffffff)
    override val tertiaryPassiveContainerHoverColor: Color = Color(0x1affffff)
    override val tertiaryPassiveContainerOverlayActiveOpacity: Float = 0.2f
    override val tertiaryPassiveContainerOverlayDefaultColor: Color = Color(0xffffffff)
    override val tertiaryPassiveContainerOverlayDefaultOpacity: Float = 0f
    override val tertiaryPassiveContainerOverlayPressedOpacity: Float = 0.1f
    override val tertiaryPassiveContainerProcessingColor: Color = Color(0xffffffff)
    override val tertiaryPassiveIconDefaultColor: Color = Color(0xffffffff)
    override val tertiaryPassiveLabelDefaultColor: Color = Color(0xffeceef1)
    override val tertiaryPassiveLoaderDefaultColor: Color = Color(0xffeceef1)
    /**
     * Tertiary special matches secondary special: translucent ffac61 for active and hover, and
     * 0xffffc590 for label and loader.
     */
    override val tertiarySpecialContainerActiveColor: Color = Color(0x33ffac61)
    override val tertiarySpecialContainerDefaultBackgroundColor: Color = Color.Transparent
    override val tertiarySpecialContainerDefaultBorderStroke: Float = 0f
    override val tertiarySpecialContainerDefaultColor: Color = Color(0xffffac61)
    override val tertiarySpecialContainerHoverColor: Color = Color(0x1affac61)
    override val tertiarySpecialContainerOverlayActiveOpacity: Float = 0.2f
    override val tertiarySpecialContainerOverlayDefaultColor: Color = Color(0xffffac61)
    override val tertiarySpecialContainerOverlayDefaultOpacity: Float = 0f
    override val tertiarySpecialContainerOverlayPressedOpacity: Float = 0.1f
    override val tertiarySpecialContainerProcessingColor: Color = Color(0xffffac61)
    override val tertiarySpecialIconDefaultColor: Color = Color(0xffffac61)
    override val tertiarySpecialLabelDefaultColor: Color = Color(0xffffc590)
    override val tertiarySpecialLoaderDefaultColor: Color = Color(0xffffc590)
    /**
     * Tertiary standard keeps the opaque dark hover and active colors of secondary standard, with
     * no border.
     */
    override val tertiaryStandardContainerActiveColor: Color = Color(0xff2a4653)
    override val tertiaryStandardContainerDefaultBackgroundColor: Color = Color.Transparent
    override val tertiaryStandardContainerDefaultBorderStroke: Float = 0f
    override val tertiaryStandardContainerDefaultColor: Color = Color(0xff34bfff)
    override val tertiaryStandardContainerHoverColor: Color = Color(0xff29373e)
    override val tertiaryStandardContainerOverlayActiveOpacity: Float = 0.2f
    override val tertiaryStandardContainerOverlayDefaultColor: Color = Color(0xff34bfff)
    override val tertiaryStandardContainerOverlayDefaultOpacity: Float = 0f
    override val tertiaryStandardContainerOverlayPressedOpacity: Float = 0.1f
    override val tertiaryStandardContainerProcessingColor: Color = Color(0xff34bfff)
    override val tertiaryStandardIconDefaultColor: Color = Color(0xff34bfff)
    override val tertiaryStandardLabelDefaultColor: Color = Color(0xff34bfff)
    /**
     * The loader blue matches the label, icon and processing colors of tertiary standard.
     */
    override val tertiaryStandardLoaderDefaultColor: Color = Color(0xff34bfff)
}
