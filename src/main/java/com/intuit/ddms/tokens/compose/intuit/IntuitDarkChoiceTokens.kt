/*
 * Supplies fixed dark-theme values for checkbox and radio choice controls through the ChoiceTokens
 * interface. Colors are Compose Color constants in ARGB form, sizes and opacities are Float, and
 * font and transition settings are strings. Every property is a constant set once at construction,
 * so any instance returns the same values. The class holds no other state, and callers need no
 * particular call order.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

internal class IntuitDarkChoiceTokens : ChoiceTokens {

    override val checkboxContainerDefaultBorderRadius: Float = 4.0f

    override val checkboxContainerDisabledBackgroundColor: Color = Color(0xFF6B6C72)

    override val checkboxContainerDisabledOpacity: Float = 0.5f

    override val checkboxContainerSelectedBackgroundColor: Color = Color(0xFF0077C5)

    override val checkboxIconDisabledColor: Color = Color(0xFF6B6C72)

    /**
     * The check mark color equals containerDefaultBackgroundColor (0xFF282828), so the icon shows
     * in the same shade as the unselected container fill.
     */
    override val checkboxIconSelectedColor: Color = Color(0xFF282828)

    override val containerAttentionBackgroundColor: Color = Color(0xFF393A3D)

    override val containerAttentionBorderColor: Color = Color(0xFF393A3D)

    override val containerDefaultBackgroundColor: Color = Color(0xFF282828)

    override val containerDefaultBorderColor: Color = Color(0xFF8D9096)

    override val containerDefaultBorderWidth: Float = 1.0f

    override val containerDefaultDisabledBorderColor: Color = Color(0xFF8D9096)

    /**
     * Height and width are both 20, so the default choice container is square.
     */
    override val containerDefaultHeight: Float = 20.0f

    override val containerDefaultOpacity: Float = 1.0f

    override val containerDefaultWidth: Float = 20.0f

    override val containerDisabledOpacity: Float = 0.5f

    override val containerFocusOutlineColor: Color = Color(0xFF34BFFF)

    /**
     * A gap of 2 and an outline width of 2 together place the focus ring's outer edge 4 beyond the
     * container. radioContainerFocusOutlineGap holds a separate value of 0 for radios.
     */
    override val containerFocusOutlineGap: Float = 2.0f

    override val containerFocusOutlineWidth: Float = 2.0f

    override val containerHoverBackgroundColor: Color = Color(0xFF282828)

    override val containerHoverBorderColor: Color = Color(0xFF34BFFF)

    override val containerNegativeBorderColor: Color = Color(0xFFFF8979)

    override val containerSelectedBorderColor: Color = Color(0xFF0077C5)

    /**
     * The four numbers are a bare comma-separated list, without the cubic-bezier( ) wrapper used
     * in IntuitDarkCurveTokens, so whatever reads this value must accept that form.
     */
    override val containerSelectedTransitionCurve: String = "0, 0, 0.25, 1"

    override val containerSelectedTransitionDuration: Float = 0.15f

    override val labelDefaultColor: Color = Color(0xFFBABEC5)

    override val labelDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val labelDefaultFontSize: Float = 16.0f

    override val labelDefaultFontWeight: Float = 400.0f

    override val labelDefaultLineHeight: Float = 1.5f

    override val labelDefaultOpacity: Float = 1.0f

    override val labelDefaultSpacing: Float = 8.0f

    override val labelDefaultTypography: String = "B2"

    override val labelDisabledColor: Color = Color(0xFF6B6C72)

    override val labelDisabledOpacity: Float = 1.0f

    override val legendDefaultColor: Color = Color(0xFFECEEF1)

    override val radioContainerFocusOutlineGap: Float = 0.0f

    override val radioDotDisabledBackgroundColor: Color = Color(0xFF6B6C72)

    override val radioDotSelectedBackgroundColor: Color = Color(0xFF0077C5)

    override val radioDotSelectedHeight: Float = 12.0f

    override val wrapperDefaultBackgroundColor: Color = Color(0xFF282828)

    /**
     * At 48, the wrapper is more than twice the 20 by 20 container it surrounds.
     */
    override val wrapperDefaultSize: Float = 48.0f

    /**
     * The alpha byte 0x33 is 51/255, about 20% opacity, over the same RGB as
     * containerFocusOutlineColor. This is the only color in the class that is not fully opaque.
     */
    override val wrapperTouchBackgroundColor: Color = Color(0x3334BFFF)
}
