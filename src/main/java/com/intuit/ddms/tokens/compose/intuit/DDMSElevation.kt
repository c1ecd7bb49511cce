package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/** Elevation level with shadow properties for Compose */
data class DDMSElevation(
    /** Horizontal shadow offset */
    val offsetX: Float,
    /** Vertical shadow offset */
    val offsetY: Float,
    /** Shadow blur radius */
    val blur: Float,
    /** Shadow spread radius */
    val spread: Float,
    /** Shadow color */
    val shadow: Color,
    /** Shadow opacity */
    val opacity: Float
)
