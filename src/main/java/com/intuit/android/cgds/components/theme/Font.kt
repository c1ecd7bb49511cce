/*
 * Builds the Avenir Next for Intuit font family and a baseline text style from the current theme's
 * tokens. The weight getters turn numeric font-weight tokens into Compose FontWeight values, so
 * they and everything built on them must be read during composition under a DDMSThemeContext
 * provider. The family pairs each weight with an upright and an italic font resource, which lets
 * Compose pick the face that matches a requested weight and style.
 */
package com.intuit.android.cgds.components.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.intuit.android.cgds.common.CgdsExperimentalApi
import com.intuit.android.cgDesignSystemsAndroid.components.R

/**
 * The six levels map in order to the tokens weight6 down to weight1; FontWeight accepts only
 * values from 1 to 1000 and throws for anything else.
 */
internal val heavy: FontWeight
    @Composable get() = FontWeight(fonts.weight6.toInt())

internal val bold: FontWeight
    @Composable get() = FontWeight(fonts.weight5.toInt())

internal val demi: FontWeight
    @Composable get() = FontWeight(fonts.weight4.toInt())

internal val medium: FontWeight
    @Composable get() = FontWeight(fonts.weight3.toInt())

internal val regular: FontWeight
    @Composable get() = FontWeight(fonts.weight2.toInt())

internal val thin: FontWeight
    @Composable get() = FontWeight(fonts.weight1.toInt())

/**
 * Nothing remembers the result, so a new family is built on every call; if two weight tokens hold
 * the same value, two faces claim the same weight and style.
 */
@Composable
fun avenirNextForIntuit() = FontFamily(
    Font(R.font.avenir_next_for_intuit_heavy, heavy),
    Font(
        R.font.avenir_next_for_intuit_heavy_italic,
        heavy,
        FontStyle.Italic
    ),
    Font(R.font.avenir_next_for_intuit_bold, bold),
    Font(
        R.font.avenir_next_for_intuit_bold_italic,
        bold,
        FontStyle.Italic
    ),
    Font(R.font.avenir_next_for_intuit_demi, demi),
    Font(
        R.font.avenir_next_for_intuit_demi_italic,
        demi,
        FontStyle.Italic
    ),
    Font(R.font.avenir_next_for_intuit_medium, medium),
    Font(
        R.font.avenir_next_for_intuit_medium_italic,
        medium,
        FontStyle.Italic
    ),
    Font(R.font.avenir_next_for_intuit_regular, regular),
    Font(
        R.font.avenir_next_for_intuit_regular_italic,
        regular,
        FontStyle.Italic
    ),
    Font(R.font.avenir_next_for_intuit_thin, thin),
    Font(
        R.font.avenir_next_for_intuit_thin_italic,
        thin,
        FontStyle.Italic
    ),
)

/**
 * Only the color and family are set, and other TextStyle fields keep their unspecified defaults,
 * so callers add size and weight on top.
 */
@CgdsExperimentalApi
@Composable
fun baseLineTextStyle() = TextStyle(
    color = colors.textPrimary,
    fontFamily = avenirNextForIntuit()
)
