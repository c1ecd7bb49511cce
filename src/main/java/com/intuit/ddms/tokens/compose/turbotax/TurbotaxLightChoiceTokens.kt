/*
 * Fixed visual values for checkbox and radio choice controls in a light theme: colors, sizes,
 * opacities, label font settings, focus outline and selection animation. Each member is a constant
 * override of ChoiceTokens, so nothing changes after construction and no call order matters.
 * Fields prefixed container apply to both control kinds, while the checkbox, radio, label, legend
 * and wrapper fields cover their own parts.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ChoiceTokens

class TurbotaxLightChoiceTokens : ChoiceTokens {
    override val checkboxContainerDefaultBorderRadius = 4f
    override val checkboxContainerDisabledBackgroundColor = Color(0xFF859299)
    /**
     * A disabled checkbox container is dimmed to half opacity, but labelDisabledOpacity stays 1,
     * so a disabled label changes only through labelDisabledColor.
     */
    override val checkboxContainerDisabledOpacity = 0.5f
    override val checkboxContainerSelectedBackgroundColor = Color(0xFF21262A)
    override val checkboxIconDisabledColor = Color(0xFF859299)
    override val checkboxIconSelectedColor = Color(0xFFFFFFFF)
    override val containerAttentionBackgroundColor = Color(0xFFFFFFFF)
    override val containerAttentionBorderColor = Color(0xFFFFFFFF)
    override val containerDefaultHeight = 20f
    override val containerDefaultWidth = 20f
    override val containerDefaultBackgroundColor = Color(0xFFFFFFFF)
    override val containerDefaultDisabledBorderColor = Color(0xFFD5DEE3)
    override val containerDefaultBorderColor = Color(0xFF859299)
    override val containerDefaultBorderWidth = 1f
    override val containerDisabledOpacity = 0.5f
    override val containerNegativeBorderColor = Color(0xFFDB334D)
    override val containerSelectedBorderColor = Color(0xFF21262A)
    override val containerHoverBackgroundColor = Color(0xFFFFFFFF)
    override val containerHoverBorderColor = Color(0xFF21262A)
    override val containerFocusOutlineWidth = 2f
    override val containerFocusOutlineGap = 2f
    override val containerFocusOutlineColor = Color(0xFF205EA3)
    override val containerDefaultOpacity = 1f
    /**
     * This is a bare list of four numbers, not the cubic-bezier(...) string form used by the curve
     * tokens.
     */
    override val containerSelectedTransitionCurve = "0, 0, 0.25, 1"
    override val containerSelectedTransitionDuration = 0.15f
    override val labelDefaultColor = Color(0xFF21262A)
    override val labelDefaultSpacing = 8f
    override val labelDisabledColor = Color(0xFF859299)
    override val labelDefaultFontFamily = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize = 16f
    override val labelDisabledOpacity = 1f
    override val labelDefaultFontWeight = 400f
    override val labelDefaultLineHeight = 1.5f
    override val labelDefaultOpacity = 1f
    override val labelDefaultTypography = "B2"
    override val legendDefaultColor = Color(0xFF21262A)
    /**
     * The radio focus outline gap is 0, while the shared containerFocusOutlineGap is 2.
     */
    override val radioContainerFocusOutlineGap = 0f
    override val radioDotDisabledBackgroundColor = Color(0xFF859299)
    override val radioDotSelectedBackgroundColor = Color(0xFF21262A)
    /**
     * A 12 dot inside the 20 by 20 container leaves 8 of the width unfilled.
     */
    override val radioDotSelectedHeight = 12f
    override val wrapperDefaultSize = 48f
    override val wrapperDefaultBackgroundColor = Color(0xFFFFFFFF)
    /**
     * Unlike the other colors here, the top (alpha) byte is 0x33 rather than 0xFF, so this touch
     * color is partly transparent.
     */
    override val wrapperTouchBackgroundColor = Color(0x33205EA3)
}
