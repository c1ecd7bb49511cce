/*
 * Draws a status badge as one Text inside a Material BadgedBox whose badge slot is empty. The Text
 * is clipped to rounded corners, filled with a background color and padded. Each visual value is
 * resolved in one of two ways. In preview (the explicit flag or Compose inspection mode), it comes
 * from Android resources named by TextStatusBadgePreviewData. Otherwise it comes from theme
 * attributes read through ComposeDesignData and IDSBaseDesignData. The private when-mappers turn a
 * badge type into the string or theme attribute ids for the themed path. Caller text, background
 * color and text style replace the resolved values.
 */
package com.intuit.uicomponents.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BadgedBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.ComposeIDSTextStatusBadgeType.CRITICAL
import com.intuit.uicomponents.compose.ComposeIDSTextStatusBadgeType.DRAFT
import com.intuit.uicomponents.compose.ComposeIDSTextStatusBadgeType.INFO
import com.intuit.uicomponents.compose.ComposeIDSTextStatusBadgeType.PENDING
import com.intuit.uicomponents.compose.ComposeIDSTextStatusBadgeType.SUCCESS
import com.intuit.uicomponents.compose.ComposeIDSTextStatusBadgeType.WARNING
import com.intuit.uicomponents.compose.preview_data.TextStatusBadgePreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData

/**
 * An empty text means the type's default label is used. A null backgroundColor or textStyle means
 * it is resolved from the type and the theme. With the defaults (CUSTOM, empty text), the label
 * comes from the custom string resource.
 */
@Composable
fun ComposeIDSTextStatusBadge(
    modifier: Modifier = Modifier,
    type: ComposeIDSTextStatusBadgeType = ComposeIDSTextStatusBadgeType.CUSTOM,
    text: String = "",
    backgroundColor: Color? = null,
    textStyle: TextStyle? = null,
    previewMode: Boolean = false
) {
    //- Previews
    val isPreview = previewMode || LocalInspectionMode.current

    //- Values
    val updatedText = if (text != "") text else stringResource(id = getTextByType(type))
    // A caller color wins even in preview; the type only matters when it is null. For example,
    // WARNING outside preview reads the attention background attribute.
    val updatedBackgroundColor = backgroundColor ?: if (isPreview) {
        colorResource(TextStatusBadgePreviewData.backgroundColorByType(type))
    } else {
        ComposeDesignData.getColorFromDDMS(getBackgroundColorByType(type))
    }
    // The corner radius does not depend on the type, so every badge kind shares one radius.
    val updatedBackgroundRadius = if (isPreview) {
        dimensionResource(id = TextStatusBadgePreviewData.backgroundRadius)
    } else {
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_container_default_border_radius)
    }
    // This block runs only when textStyle is null. A supplied style is used as is, and none of the
    // themed color, font, size or line height values below are merged into it.
    val updatedTextStyle = textStyle ?: run {
        val textTextColor = if (isPreview) {
            colorResource(id = TextStatusBadgePreviewData.textColorByType(type))
        } else {
            ComposeDesignData.getColorFromDDMS(getTextColorByType(type))
        }
        val textFontFamily = ComposeDesignData.getComposeTextFontFamily(
            if (isPreview) {
                stringResource(id = TextStatusBadgePreviewData.fontFamily)
            } else {
                IDSBaseDesignData.getThemedString(LocalContext.current, R.attr.ids_badge_label_default_font_family)
            }
        )
        val textFontSize = if (isPreview) {
            // The preview size is stored as a dimension resource in Dp. It is turned into a
            // TextUnit through the current Density, because TextStyle needs sp.
            with(LocalDensity.current) {
                dimensionResource(id = TextStatusBadgePreviewData.fontSize).toSp()
            }
        } else {
            ComposeDesignData.getTextUnitFromDDMS(R.attr.ids_badge_label_default_font_size)
        }
        // FontWeight accepts only weights from 1 to 1000. The resource or theme integer must fall
        // in that range, or construction throws.
        val textFontWeight = FontWeight(
            if (isPreview) {
                integerResource(id = TextStatusBadgePreviewData.fontWeight)
            } else {
                IDSBaseDesignData.getThemedInteger(LocalContext.current, R.attr.ids_badge_label_default_font_weight)
            }
        )
        // The font style is fixed and has no preview or theme lookup.
        val textFontStyle = FontStyle.Normal
        val textLineHeight = if (isPreview) {
            with(LocalDensity.current) {
                dimensionResource(id = TextStatusBadgePreviewData.lineHeight).toSp()
            }
        } else {
            ComposeDesignData.getTextUnitFromDDMS(R.attr.ids_badge_label_default_line_height)
        }

        TextStyle(
            color = textTextColor,
            fontSize = textFontSize,
            fontWeight = textFontWeight,
            fontStyle = textFontStyle,
            fontFamily = textFontFamily,
            lineHeight = textLineHeight
        )
    }
    // The padding, like the radius, is the same for every type.
    val updatedTextPaddingHorizontal = if (isPreview) {
        dimensionResource(id = TextStatusBadgePreviewData.textPaddingHorizontal)
    } else {
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_container_default_padding_horizontal)
    }
    val updatedTextPaddingVertical = if (isPreview) {
        dimensionResource(id = TextStatusBadgePreviewData.textPaddingVertical)
    } else {
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_container_default_padding_vertical)
    }

    //---------------------
    // String status badge
    //---------------------

    BadgedBox(
        badge = { },
        modifier = modifier
    ) {
        // Modifier order matters here. Clip comes before background, so the fill follows the
        // rounded corners. Padding comes after background, so the padded area is also filled.
        Text(
            text = updatedText,
            modifier = Modifier
                .clip(RoundedCornerShape(updatedBackgroundRadius))
                .background(updatedBackgroundColor)
                .padding(
                    horizontal = updatedTextPaddingHorizontal,
                    vertical = updatedTextPaddingVertical
                ),
            style = updatedTextStyle
        )
    }
}

