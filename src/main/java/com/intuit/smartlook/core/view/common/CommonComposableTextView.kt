/*
 * Draws text in Compose using one of a few preset styles picked by a TextViewType. Each public
 * ComposableTextView overload takes its text from one of three sources: a string resource, a plain
 * string, or an annotated string that is passed to a private helper. Every path hands the type and
 * the optional color and size resource overrides to getTextStyle, which builds the TextStyle. The
 * overrides replace only the color and the font size. Weight, font, alignment and line height
 * always come from the type.
 */
package com.intuit.smartlook.core.view.common

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.intuit.smartlook.core.R

/**
 * Reads the string resource during composition, so the text follows the current locale and
 * configuration.
 */
@Composable
fun ComposableTextView(
    modifier: Modifier,
    @StringRes textRes: Int,
    textType: TextViewType,
    @ColorRes textColor: Int? = null,
    @DimenRes textSize: Int? = null,
) {
    Text(
        text = stringResource(id = textRes),
        modifier = modifier,
        style = getTextStyle(textType, textSize, textColor)
    )
}

/**
 * When annotatedString is non-null, the text argument is ignored and the annotated spans are drawn
 * instead.
 */
@Composable
fun ComposableTextView(
    modifier: Modifier,
    text: String,
    textType: TextViewType,
    @ColorRes textColor: Int? = null,
    @DimenRes textSize: Int? = null,
    annotatedString: AnnotatedString? = null
) {
    // Annotated text is rendered by its own composable; plain text otherwise.
    if (annotatedString != null) {
        ComposableAnnotatedTextView(modifier, textType, textColor, textSize, annotatedString)
    } else {
        Text(
            text = text,
            modifier = modifier,
            style = getTextStyle(textType, textSize, textColor)
        )
    }
}

@Composable
private fun ComposableAnnotatedTextView(
    modifier: Modifier,
    textType: TextViewType,
    @ColorRes textColor: Int? = null,
    @DimenRes textSize: Int? = null,
    annotatedString: AnnotatedString
) {
    Text(
        text = annotatedString,
        modifier = modifier,
        style = getTextStyle(textType, textSize, textColor)
    )
}

/**
 * This is composable because colorResource and dimensionResource read the current resources. A
 * null textColor or textSize falls back to the type's default resource. dimensionResource returns
 * Dp, and .value.sp reuses that number as sp, so a 16dp dimension becomes 16.sp and then also
 * follows the user's font scale.
 */
@Composable
private fun getTextStyle(
    textType: TextViewType,
    @DimenRes textSize: Int?,
    @ColorRes textColor: Int?,
) = when (textType) {
    // Medium and Caption differ only in default color, weight (500 against 400) and font file.
    // Both are start-aligned and take their line height from the sp_24 dimension.
    TextViewType.Medium -> TextStyle(
        color = colorResource(textColor ?: R.color.white),
        fontSize = dimensionResource(textSize ?: R.dimen.sp_16).value.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
        textAlign = TextAlign.Start,
        lineHeight = dimensionResource(R.dimen.sp_24).value.sp
    )
    TextViewType.Caption -> TextStyle(
        color = colorResource(textColor ?: R.color.meeting_preview_text_caption_color),
        fontSize = dimensionResource(textSize ?: R.dimen.sp_16).value.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_regular)),
        textAlign = TextAlign.Start,
        lineHeight = dimensionResource(R.dimen.sp_24).value.sp
    )
    // Head is centered and extra bold, with sp_24 as its default size, and it keeps the same sp_24
    // line height as the other types.
    TextViewType.Head -> TextStyle(
        color = colorResource(textColor ?: R.color.white),
        fontSize = dimensionResource(textSize ?: R.dimen.sp_24).value.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
        textAlign = TextAlign.Center,
        lineHeight = dimensionResource(R.dimen.sp_24).value.sp
    )
}
