/*
 * Declares a read-only set of button values that an implementing class or object fills in and
 * callers read one property at a time: sizes, spacings, paddings, radii, opacities, durations,
 * font settings and colors. Every member is an abstract val with no default body, so an
 * implementation must supply all of them, and any member added here forces a matching override in
 * every implementer. Numbers are plain Float, and fonts, typographies and a few settings are plain
 * String, so units, valid ranges and parsing are left to whoever implements and reads them; only
 * colors carry a Compose type. No state is shared and no call order is needed: each value is read
 * on its own through whatever getter the implementation provides.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Members appear in name order rather than grouped by component, so the values one button needs
 * are spread apart: the fab sizes sit far from the primaryFab and primaryFloatingActionButton
 * colors. An implementation may back each val with a stored constant or a computed getter; because
 * callers only see getters, a computed getter runs again on every read.
 */
public interface ButtonTokens {
    /**
     * Kept apart from containerDisabledOpacity further down; both are independent Floats and
     * nothing here makes them equal, so a caller has to pick one, and changing one leaves the
     * other as it was.
     */
    public val baseContainerDisabledOpacity: Float

    /**
     * Elevation is a bare Float with no unit attached; a caller decides how to read it, e.g.
     * wrapping it as 2f.dp before passing it to a Compose elevation parameter.
     */
    public val containerDefaultElevation: Float

    /**
     * The font is named by a String, not a Compose FontFamily, so turning the text into a font
     * happens outside this interface, and the type accepts any text.
     */
    public val containerDefaultFont: String

    /**
     * Weight is a Float while Compose's FontWeight takes an Int in 1..1000, so a reader converts
     * it, e.g. 600f.toInt() gives FontWeight(600); toInt truncates, so 599.9f becomes 599, and a
     * result outside 1..1000 makes the FontWeight constructor throw.
     */
    public val containerDefaultFontWeight: Float

    /**
     * Opacities are ordinary Floats with no clamping here; values below 0, above 1 or NaN reach
     * the caller unchanged.
     */
    public val containerDefaultOpacity: Float

    /**
     * One radius Float, so all corners share one value unless a caller splits it.
     */
    public val containerDefaultRadius: Float

    /**
     * A second disabled opacity with no link to the base one above; each can be tuned without
     * affecting the other.
     */
    public val containerDisabledOpacity: Float

    /**
     * Large opens five parallel size blocks, Large, Medium, Mini, Small and Standard, each with
     * the same eleven members: font size, height, three icon values, line height, minimum width
     * and four side spacings. Nothing here offers lookup by size, so a caller that switches on
     * size maps each case to one block by hand, and a new size needs eleven new members.
     */
    public val containerLargeFontSize: Float

    public val containerLargeHeight: Float

    public val containerLargeIconDefaultHeight: Float

    /**
     * Icon spacing is one Float per size with no direction, so which side it is applied on is up
     * to the caller.
     */
    public val containerLargeIconDefaultSpacing: Float

    public val containerLargeIconDefaultWidth: Float

    /**
     * Font size and line height are separate Floats; read as sp, e.g. 16f.sp with 24f.sp, their
     * ratio of 1.5 sets line spacing, and nothing here keeps the line height at least as large as
     * the font size.
     */
    public val containerLargeLineHeight: Float

    public val containerLargeMinWidth: Float

    /**
     * The four side spacings are independent, so a block may be asymmetric; if a caller maps Left
     * to start in PaddingValues, a right-to-left layout puts that spacing on the right.
     */
    public val containerLargeSpacingBottom: Float

    public val containerLargeSpacingLeft: Float

    public val containerLargeSpacingRight: Float

    public val containerLargeSpacingTop: Float

    public val containerMediumFontSize: Float

    public val containerMediumHeight: Float

    public val containerMediumIconDefaultHeight: Float

    public val containerMediumIconDefaultSpacing: Float

    public val containerMediumIconDefaultWidth: Float

    public val containerMediumLineHeight: Float

    public val containerMediumMinWidth: Float

    public val containerMediumSpacingBottom: Float

    public val containerMediumSpacingLeft: Float

    public val containerMediumSpacingRight: Float

    public val containerMediumSpacingTop: Float

    /**
     * The Mini block has the same eleven members as the other sizes even though it sorts between
     * Medium and Small.
     */
    public val containerMiniFontSize: Float

    public val containerMiniHeight: Float

    public val containerMiniIconDefaultHeight: Float

