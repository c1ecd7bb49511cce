/*
 * Builds Compose text styles for the chat action button screens. Four of them take the caller's
 * color and pair a font size with a taller line height from dimension resources. The note style
 * fixes its own color and start alignment, and CommonTextStyle only packs the values it is given.
 * Every style except CommonTextStyle uses the same font resource, and all are composable, so they
 * must be called during composition.
 */
package com.intuit.chatactionbutton.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.intuit.chatactionbutton.R

@Composable
fun headingTextStyle(color: Color) : TextStyle {
    return TextStyle(
        color = color,
        fontSize = dimensionResource(R.dimen.sp_20).value.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
        lineHeight = dimensionResource(R.dimen.sp_28).value.sp
    )
}

@Composable
fun titleTextStyle(color: Color) : TextStyle {
    return TextStyle(
        color = color,
        fontSize = dimensionResource(R.dimen.sp_16).value.sp,
        fontWeight = FontWeight.W600,
        fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
        lineHeight = dimensionResource(R.dimen.sp_24).value.sp
    )
}

@Composable
fun subTitleTextStyle(color: Color) : TextStyle {
    return TextStyle(
        color = color,
        fontSize = dimensionResource(R.dimen.sp_14).value.sp,
        fontWeight = FontWeight.W600,
        fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
        lineHeight = dimensionResource(R.dimen.sp_20).value.sp
    )
}

@Composable
fun subTitle2TextStyle(color: Color) : TextStyle {
    return TextStyle(
        color = color,
        fontSize = dimensionResource(R.dimen.sp_12).value.sp,
        fontWeight = FontWeight.W600,
        fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
        lineHeight = dimensionResource(R.dimen.sp_16).value.sp
    )
}

/**
 * Unlike the other fixed styles, this one takes no color parameter and always uses the color
 * resource, with regular weight and start alignment.
 */
@Composable
fun addANoteTextStyle() : TextStyle {
    return TextStyle(
        color = colorResource(id = R.color.color_21262A),
        fontSize = dimensionResource(R.dimen.sp_16).value.sp,
        fontWeight = FontWeight.W400,
        fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
        lineHeight = dimensionResource(R.dimen.sp_24).value.sp,
        textAlign = TextAlign.Start
    )
}

/**
 * Reads no resources and applies no defaults; every value comes from the caller unchanged.
 */
@Composable
fun CommonTextStyle(
    color: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    fontFamily: FontFamily,
    textAlign: TextAlign,
    fontWeight: FontWeight
): TextStyle {
    return TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        lineHeight = lineHeight
    )
}
