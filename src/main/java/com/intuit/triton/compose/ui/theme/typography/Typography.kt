/*
 * Defines fixed Compose text styles built from one font family that has three weights and four
 * size tiers. Each tier pairs a font size with a line height, and each public style combines one
 * tier with one weight. The styles are top-level values, so they are built once and shared by
 * every caller.
 */
package com.intuit.triton.compose.ui.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.intuit.triton.R

/**
 * The gap between line height and size shrinks with the tier: 20 to 28 and 16 to 24 add 8sp, 14 to
 * 20 adds 6sp, 12 to 16 adds 4sp.
 */
private val body01TextSize = 20.sp
private val body01LineHeight = 28.sp
private val body02TextSize = 16.sp
private val body02LineHeight = 24.sp
private val body03TextSize = 14.sp
private val body03LineHeight = 20.sp
private val body04TextSize = 12.sp
private val body04LineHeight = 16.sp

/**
 * Each font resource is tied to one weight, and the styles below request only Normal, Medium or
 * SemiBold, which all have a matching entry here.
 */
private val avenirFontFamily: FontFamily = FontFamily(
    Font(
        resId = R.font.avenir_next_for_intuit_regular,
        weight = FontWeight.Normal,
    ),
    Font(
        resId = R.font.avenir_next_for_intuit_medium,
        weight = FontWeight.Medium,
    ),
    Font(
        resId = R.font.avenir_next_for_intuit_demi_600,
        weight = FontWeight.SemiBold,
    ),
)

/**
 * Demi styles set SemiBold, which selects the demi 600 resource from the family above.
 */
val body01Demi: TextStyle = TextStyle(
    fontSize = body01TextSize,
    fontWeight = FontWeight.SemiBold,
    fontFamily = avenirFontFamily,
    lineHeight = body01LineHeight,
)

val body01Medium: TextStyle = TextStyle(
    fontSize = body01TextSize,
    fontWeight = FontWeight.Medium,
    fontFamily = avenirFontFamily,
    lineHeight = body01LineHeight,
)

val body02Medium: TextStyle = TextStyle(
    fontSize = body02TextSize,
    fontWeight = FontWeight.Medium,
    fontFamily = avenirFontFamily,
    lineHeight = body02LineHeight,
)

val body03Regular: TextStyle = TextStyle(
    fontSize = body03TextSize,
    fontWeight = FontWeight.Normal,
    fontFamily = avenirFontFamily,
    lineHeight = body03LineHeight,
)

val body03Medium: TextStyle = TextStyle(
    fontSize = body03TextSize,
    fontWeight = FontWeight.Medium,
    fontFamily = avenirFontFamily,
    lineHeight = body03LineHeight,
)

val body03Demi: TextStyle = TextStyle(
    fontSize = body03TextSize,
    fontWeight = FontWeight.SemiBold,
    fontFamily = avenirFontFamily,
    lineHeight = body03LineHeight,
)

val body04Demi: TextStyle = TextStyle(
    fontSize = body04TextSize,
    fontWeight = FontWeight.SemiBold,
    fontFamily = avenirFontFamily,
    lineHeight = body04LineHeight,
)

val body04Regular: TextStyle = TextStyle(
    fontSize = body04TextSize,
    fontWeight = FontWeight.Normal,
    fontFamily = avenirFontFamily,
    lineHeight = body04LineHeight,
)
