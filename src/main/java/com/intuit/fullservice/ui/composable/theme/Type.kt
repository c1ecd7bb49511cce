/*
 * Builds the app's text styles from a FontFamily of two bundled font files, a Material Typography
 * that overrides five slots, and extension getters on Typography for extra weight and style
 * variants. The getters are @Composable, so they can only be read inside composition, for example
 * as MaterialTheme.typography.h6Bold. Each read builds a new TextStyle, and nothing is cached.
 */
package com.intuit.fullservice.ui.composable.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.intuit.fullservice.R

/**
 * Only the regular face (weight Normal) and the Medium face are registered, so requests for
 * SemiBold, Bold or Light are resolved against these two by Compose's font matching.
 */
val AvenirNext = FontFamily(
    Font(R.font.avenir_next_for_intuit_regular),
    Font(R.font.avenir_next_for_intuit_medium, FontWeight.Medium)
)

/**
 * body1 keeps the platform default font while the other overridden slots use AvenirNext, and any
 * slot not listed keeps its Typography default.
 */
val Typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp
    ),
    body2 = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp
    ),
    h4 = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Medium,
        fontSize = 28.sp
    ),
    h5 = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp
    ),
    h6 = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp
    )
)

/**
 * No fontWeight is given, so this style uses the default Normal weight.
 */
val Typography.menuText
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 12.sp
    )

val Typography.menuTextSemiBold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp
    )

/**
 * Same 16sp size as body2, but with Normal weight instead of Medium.
 */
val Typography.body2Light
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )

val Typography.h6Bold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp
    )

val Typography.h6Light
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Light,
        fontSize = 20.sp
    )

val Typography.body2Bold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp
    )

val Typography.body2SemiBold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp
    )

val Typography.body1Bold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )

/**
 * AvenirNext registers no italic face, so the italic look relies on Compose's font matching.
 */
val Typography.body1Italic
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontStyle = FontStyle.Italic,
        fontSize = 14.sp
    )
/**
 * Same 28sp size as h4, but SemiBold instead of Medium.
 */
val Typography.h4SemiBold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.SemiBold,
        fontSize = 28.sp
    )