    public val containerMiniIconDefaultSpacing: Float

    public val containerMiniIconDefaultWidth: Float

    public val containerMiniLineHeight: Float

    public val containerMiniMinWidth: Float

    public val containerMiniSpacingBottom: Float

    public val containerMiniSpacingLeft: Float

    public val containerMiniSpacingRight: Float

    public val containerMiniSpacingTop: Float

    /**
     * The only opacity among the container size members that is not given per size; one value
     * covers all five sizes.
     */
    public val containerProcessingOpacity: Float

    public val containerSmallFontSize: Float

    public val containerSmallHeight: Float

    public val containerSmallIconDefaultHeight: Float

    public val containerSmallIconDefaultSpacing: Float

    public val containerSmallIconDefaultWidth: Float

    public val containerSmallLineHeight: Float

    public val containerSmallMinWidth: Float

    public val containerSmallSpacingBottom: Float

    public val containerSmallSpacingLeft: Float

    public val containerSmallSpacingRight: Float

    public val containerSmallSpacingTop: Float

    public val containerStandardFontSize: Float

    public val containerStandardHeight: Float

    public val containerStandardIconDefaultHeight: Float

    public val containerStandardIconDefaultSpacing: Float

    public val containerStandardIconDefaultWidth: Float

    public val containerStandardLineHeight: Float

    public val containerStandardMinWidth: Float

    public val containerStandardSpacingBottom: Float

    public val containerStandardSpacingLeft: Float

    public val containerStandardSpacingRight: Float

    public val containerStandardSpacingTop: Float

    /**
     * Width and height are separate for both FAB sizes, so equal sides hold only while an
     * implementation gives them equal values.
     */
    public val fabContainerDefaultHeight: Float

    public val fabContainerDefaultWidth: Float

    public val fabContainerMiniHeight: Float

    public val fabContainerMiniWidth: Float

    /**
     * Icon width and height are likewise separate, and nothing keeps the icon smaller than the
     * container around it.
     */
    public val fabIconDefaultHeight: Float

    public val fabIconDefaultWidth: Float

    public val fabIconMiniHeight: Float

    public val fabIconMiniWidth: Float

    /**
     * A stroke here is one Float, not Compose's BorderStroke, which pairs a width with a brush;
     * the stroke color must come from another member or from the caller.
     */
    public val iconButtonContainerDefaultBorderStroke: Float

    public val iconButtonContainerDefaultHeight: Float

    public val iconButtonContainerDefaultWidth: Float

    /**
     * One overlay Color pairs with three opacities for default, pressed and active states, so a
     * caller can pick the opacity by interaction state and apply it to that color, e.g.
     * color.copy(alpha = pressedOpacity); since the Color can carry its own alpha, whether the two
     * multiply or the opacity replaces it is the caller's choice.
     */
    public val iconButtonContainerOverlayActiveOpacity: Float

    public val iconButtonContainerOverlayDefaultColor: Color

    public val iconButtonContainerOverlayDefaultOpacity: Float

    public val iconButtonContainerOverlayPressedOpacity: Float

    /**
     * This icon color and iconButtonStandardIconDefaultColor below are separate Colors; one does
     * not fall back to the other.
     */
    public val iconButtonIconDefaultColor: Color

    public val iconButtonStandardContainerActiveColor: Color

    /**
     * The standard icon button keeps its own height, minimum width and radius rather than reusing
     * containerDefaultRadius or the fab sizes.
     */
    public val iconButtonStandardContainerDefaultHeight: Float

    public val iconButtonStandardContainerDefaultMinWidth: Float

    public val iconButtonStandardContainerDefaultRadius: Float

    public val iconButtonStandardContainerHoverColor: Color

    public val iconButtonStandardIconDefaultColor: Color

    public val iconButtonStandardIconDefaultHeight: Float

    public val iconButtonStandardIconDefaultWidth: Float

    /**
     * The iconControlButton block has every member of the iconButtonStandard block plus an active
     * icon color; nothing links the two, so an implementation may give them equal or different
     * values.
     */
    public val iconControlButtonContainerActiveColor: Color

    public val iconControlButtonContainerDefaultHeight: Float

    public val iconControlButtonContainerDefaultMinWidth: Float

    public val iconControlButtonContainerDefaultRadius: Float

    public val iconControlButtonContainerHoverColor: Color

    public val iconControlButtonIconActiveColor: Color

    public val iconControlButtonIconDefaultColor: Color

