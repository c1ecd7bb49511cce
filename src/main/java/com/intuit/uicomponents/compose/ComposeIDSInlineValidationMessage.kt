/*
 * Draws an inline validation message as a row holding a status badge icon, a spacer and a styled
 * text line. Every dimension, color, font and icon is chosen in one of two ways: from preview
 * resources when in preview or inspection, or otherwise from themed attributes through the
 * design-data helpers. The validation type chooses the badge type and the text color. Only INVALID
 * also gets neutral icon and background defaults. Any icon argument the caller passes replaces the
 * matching default one by one, and the whole row gets a content description built from the type.
 */
package com.intuit.uicomponents.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.InlineValidationMessagePreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData
import com.intuit.uicomponents.designdata.ComposeDesignData.getColorFromDDMS
import com.intuit.uicomponents.designdata.ComposeDesignData.getComposeTextFontFamily
import com.intuit.uicomponents.designdata.ComposeDesignData.getDimenFromDDMS
import com.intuit.uicomponents.designdata.ComposeDesignData.getTextUnitFromDDMS

/**
 * Compose version of IDSInlineValidationMessage Composable function.
 * */
@Composable
fun ComposeIDSInlineValidationMessage(
    modifier: Modifier = Modifier,
    type: ComposeInlineValidationType = ComposeInlineValidationType.ERROR,
    iconMark: Painter? = null,
    iconMarkColor: Color? = null,
    iconBackground: Painter? = null,
    iconBackgroundColor: Color? = null,
    message: String? = "",
    messageColor: Color? = null,
    previewMode: Boolean = false
) {
    // True when the caller forces preview or when Compose tooling reports inspection mode. Each
    // lookup below branches on this flag, so in preview no value is read from themed attributes.
    val isInspection = previewMode || LocalInspectionMode.current

    // Preview Mode floats can be resolved from resources
    val iconSpace =
        if (isInspection) dimensionResource(id = InlineValidationMessagePreviewData.iconSpace)
            else getDimenFromDDMS(R.attr.ids_validation_icon_default_spacing)
    // ERROR, WARNING and PASS map to the matching badge severity. INVALID maps to CUSTOM, so the
    // badge draws the painters and colors given below.
    val badgeType = when (type) {
        ComposeInlineValidationType.ERROR -> ComposeIDSIconStatusBadgeType.CRITICAL
        ComposeInlineValidationType.WARNING -> ComposeIDSIconStatusBadgeType.WARNING
        ComposeInlineValidationType.PASS -> ComposeIDSIconStatusBadgeType.SUCCESS
        ComposeInlineValidationType.INVALID -> ComposeIDSIconStatusBadgeType.CUSTOM
        else -> ComposeIDSIconStatusBadgeType.CUSTOM
    }
    // A caller-supplied messageColor always wins. Otherwise the color comes from the type, either
    // as a preview color resource or as a theme attribute id resolved by getColorFromDDMS.
    val composeTextColor = messageColor
        ?: (if (isInspection)
            colorResource(id = InlineValidationMessagePreviewData.getTextColorByType(type))
            else getColorFromDDMS(getTextColorByType(type)))

    // Preview Mode fontFamily and textUnits can be resolved from resources
    val composeTextFontFamily =
        if (isInspection) ComposeDesignData.getComposeTextFontFamily(stringResource(id = InlineValidationMessagePreviewData.fontFamily))
            else getComposeTextFontFamily(
                IDSBaseDesignData.getThemedString(
                    LocalContext.current,
                    com.intuit.uicomponents.R.attr.ids_validation_message_default_font_family
                )
            )
    // The font style is fixed to Normal for every type and is not read from the theme.
    val composeTextFontStyle = FontStyle.Normal
    // The preview size is stored as a dimension resource, so it is converted to sp with the
    // current density. The themed path already yields a TextUnit.
    val composeTextFontSize =
        if (isInspection) with(LocalDensity.current){
            dimensionResource(id = InlineValidationMessagePreviewData.fontSize).toSp()
        }
            else getTextUnitFromDDMS(R.attr.ids_validation_message_default_font_size)
    // Both branches yield an integer weight. Compose's FontWeight requires a value in 1..1000 and
    // throws otherwise.
    val composeTextFontWeight = FontWeight(
        if (isInspection) integerResource(id = InlineValidationMessagePreviewData.fontWeight) else IDSBaseDesignData.getThemedInteger(
            LocalContext.current,
            com.intuit.uicomponents.R.attr.ids_validation_message_default_font_weight
        )
    )
    // The line height is converted the same way as the font size, so the preview and themed paths
    // both give sp units.
    val composeTextLineHeight =
        if (isInspection) with(LocalDensity.current){dimensionResource(id = InlineValidationMessagePreviewData.lineHeight).toSp()}
            else getTextUnitFromDDMS(R.attr.ids_validation_message_default_line_height)

    // Text style to be built from previous ones
    val textStyle = TextStyle(
        color = composeTextColor,
        fontSize = composeTextFontSize,
        fontWeight = composeTextFontWeight,
        fontStyle = composeTextFontStyle,
        fontFamily = composeTextFontFamily,
        lineHeight = composeTextLineHeight
    )

    // INVALID type falls back to the neutral invalid icon and background; other types leave them to the badge
    val (markPainter, markColor) = if (type == ComposeInlineValidationType.INVALID) {
        // In non-preview mode the drawable id is read from a theme attribute, so the icon follows
        // the active theme.
        val markCode = if (isInspection) InlineValidationMessagePreviewData.invalidIconRes else {
            IDSBaseDesignData.getThemedResourceId(
                LocalContext.current,
                R.attr.ids_badge_icon_container_neutral_foreground_icon_invalid
            )
        }
        // The mark painter and its tint are paired so that they can be destructured together into
        // markPainter and markColor.
        Pair(painterResource(id = markCode),
            if (isInspection) colorResource(id = InlineValidationMessagePreviewData.iconColor)
                else getColorFromDDMS(R.attr.ids_badge_icon_container_neutral_foreground_color))
    } else {
        Pair(null, null)
    }
    val (bgPainter, bgColor) = if (type == ComposeInlineValidationType.INVALID) {
        // The background drawable is resolved like the mark: a preview resource id, or otherwise a
        // themed resource id.
        val bgCode = if (isInspection) InlineValidationMessagePreviewData.invalidIconBackgroundRes else {
            IDSBaseDesignData.getThemedResourceId(
                LocalContext.current,
                R.attr.ids_badge_icon_container_neutral_background_icon
            )
        }
        Pair(
            painterResource(id = bgCode),
            if (isInspection) colorResource(id = InlineValidationMessagePreviewData.invalidIconBackgroundColorRes)
                else getColorFromDDMS(R.attr.ids_badge_icon_container_neutral_background_color)
        )
    } else {
        Pair(null, null)
    }

    // Each of the four values is overridden on its own. For example, INVALID with only iconMark
    // given keeps the neutral mark color, background and background color.
    val customMarkPainter = iconMark ?: markPainter
    val customMarkColor = iconMarkColor ?: markColor
    val customBgPainter = iconBackground ?: bgPainter
    val customBgColor = iconBackgroundColor ?: bgColor
    // The type's string form is lowercased and joined to a localized suffix. For an enum with the
    // default toString, ERROR gives "error " followed by that suffix.
    val stringDescription = type.toString().lowercase() + " " + stringResource(id = com.intuit.uicomponents.R.string.ids_inline_validation_message_description)
    // The semantics are added on top of the caller's modifier, so any modifiers the caller passed
    // stay in effect.
    val description = modifier.semantics {
        contentDescription = stringDescription
    }
    // Top alignment keeps the badge level with the first line when the message wraps onto several
    // lines.
    Row(
        modifier = description,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // isInspection is passed on so that the badge also resolves its own defaults from preview
        // resources.
        ComposeIDSIconStatusBadge(
            type = badgeType,
            iconMark = customMarkPainter,
            iconMarkColor = customMarkColor,
            iconBackground = customBgPainter,
            iconBackgroundColor = customBgColor,
            previewMode = isInspection,
        )
        Spacer(modifier = Modifier.width(iconSpace))
        // A null message is drawn as empty text, so the badge and spacer still appear.
        Text(
            text = message ?: "",
            style = textStyle
        )
    }
}

// Text color, depending of inline validation message type
private fun getTextColorByType(type: ComposeInlineValidationType) =
    when (type) {
        // Returns a theme attribute id, not a color. Only the non-preview path uses it; preview
        // mode uses the preview data's own lookup instead.
        ComposeInlineValidationType.ERROR -> com.intuit.uicomponents.R.attr.ids_validation_message_negative_color
        ComposeInlineValidationType.WARNING -> com.intuit.uicomponents.R.attr.ids_validation_message_attention_color
        ComposeInlineValidationType.PASS -> com.intuit.uicomponents.R.attr.ids_validation_message_positive_color
        ComposeInlineValidationType.INVALID -> com.intuit.uicomponents.R.attr.ids_validation_message_neutral_color
        else -> com.intuit.uicomponents.R.attr.ids_validation_message_neutral_color
    }
