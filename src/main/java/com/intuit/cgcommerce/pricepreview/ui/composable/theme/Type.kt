/*
 * Defines the text styles for this theme: a two-file font family, a Material `Typography` built
 * from it, and extra `Typography` extension styles. Screens use the Material slots through the
 * theme and read the extensions directly as `Typography.name` inside composables. The extensions
 * never read the `Typography` they are called on.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.intuit.cgcommerce.pricepreview.R

/**
 * Only regular (Normal weight) and Medium have font files here, so the SemiBold, Bold and Light
 * styles below are matched by Compose from these two files.
 */
val AvenirNext = FontFamily(
    Font(R.font.avenir_next_for_intuit_regular),
    Font(R.font.avenir_next_for_intuit_medium, weight = FontWeight.Medium)
)

/**
 * Slots not given here, such as h1 to h3, subtitle1, button and caption, keep Material defaults;
 * body1 alone uses the platform default family rather than `AvenirNext`.
 */
val Typography = Typography(
    h4 = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Medium,
        fontSize = 28.sp,
    ),
    h5 = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
    ),
    h6 = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
    ),
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
    ),
    body2 = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
    ),
)

/**
 * Each read builds a new `TextStyle`. Leaving out `fontWeight` makes this resolve to Normal, the
 * regular file.
 */
val Typography.menuText
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 12.sp
    )

val Typography.menuTextSemiBold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )

val Typography.body2Light
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    )

val Typography.h6Bold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )

val Typography.h6Light
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 20.sp,
        fontWeight = FontWeight.Light
    )

val Typography.body2Bold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )

val Typography.body2SemiBold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )

val Typography.body1Bold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )

/**
 * No italic file exists in `AvenirNext`, so Compose derives the italic from the regular font.
 */
val Typography.body1Italic
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 14.sp,
        fontStyle = FontStyle.Italic
    )

val Typography.h4SemiBold
    @Composable get() = TextStyle(
        fontFamily = AvenirNext,
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold
    )
