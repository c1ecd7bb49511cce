package com.intuit.smartdocs.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB longs, with the top byte 0xFF making each one fully opaque.
 */
private val Grey500 = Color(0xFF8D9096)
private val Black500 = Color(0xFF393A3D)
private val CoolBlue = Color(0xFF037C8F)
private val Orange = Color(0xFFFF6A00)

// Colors used in EditText components
val EditTextLabelColor = Grey500
val EditTextValueColor = Black500

// Colors used in Banner component
val BannerBorderColor = Orange
/**
 * Banner text shares the EditText value color, so changing that one changes banner text too.
 */
val BannerTextColor = EditTextValueColor

// Colors used in Product Exp component
val ProductCGColor = CoolBlue