    public val iconControlButtonIconDefaultHeight: Float

    public val iconControlButtonIconDefaultWidth: Float

    /**
     * These iconControl values match the iconButtonContainer stroke, overlay and icon color
     * members, but carry no height or width of their own.
     */
    public val iconControlContainerDefaultBorderStroke: Float

    public val iconControlContainerOverlayActiveOpacity: Float

    public val iconControlContainerOverlayDefaultColor: Color

    public val iconControlContainerOverlayDefaultOpacity: Float

    public val iconControlContainerOverlayPressedOpacity: Float

    public val iconControlIconDefaultColor: Color

    /**
     * Held as a String although other settings are numbers, so a reader must parse it into
     * whatever form its text layout needs; the type accepts any text, and a parse such as
     * toBooleanStrict throws on text other than true or false.
     */
    public val includeFontSpacing: String

    /**
     * The large, medium and small blocks form a second size family beside the container size
     * blocks above; nothing ties largeContainerDefaultHeight to containerLargeHeight, so the two
     * can disagree.
     */
    public val largeContainerDefaultHeight: Float

    public val largeContainerDefaultMinWidth: Float

    /**
     * Padding is given both as block and inline values and as four separate sides; neither set is
     * derived from the other, so two callers reading different sets can see different numbers
     * unless the implementation keeps them consistent.
     */
    public val largeContainerDefaultPaddingBlock: Float

    public val largeContainerDefaultPaddingBottom: Float

    public val largeContainerDefaultPaddingInline: Float

    public val largeContainerDefaultPaddingLeft: Float

    public val largeContainerDefaultPaddingRight: Float

    public val largeContainerDefaultPaddingTop: Float

    public val largeContainerDefaultRadius: Float

    /**
     * A focus-related gap, one Float per size; what it is measured between is not stated here and
     * is left to the caller that draws it.
     */
    public val largeContainerFocusSecondaryGap: Float

    /**
     * A second set of four side paddings per size; the interface holds both this set and the
     * default set at once, so choosing between them is up to the caller.
     */
    public val largeContainerWithIconPaddingBottom: Float

    public val largeContainerWithIconPaddingLeft: Float

    public val largeContainerWithIconPaddingRight: Float

    public val largeContainerWithIconPaddingTop: Float

    /**
     * Icon size, inline padding and spacing are stored apart and nothing is summed here; a caller
     * that wants a total, e.g. 24 + 2 × 8 = 40, adds them itself.
     */
    public val largeIconDefaultHeight: Float

    public val largeIconDefaultPaddingInline: Float

    public val largeIconDefaultSpacing: Float

    public val largeIconDefaultWidth: Float

    /**
     * Font and typography are both Strings per size, with font size, weight and line height as
     * separate Floats, so a caller may build a TextStyle from the numbers or resolve the
     * typography text, and the two paths can give different results.
     */
    public val largeLabelDefaultFont: String

    public val largeLabelDefaultFontSize: Float

    public val largeLabelDefaultFontWeight: Float

    public val largeLabelDefaultLineHeight: Float

    public val largeLabelDefaultPaddingInline: Float

    public val largeLabelDefaultTypography: String

    public val mediumContainerDefaultHeight: Float

    public val mediumContainerDefaultMinWidth: Float

    public val mediumContainerDefaultPaddingBlock: Float

    public val mediumContainerDefaultPaddingBottom: Float

    public val mediumContainerDefaultPaddingInline: Float

    public val mediumContainerDefaultPaddingLeft: Float

    public val mediumContainerDefaultPaddingRight: Float

    public val mediumContainerDefaultPaddingTop: Float

    public val mediumContainerDefaultRadius: Float

    public val mediumContainerFocusSecondaryGap: Float

    public val mediumContainerWithIconPaddingBottom: Float

    public val mediumContainerWithIconPaddingLeft: Float

    public val mediumContainerWithIconPaddingRight: Float

    public val mediumContainerWithIconPaddingTop: Float

    public val mediumIconDefaultHeight: Float

    public val mediumIconDefaultPaddingInline: Float

    public val mediumIconDefaultSpacing: Float

    public val mediumIconDefaultWidth: Float

    public val mediumLabelDefaultFont: String

    public val mediumLabelDefaultFontSize: Float

    public val mediumLabelDefaultFontWeight: Float

    public val mediumLabelDefaultLineHeight: Float

    public val mediumLabelDefaultPaddingInline: Float

    public val mediumLabelDefaultTypography: String