/**
 * This is used in both preview and themed modes, but only when the caller text is empty. CUSTOM
 * falls into else.
 */
private fun getTextByType(type: ComposeIDSTextStatusBadgeType): Int {
    return when (type) {
        INFO -> R.string.ids_text_status_badge_info_text
        SUCCESS -> R.string.ids_text_status_badge_success_text
        WARNING -> R.string.ids_text_status_badge_warning_text
        CRITICAL -> R.string.ids_text_status_badge_critical_text
        PENDING -> R.string.ids_text_status_badge_pending_text
        DRAFT -> R.string.ids_text_status_badge_draft_text
        else -> R.string.ids_text_status_badge_custom_text
    }
}

/**
 * This is only consulted outside preview and only when no textStyle is given. CUSTOM gets the
 * default label color.
 */
private fun getTextColorByType(type: ComposeIDSTextStatusBadgeType): Int {
    return when (type) {
        INFO -> R.attr.ids_badge_label_info_color
        SUCCESS -> R.attr.ids_badge_label_positive_color
        WARNING -> R.attr.ids_badge_label_attention_color
        CRITICAL -> R.attr.ids_badge_label_negative_color
        PENDING -> R.attr.ids_badge_label_neutral_color
        DRAFT -> R.attr.ids_badge_label_draft_color
        else -> R.attr.ids_badge_label_default_color
    }
}

/**
 * CUSTOM falls into else and gets the info background. An uncolored CUSTOM badge outside preview
 * therefore has the INFO background with the default text color.
 */
private fun getBackgroundColorByType(type: ComposeIDSTextStatusBadgeType): Int {
    return when (type) {
        INFO -> R.attr.ids_badge_container_info_background_color
        SUCCESS -> R.attr.ids_badge_container_positive_background_color
        WARNING -> R.attr.ids_badge_container_attention_background_color
        CRITICAL -> R.attr.ids_badge_container_negative_background_color
        PENDING -> R.attr.ids_badge_container_neutral_background_color
        DRAFT -> R.attr.ids_badge_container_draft_background_color
        else -> R.attr.ids_badge_container_info_background_color
    }
}
