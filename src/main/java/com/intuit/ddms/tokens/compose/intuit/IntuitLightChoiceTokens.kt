/*
 * Holds fixed styling values for checkbox and radio choice controls: colors, sizes, opacities,
 * spacing, label typography and a selection transition, all set once when an instance is built.
 * Each property is a read-only val declared without a value and assigned exactly once in the init
 * block, which the compiler checks. Adding a property to the interface therefore means both
 * declaring it here and assigning it in init. Colors are Compose ARGB longs, where the top byte is
 * alpha.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightChoiceTokens : ChoiceTokens {
    override val checkboxContainerDefaultBorderRadius: Float
    override val checkboxContainerDisabledBackgroundColor: Color
    override val checkboxContainerDisabledOpacity: Float
    override val checkboxContainerSelectedBackgroundColor: Color
    override val checkboxIconDisabledColor: Color
    override val checkboxIconSelectedColor: Color
    override val containerAttentionBackgroundColor: Color
    override val containerAttentionBorderColor: Color
    override val containerDefaultBackgroundColor: Color
    override val containerDefaultBorderColor: Color
    override val containerDefaultBorderWidth: Float
    override val containerDefaultDisabledBorderColor: Color
    override val containerDefaultHeight: Float
    override val containerDefaultOpacity: Float
    override val containerDefaultWidth: Float
    override val containerDisabledOpacity: Float
    override val containerFocusOutlineColor: Color
    override val containerFocusOutlineGap: Float
    override val containerFocusOutlineWidth: Float
    override val containerHoverBackgroundColor: Color
    override val containerHoverBorderColor: Color
    override val containerNegativeBorderColor: Color
    override val containerSelectedBorderColor: Color
    override val containerSelectedTransitionCurve: String
    override val containerSelectedTransitionDuration: Float
    override val labelDefaultColor: Color
    override val labelDefaultFontFamily: String
    override val labelDefaultFontSize: Float
    override val labelDefaultFontWeight: Float
    override val labelDefaultLineHeight: Float
    override val labelDefaultOpacity: Float
    override val labelDefaultSpacing: Float
    override val labelDefaultTypography: String
    override val labelDisabledColor: Color
    override val labelDisabledOpacity: Float
    override val legendDefaultColor: Color
    override val radioContainerFocusOutlineGap: Float
    override val radioDotDisabledBackgroundColor: Color
    override val radioDotSelectedBackgroundColor: Color
    override val radioDotSelectedHeight: Float
    override val wrapperDefaultBackgroundColor: Color
    override val wrapperDefaultSize: Float
    override val wrapperTouchBackgroundColor: Color

    init {
        checkboxContainerDefaultBorderRadius = 4.0f
        checkboxContainerDisabledBackgroundColor = Color(0xFF8D9096)
        // Disabled state is expressed twice, by a gray disabled fill color and by this 0.5
        // opacity; how the two combine is left to the code that reads them.
        checkboxContainerDisabledOpacity = 0.5f
        checkboxContainerSelectedBackgroundColor = Color(0xFF0077C5)
        checkboxIconDisabledColor = Color(0xFF8D9096)
        checkboxIconSelectedColor = Color(0xFFFFFFFF)
        containerAttentionBackgroundColor = Color(0xFFFFFFFF)
        containerAttentionBorderColor = Color(0xFFFFFFFF)
        containerDefaultBackgroundColor = Color(0xFFFFFFFF)
        containerDefaultBorderColor = Color(0xFF8D9096)
        containerDefaultBorderWidth = 1f
        containerDefaultDisabledBorderColor = Color(0xFFBABEC5)
        containerDefaultHeight = 20f
        containerDefaultOpacity = 1f
        containerDefaultWidth = 20f
        containerDisabledOpacity = 0.5f
        containerFocusOutlineColor = Color(0xFF0077C5)
        containerFocusOutlineGap = 2f
        containerFocusOutlineWidth = 2f
        containerHoverBackgroundColor = Color(0xFFFFFFFF)
        containerHoverBorderColor = Color(0xFF0077C5)
        containerNegativeBorderColor = Color(0xFFD52B1E)
        containerSelectedBorderColor = Color(0xFF0077C5)
        // Stores only four comma-separated control-point numbers, unlike the curve tokens, which
        // wrap theirs in cubic-bezier(...), so a reader of this value receives the bare form.
        containerSelectedTransitionCurve = "0, 0, 0.25, 1"
        containerSelectedTransitionDuration = 0.15f
        labelDefaultColor = Color(0xFF6B6C72)
        labelDefaultFontFamily = "AvenirNextForINTUITVar"
        labelDefaultFontSize = 16f
        labelDefaultFontWeight = 400f
        labelDefaultLineHeight = 1.5f
        labelDefaultOpacity = 1f
        labelDefaultSpacing = 8f
        labelDefaultTypography = "B2"
        labelDisabledColor = Color(0xFF8D9096)
        // At 1, the label keeps full opacity when disabled and changes only through
        // labelDisabledColor, while the container drops to the 0.5 set above.
        labelDisabledOpacity = 1f
        legendDefaultColor = Color(0xFF393A3D)
        // The radio keeps its own focus gap of 0 next to the general gap of 2 above; the code that
        // reads these tokens decides which one applies.
        radioContainerFocusOutlineGap = 0f
        radioDotDisabledBackgroundColor = Color(0xFF8D9096)
        radioDotSelectedBackgroundColor = Color(0xFF0077C5)
        radioDotSelectedHeight = 12f
        wrapperDefaultBackgroundColor = Color(0xFFFFFFFF)
        wrapperDefaultSize = 48f
        // The 0x33 alpha byte is 51 of 255, so this touch color is about 20 percent opaque, unlike
        // every other color here, which uses alpha 0xFF.
        wrapperTouchBackgroundColor = Color(0x330077C5)
    }
}
