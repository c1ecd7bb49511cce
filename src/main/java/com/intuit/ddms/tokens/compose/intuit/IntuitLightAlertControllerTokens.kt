/*
 * Supplies fixed light-theme values for an alert's header, description and action text through
 * AlertControllerTokens; no value is computed, so all instances return the same constants.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightAlertControllerTokens : AlertControllerTokens {
    override val headerTextDefaultColor = Color(0xFF393A3D)

    override val headerTextDefaultFontSize = 14f

    /**
     * Header and description share color, font, size and line height (14f over 18f); only this
     * weight, 600f against 400f, sets them apart.
     */
    override val headerTextDefaultFontWeight = 600f

    override val headerTextDefaultFont = "AvenirNextForINTUITVar"

    override val headerTextDefaultLineHeight = 18f

    override val descriptionTextDefaultColor = Color(0xFF393A3D)

    override val descriptionTextDefaultFontSize = 14f

    override val descriptionTextDefaultFontWeight = 400f

    override val descriptionTextDefaultFont = "AvenirNextForINTUITVar"

    override val descriptionTextDefaultLineHeight = 18f

    override val actionTextDefaultColor = Color(0xFF0077C5)

    override val actionTextDestructiveColor = Color(0xFFD52B1E)
}