    /**
     * Persistent values come in two blocks, persistentButton and persistentContainer, each with
     * its own radius and colors; nothing makes persistentButtonContainerDefaultRadius match
     * persistentContainerDefaultRadius.
     */
    public val persistentButtonContainerActiveColor: Color

    public val persistentButtonContainerDefaultColor: Color

    public val persistentButtonContainerDefaultHeight: Float

    public val persistentButtonContainerDefaultMinWidth: Float

    public val persistentButtonContainerDefaultRadius: Float

    public val persistentButtonContainerHoverColor: Color

    public val persistentButtonIconDefaultHeight: Float

    public val persistentButtonIconDefaultSpacing: Float

    public val persistentButtonIconDefaultWidth: Float

    public val persistentButtonLabelDefaultColor: Color

    public val persistentButtonLabelDefaultFont: String

    public val persistentButtonLabelDefaultFontSize: Float

    public val persistentButtonLabelDefaultFontWeight: Float

    public val persistentButtonLabelDefaultLineHeight: Float

    /**
     * Unlike the Float spacings near it, this spacing is a String, so it cannot serve as a size
     * without parsing.
     */
    public val persistentButtonLabelDefaultSpacing: String

    public val persistentButtonLoaderColor: Color

    /**
     * A background color and a default color exist side by side as distinct Colors; which one
     * fills the container is decided by the caller.
     */
    public val persistentContainerDefaultBackgroundColor: Color

    public val persistentContainerDefaultBorderStroke: Float

    public val persistentContainerDefaultColor: Color

    public val persistentContainerDefaultRadius: Float

    public val persistentContainerOverlayActiveOpacity: Float

    public val persistentContainerOverlayDefaultColor: Color

    public val persistentContainerOverlayDefaultOpacity: Float

    public val persistentContainerOverlayPressedOpacity: Float

    public val persistentContainerProcessingColor: Color

    public val persistentIconDefaultColor: Color

    /**
     * The primary Destructive, Passive and Special blocks share the same thirteen members: active,
     * background, default, hover and processing colors, a border stroke, an overlay color with
     * three opacities, and icon, label and loader colors. A new variant needs all thirteen.
     */
    public val primaryDestructiveContainerActiveColor: Color

    public val primaryDestructiveContainerDefaultBackgroundColor: Color

    public val primaryDestructiveContainerDefaultBorderStroke: Float

    public val primaryDestructiveContainerDefaultColor: Color

    public val primaryDestructiveContainerHoverColor: Color

    public val primaryDestructiveContainerOverlayActiveOpacity: Float

    public val primaryDestructiveContainerOverlayDefaultColor: Color

    public val primaryDestructiveContainerOverlayDefaultOpacity: Float

    public val primaryDestructiveContainerOverlayPressedOpacity: Float

    public val primaryDestructiveContainerProcessingColor: Color

    public val primaryDestructiveIconDefaultColor: Color

    public val primaryDestructiveLabelDefaultColor: Color

    public val primaryDestructiveLoaderDefaultColor: Color

    /**
     * primaryFab holds container, overlay and icon values, while the primaryFloatingActionButton
     * blocks below hold sizes, shadows and state colors; they are separate members, so a caller
     * reads from one or both.
     */
    public val primaryFabContainerDefaultBackgroundColor: Color

    public val primaryFabContainerDefaultBorderStroke: Float

    public val primaryFabContainerOverlayActiveOpacity: Float

    public val primaryFabContainerOverlayDefaultColor: Color

    public val primaryFabContainerOverlayDefaultOpacity: Float

    public val primaryFabContainerOverlayPressedOpacity: Float

    public val primaryFabIconDefaultColor: Color

    public val primaryFloatingActionButtonMiniContainerActiveColor: Color

    public val primaryFloatingActionButtonMiniContainerDefaultColor: Color

    public val primaryFloatingActionButtonMiniContainerDefaultHeight: Float

    public val primaryFloatingActionButtonMiniContainerDefaultMinWidth: Float

    public val primaryFloatingActionButtonMiniContainerHoverColor: Color

    public val primaryFloatingActionButtonMiniIconDefaultColor: Color

    public val primaryFloatingActionButtonMiniIconDefaultHeight: Float

    public val primaryFloatingActionButtonMiniIconDefaultWidth: Float

