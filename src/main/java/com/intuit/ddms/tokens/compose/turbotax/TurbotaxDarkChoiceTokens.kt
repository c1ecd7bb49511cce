/*
 * Implements ChoiceTokens as fixed values for checkbox and radio controls. These cover colors,
 * sizes, border and focus-outline metrics, opacities, label typography and a selection transition.
 * Every member is a val with a literal initializer, so nothing is computed and nothing changes
 * after construction.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.ChoiceTokens

class TurbotaxDarkChoiceTokens : ChoiceTokens {
    override val checkboxContainerDefaultBorderRadius: Float = 4f
    /**
     * Same value as checkboxIconDisabledColor, labelDisabledColor and
     * radioDotDisabledBackgroundColor, so disabled parts share one color; change them together to
     * keep that.
     */
    override val checkboxContainerDisabledBackgroundColor: Color = Color(0xFF6B6C72)
    override val checkboxContainerDisabledOpacity: Float = 0.5f
    /**
     * Same value as containerSelectedBorderColor and radioDotSelectedBackgroundColor, so the
     * selected fill, border and dot stay matched.
     */
    override val checkboxContainerSelectedBackgroundColor: Color = Color(0xFF0077C5)
    override val checkboxIconDisabledColor: Color = Color(0xFF6B6C72)
    override val checkboxIconSelectedColor: Color = Color(0xFF21262A)
    override val containerAttentionBackgroundColor: Color = Color(0xFF393A3D)
    override val containerAttentionBorderColor: Color = Color(0xFF393A3D)
    override val containerDefaultBackgroundColor: Color = Color(0xFF282828)
    override val containerDefaultBorderColor: Color = Color(0xFF8D9096)
    override val containerDefaultBorderWidth: Float = 1f
    override val containerDefaultDisabledBorderColor: Color = Color(0xFF8D9096)
    /**
     * Height and width are both 20, a square; the 48 wrapper is larger by 28 in each dimension.
     */
    override val containerDefaultHeight: Float = 20f
    override val containerDefaultOpacity: Float = 1f
    override val containerDefaultWidth: Float = 20f
    override val containerDisabledOpacity: Float = 0.5f
    override val containerFocusOutlineColor: Color = Color(0xFF34BFFF)
    override val containerFocusOutlineGap: Float = 2f
    override val containerFocusOutlineWidth: Float = 2f
    override val containerSelectedBorderColor: Color = Color(0xFF0077C5)
    /**
     * Equals containerDefaultBackgroundColor, so hover changes only the border, to the value
     * shared with containerFocusOutlineColor.
     */
    override val containerHoverBackgroundColor: Color = Color(0xFF282828)
    override val containerHoverBorderColor: Color = Color(0xFF34BFFF)
    override val containerNegativeBorderColor: Color = Color(0xFFFF8979)
    /**
     * Four comma-separated cubic-bezier control points, written bare rather than inside
     * cubic-bezier( ) as the curve tokens are.
     */
    override val containerSelectedTransitionCurve: String = "0, 0, 0.25, 1"
    override val containerSelectedTransitionDuration: Float = 0.15f
    override val labelDefaultColor: Color = Color(0xFFBABEC5)
    override val labelDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize: Float = 16f
    override val labelDefaultFontWeight: Float = 400f
    override val labelDefaultLineHeight: Float = 1.5f
    override val labelDefaultOpacity: Float = 1f
    override val labelDefaultSpacing: Float = 8f
    override val labelDefaultTypography: String = "B2"
    /**
     * Disabled labels change color while labelDisabledOpacity stays 1, unlike containers, whose
     * disabled opacity is 0.5.
     */
    override val labelDisabledColor: Color = Color(0xFF6B6C72)
    override val labelDisabledOpacity: Float = 1f
    override val legendDefaultColor: Color = Color(0xFFECEEF1)
    /**
     * Replaces the shared focus-outline gap of 2 with 0 for radio controls.
     */
    override val radioContainerFocusOutlineGap: Float = 0f
    override val radioDotDisabledBackgroundColor: Color = Color(0xFF6B6C72)
    override val radioDotSelectedBackgroundColor: Color = Color(0xFF0077C5)
    override val radioDotSelectedHeight: Float = 12f
    override val wrapperDefaultBackgroundColor: Color = Color(0xFF282828)
    override val wrapperDefaultSize: Float = 48f
    /**
     * The leading 0x33 alpha byte makes this fill about 20% opaque (51 / 255), while its color
     * digits match containerFocusOutlineColor.
     */
    override val wrapperTouchBackgroundColor: Color = Color(0x3334BFFF)
}