    /**
     * Shadow values split by state: the active state has only blur and offset, while color and
     * opacity are declared only for default. Each offset is one Float, so a caller that needs x
     * and y derives both from that number.
     */
    public val primaryFloatingActionButtonMiniShadowActiveBlur: Float

    public val primaryFloatingActionButtonMiniShadowActiveOffset: Float

    public val primaryFloatingActionButtonMiniShadowDefaultBlur: Float

    public val primaryFloatingActionButtonMiniShadowDefaultColor: Color

    public val primaryFloatingActionButtonMiniShadowDefaultOffset: Float

    public val primaryFloatingActionButtonMiniShadowDefaultOpacity: Float

    public val primaryFloatingActionButtonStandardContainerActiveColor: Color

    public val primaryFloatingActionButtonStandardContainerDefaultColor: Color

    public val primaryFloatingActionButtonStandardContainerDefaultHeight: Float

    public val primaryFloatingActionButtonStandardContainerDefaultMinWidth: Float

    public val primaryFloatingActionButtonStandardContainerHoverColor: Color

    public val primaryFloatingActionButtonStandardIconDefaultColor: Color

    public val primaryFloatingActionButtonStandardIconDefaultHeight: Float

    public val primaryFloatingActionButtonStandardIconDefaultWidth: Float

    public val primaryFloatingActionButtonStandardShadowActiveBlur: Float

    public val primaryFloatingActionButtonStandardShadowActiveOffset: Float

    public val primaryFloatingActionButtonStandardShadowDefaultBlur: Float

    public val primaryFloatingActionButtonStandardShadowDefaultColor: Color

    public val primaryFloatingActionButtonStandardShadowDefaultOffset: Float

    public val primaryFloatingActionButtonStandardShadowDefaultOpacity: Float

    public val primaryPassiveContainerActiveColor: Color

    public val primaryPassiveContainerDefaultBackgroundColor: Color

    public val primaryPassiveContainerDefaultBorderStroke: Float

    public val primaryPassiveContainerDefaultColor: Color

    public val primaryPassiveContainerHoverColor: Color

    public val primaryPassiveContainerOverlayActiveOpacity: Float

    public val primaryPassiveContainerOverlayDefaultColor: Color

    public val primaryPassiveContainerOverlayDefaultOpacity: Float

    public val primaryPassiveContainerOverlayPressedOpacity: Float

    public val primaryPassiveContainerProcessingColor: Color

    public val primaryPassiveIconDefaultColor: Color

    public val primaryPassiveLabelDefaultColor: Color

    public val primaryPassiveLoaderDefaultColor: Color

    public val primarySpecialContainerActiveColor: Color

    public val primarySpecialContainerDefaultBackgroundColor: Color

    public val primarySpecialContainerDefaultBorderStroke: Float

    public val primarySpecialContainerDefaultColor: Color

    public val primarySpecialContainerHoverColor: Color

    public val primarySpecialContainerOverlayActiveOpacity: Float

    public val primarySpecialContainerOverlayDefaultColor: Color

    public val primarySpecialContainerOverlayDefaultOpacity: Float

    public val primarySpecialContainerOverlayPressedOpacity: Float

    public val primarySpecialContainerProcessingColor: Color

    public val primarySpecialIconDefaultColor: Color

    public val primarySpecialLabelDefaultColor: Color

    public val primarySpecialLoaderDefaultColor: Color

    /**
     * The primary Standard block has the thirteen members of the other primary variants plus a
     * persistent height and radius, which no other variant declares.
     */
    public val primaryStandardContainerActiveColor: Color

    public val primaryStandardContainerDefaultBackgroundColor: Color

    public val primaryStandardContainerDefaultBorderStroke: Float

    public val primaryStandardContainerDefaultColor: Color

    public val primaryStandardContainerHoverColor: Color

    public val primaryStandardContainerOverlayActiveOpacity: Float

    public val primaryStandardContainerOverlayDefaultColor: Color

    public val primaryStandardContainerOverlayDefaultOpacity: Float

    public val primaryStandardContainerOverlayPressedOpacity: Float

    public val primaryStandardContainerPersistentHeight: Float

    public val primaryStandardContainerPersistentRadius: Float

    public val primaryStandardContainerProcessingColor: Color

    public val primaryStandardIconDefaultColor: Color

    public val primaryStandardLabelDefaultColor: Color

    public val primaryStandardLoaderDefaultColor: Color

    /**
     * Durations are Floats while Compose's tween takes an Int count of milliseconds, so a reader
     * converts, e.g. 300.5f.toInt() gives 300; the unit of the stored number is not fixed here.
     */
    public val processingAnimationExpandDuration: Float

    public val processingAnimationRotateDuration: Float

    /**
     * Dot radii come in center and edge pairs for large and small dots; nothing keeps one larger
     * than the other.
     */
    public val processingDotLargeCenterRadius: Float

    public val processingDotLargeEdgeRadius: Float

    public val processingDotSmallCenterRadius: Float

    public val processingDotSmallEdgeRadius: Float

    /**
     * Each secondary variant block has fifteen members: the thirteen of a primary variant plus a
     * border color and a border width.
     */
    public val secondaryDestructiveContainerActiveColor: Color

    public val secondaryDestructiveContainerDefaultBackgroundColor: Color

    public val secondaryDestructiveContainerDefaultBorderColor: Color

    /**
     * Border stroke and border width are both Floats in this block and nothing ties them, so a
     * caller drawing the border from one ignores the other, and changing one leaves the other as
     * it was.
     */
    public val secondaryDestructiveContainerDefaultBorderStroke: Float

    public val secondaryDestructiveContainerDefaultBorderWidth: Float

    public val secondaryDestructiveContainerDefaultColor: Color

    public val secondaryDestructiveContainerHoverColor: Color

    public val secondaryDestructiveContainerOverlayActiveOpacity: Float

    public val secondaryDestructiveContainerOverlayDefaultColor: Color

    public val secondaryDestructiveContainerOverlayDefaultOpacity: Float

    public val secondaryDestructiveContainerOverlayPressedOpacity: Float

    public val secondaryDestructiveContainerProcessingColor: Color

    public val secondaryDestructiveIconDefaultColor: Color

    public val secondaryDestructiveLabelDefaultColor: Color

    public val secondaryDestructiveLoaderDefaultColor: Color

    /**
     * Like primaryFab, secondaryFab holds container, overlay and icon values apart from the
     * secondaryFloatingActionButton size and shadow blocks.
     */
    public val secondaryFabContainerDefaultBackgroundColor: Color

    public val secondaryFabContainerDefaultBorderStroke: Float

    public val secondaryFabContainerOverlayActiveOpacity: Float

    public val secondaryFabContainerOverlayDefaultColor: Color

    public val secondaryFabContainerOverlayDefaultOpacity: Float

    public val secondaryFabContainerOverlayPressedOpacity: Float

    public val secondaryFabIconDefaultColor: Color

    /**
     * The secondary Mini and Standard floating action button blocks match the primary ones member
     * for member: fourteen each, covering container colors, height, minimum width, icon color and
     * size, and six shadow values.
     */
    public val secondaryFloatingActionButtonMiniContainerActiveColor: Color

    public val secondaryFloatingActionButtonMiniContainerDefaultColor: Color

    public val secondaryFloatingActionButtonMiniContainerDefaultHeight: Float

    public val secondaryFloatingActionButtonMiniContainerDefaultMinWidth: Float

    public val secondaryFloatingActionButtonMiniContainerHoverColor: Color

    public val secondaryFloatingActionButtonMiniIconDefaultColor: Color

    public val secondaryFloatingActionButtonMiniIconDefaultHeight: Float

    public val secondaryFloatingActionButtonMiniIconDefaultWidth: Float

    public val secondaryFloatingActionButtonMiniShadowActiveBlur: Float

    public val secondaryFloatingActionButtonMiniShadowActiveOffset: Float

    public val secondaryFloatingActionButtonMiniShadowDefaultBlur: Float

    public val secondaryFloatingActionButtonMiniShadowDefaultColor: Color

    public val secondaryFloatingActionButtonMiniShadowDefaultOffset: Float

    public val secondaryFloatingActionButtonMiniShadowDefaultOpacity: Float

    public val secondaryFloatingActionButtonStandardContainerActiveColor: Color

    public val secondaryFloatingActionButtonStandardContainerDefaultColor: Color

    public val secondaryFloatingActionButtonStandardContainerDefaultHeight: Float

    public val secondaryFloatingActionButtonStandardContainerDefaultMinWidth: Float

    public val secondaryFloatingActionButtonStandardContainerHoverColor: Color

    public val secondaryFloatingActionButtonStandardIconDefaultColor: Color

    public val secondaryFloatingActionButtonStandardIconDefaultHeight: Float

    public val secondaryFloatingActionButtonStandardIconDefaultWidth: Float

    public val secondaryFloatingActionButtonStandardShadowActiveBlur: Float

    public val secondaryFloatingActionButtonStandardShadowActiveOffset: Float

    public val secondaryFloatingActionButtonStandardShadowDefaultBlur: Float

    public val secondaryFloatingActionButtonStandardShadowDefaultColor: Color

    public val secondaryFloatingActionButtonStandardShadowDefaultOffset: Float

    public val secondaryFloatingActionButtonStandardShadowDefaultOpacity: Float

    /**
     * The Passive block follows the fifteen-member secondary shape, with border width and stroke
     * again two unlinked Floats.
     */
    public val secondaryPassiveContainerActiveColor: Color

    public val secondaryPassiveContainerDefaultBackgroundColor: Color

    public val secondaryPassiveContainerDefaultBorderColor: Color

    public val secondaryPassiveContainerDefaultBorderStroke: Float

    public val secondaryPassiveContainerDefaultBorderWidth: Float

    public val secondaryPassiveContainerDefaultColor: Color

    public val secondaryPassiveContainerHoverColor: Color

    public val secondaryPassiveContainerOverlayActiveOpacity: Float

    public val secondaryPassiveContainerOverlayDefaultColor: Color

    public val secondaryPassiveContainerOverlayDefaultOpacity: Float

    public val secondaryPassiveContainerOverlayPressedOpacity: Float

    public val secondaryPassiveContainerProcessingColor: Color

    public val secondaryPassiveIconDefaultColor: Color

    public val secondaryPassiveLabelDefaultColor: Color

    public val secondaryPassiveLoaderDefaultColor: Color

    public val secondarySpecialContainerActiveColor: Color

    public val secondarySpecialContainerDefaultBackgroundColor: Color

    public val secondarySpecialContainerDefaultBorderColor: Color

    public val secondarySpecialContainerDefaultBorderStroke: Float

    public val secondarySpecialContainerDefaultBorderWidth: Float

    public val secondarySpecialContainerDefaultColor: Color

    public val secondarySpecialContainerHoverColor: Color

    public val secondarySpecialContainerOverlayActiveOpacity: Float

    public val secondarySpecialContainerOverlayDefaultColor: Color

    public val secondarySpecialContainerOverlayDefaultOpacity: Float

    public val secondarySpecialContainerOverlayPressedOpacity: Float

    public val secondarySpecialContainerProcessingColor: Color

    public val secondarySpecialIconDefaultColor: Color

    public val secondarySpecialLabelDefaultColor: Color

    public val secondarySpecialLoaderDefaultColor: Color

    /**
     * Unlike primary Standard, secondary Standard declares no persistent height or radius.
     */
    public val secondaryStandardContainerActiveColor: Color

    public val secondaryStandardContainerDefaultBackgroundColor: Color

    public val secondaryStandardContainerDefaultBorderColor: Color

    public val secondaryStandardContainerDefaultBorderStroke: Float

    public val secondaryStandardContainerDefaultBorderWidth: Float

    public val secondaryStandardContainerDefaultColor: Color

    public val secondaryStandardContainerHoverColor: Color

    public val secondaryStandardContainerOverlayActiveOpacity: Float

    public val secondaryStandardContainerOverlayDefaultColor: Color

    public val secondaryStandardContainerOverlayDefaultOpacity: Float

    public val secondaryStandardContainerOverlayPressedOpacity: Float

    public val secondaryStandardContainerProcessingColor: Color

    public val secondaryStandardIconDefaultColor: Color

    public val secondaryStandardLabelDefaultColor: Color

    public val secondaryStandardLoaderDefaultColor: Color

    /**
     * The small block has the same twenty-four members as the large and medium blocks, so any
     * member added to one size needs its twin in the other two.
     */
    public val smallContainerDefaultHeight: Float

    public val smallContainerDefaultMinWidth: Float

    public val smallContainerDefaultPaddingBlock: Float

    public val smallContainerDefaultPaddingBottom: Float

    public val smallContainerDefaultPaddingInline: Float

    public val smallContainerDefaultPaddingLeft: Float

    public val smallContainerDefaultPaddingRight: Float

    public val smallContainerDefaultPaddingTop: Float

    public val smallContainerDefaultRadius: Float

    public val smallContainerFocusSecondaryGap: Float

    public val smallContainerWithIconPaddingBottom: Float

    public val smallContainerWithIconPaddingLeft: Float

    public val smallContainerWithIconPaddingRight: Float

    public val smallContainerWithIconPaddingTop: Float

    public val smallIconDefaultHeight: Float

    public val smallIconDefaultPaddingInline: Float

    public val smallIconDefaultSpacing: Float

    public val smallIconDefaultWidth: Float

    public val smallLabelDefaultFont: String

    public val smallLabelDefaultFontSize: Float

    public val smallLabelDefaultFontWeight: Float

    public val smallLabelDefaultLineHeight: Float

    public val smallLabelDefaultPaddingInline: Float

    /**
     * Typography is a String, and nothing here checks that it names a style a caller can resolve.
     */
    public val smallLabelDefaultTypography: String

    /**
     * Each tertiary block has the thirteen members of a primary Destructive, Passive or Special
     * block, with no border color or border width, and tertiary Standard has no persistent values.
     */
    public val tertiaryDestructiveContainerActiveColor: Color

    public val tertiaryDestructiveContainerDefaultBackgroundColor: Color

    public val tertiaryDestructiveContainerDefaultBorderStroke: Float

    public val tertiaryDestructiveContainerDefaultColor: Color

    public val tertiaryDestructiveContainerHoverColor: Color

    public val tertiaryDestructiveContainerOverlayActiveOpacity: Float

    public val tertiaryDestructiveContainerOverlayDefaultColor: Color

    public val tertiaryDestructiveContainerOverlayDefaultOpacity: Float

    public val tertiaryDestructiveContainerOverlayPressedOpacity: Float

    public val tertiaryDestructiveContainerProcessingColor: Color

    public val tertiaryDestructiveIconDefaultColor: Color

    public val tertiaryDestructiveLabelDefaultColor: Color

    public val tertiaryDestructiveLoaderDefaultColor: Color

    public val tertiaryPassiveContainerActiveColor: Color

    public val tertiaryPassiveContainerDefaultBackgroundColor: Color

    public val tertiaryPassiveContainerDefaultBorderStroke: Float

    public val tertiaryPassiveContainerDefaultColor: Color

    public val tertiaryPassiveContainerHoverColor: Color

    public val tertiaryPassiveContainerOverlayActiveOpacity: Float

    public val tertiaryPassiveContainerOverlayDefaultColor: Color

    public val tertiaryPassiveContainerOverlayDefaultOpacity: Float

    public val tertiaryPassiveContainerOverlayPressedOpacity: Float

    public val tertiaryPassiveContainerProcessingColor: Color

    public val tertiaryPassiveIconDefaultColor: Color

    public val tertiaryPassiveLabelDefaultColor: Color

    public val tertiaryPassiveLoaderDefaultColor: Color

    public val tertiarySpecialContainerActiveColor: Color

    public val tertiarySpecialContainerDefaultBackgroundColor: Color

    public val tertiarySpecialContainerDefaultBorderStroke: Float

    public val tertiarySpecialContainerDefaultColor: Color

    public val tertiarySpecialContainerHoverColor: Color

    public val tertiarySpecialContainerOverlayActiveOpacity: Float

    public val tertiarySpecialContainerOverlayDefaultColor: Color

    public val tertiarySpecialContainerOverlayDefaultOpacity: Float

    public val tertiarySpecialContainerOverlayPressedOpacity: Float

    public val tertiarySpecialContainerProcessingColor: Color

    public val tertiarySpecialIconDefaultColor: Color

    public val tertiarySpecialLabelDefaultColor: Color

    public val tertiarySpecialLoaderDefaultColor: Color

    public val tertiaryStandardContainerActiveColor: Color

    public val tertiaryStandardContainerDefaultBackgroundColor: Color

    public val tertiaryStandardContainerDefaultBorderStroke: Float

    public val tertiaryStandardContainerDefaultColor: Color

    public val tertiaryStandardContainerHoverColor: Color

    public val tertiaryStandardContainerOverlayActiveOpacity: Float

    public val tertiaryStandardContainerOverlayDefaultColor: Color

    public val tertiaryStandardContainerOverlayDefaultOpacity: Float

    public val tertiaryStandardContainerOverlayPressedOpacity: Float

    public val tertiaryStandardContainerProcessingColor: Color

    public val tertiaryStandardIconDefaultColor: Color

    public val tertiaryStandardLabelDefaultColor: Color

    /**
     * A class implementing the interface that leaves out an override of this or any member above
     * will not compile unless it is declared abstract.
     */
    public val tertiaryStandardLoaderDefaultColor: Color
}
