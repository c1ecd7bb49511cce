/*
 * Renders a themed notification banner in Jetpack Compose: a bordered Card holding an optional
 * type icon, an optional title and message, and a row for up to two caller-supplied buttons,
 * followed by a divider line. Every size, color and font is resolved in one of two ways. In
 * preview it comes from BannerPreviewData resource ids, and otherwise from theme attributes
 * through the DDMS and themed-value helpers. The banner type selects the border, text and icon
 * colors and icons through the private when-based helpers at the end. ComposeIDSBanner resolves
 * all styles first, then builds the layout and delegates the icon to BannerIcon.
 */
package com.intuit.uicomponents.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedDimension
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedInteger
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedResourceId
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedString
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.BannerPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData.getColorFromDDMS
import com.intuit.uicomponents.designdata.ComposeDesignData.getComposeTextFontFamily
import com.intuit.uicomponents.designdata.ComposeDesignData.getDimenFromDDMS
import com.intuit.uicomponents.designdata.ComposeDesignData.getTextUnitFromDDMS

/**
 * Button slots receive the banner's computed size, text style and corner radius, so callers render
 * their own button with the banner's styling. An explicit titleColor or messageColor overrides the
 * type-derived color.
 */
@Composable
fun ComposeIDSBanner(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    titleColor: Color? = null,
    messageColor: Color? = null,
    type: ComposeIDSBannerType = ComposeIDSBannerType.CUSTOM,
    iconMark: Painter? = null,
    iconBackground: Painter? = null,
    anchored: Boolean = false,
    primaryButton: (@Composable (buttonSize: ComposeIDSButtonSize, buttonTextStyle: TextStyle, buttonRadius: Dp) -> Unit)? = null,
    dismissiveButton: (@Composable (buttonSize: ComposeIDSButtonSize, buttonTextStyle: TextStyle, buttonRadius: Dp) -> Unit)? = null,
    previewMode: Boolean = false
) {
    // Checking if we are on Preview
    val isOnPreviewMode = previewMode || LocalInspectionMode.current

    // True only when both buttons are supplied; it is used only to decide whether a Spacer
    // separates them, so a single button never gets a dangling gap.
    val hasCTAButton = primaryButton != null && dismissiveButton != null
    //  <------------------------------ Getting dimensions ------------------------------>
    val containerPaddingLeft = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.containerPaddingLeft) else getDimenFromDDMS(R.attr.ids_banner_container_default_spacing_left)
    val containerPaddingTop = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.containerPaddingTop) else getDimenFromDDMS(R.attr.ids_banner_container_default_spacing_top)
    val containerPaddingBottom = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.containerPaddingBottom) else getDimenFromDDMS(R.attr.ids_banner_container_default_spacing_bottom)
    val containerPaddingRight = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.containerPaddingRight) else getDimenFromDDMS(R.attr.ids_banner_container_default_spacing_right)
    // Margins come from the border spacing attributes and are applied to the Card's modifier,
    // outside its shape; the paddings above are applied inside the Card.
    val containerMarginLeft = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.containerMarginLeft) else getDimenFromDDMS(R.attr.ids_banner_border_default_spacing_left)
    val containerMarginTop = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.containerMarginTop) else getDimenFromDDMS(R.attr.ids_banner_border_default_spacing_top)
    val containerMarginRight = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.containerMarginRight) else getDimenFromDDMS(R.attr.ids_banner_border_default_spacing_right)
    val containerMarginBottom = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.containerMarginBottom) else getDimenFromDDMS(R.attr.ids_banner_border_default_spacing_bottom)
    // Right and bottom padding around the icon-plus-text row, which is what separates the text
    // block from the button row below it.
    val contentPaddingRight = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.contentPaddingRight) else getDimenFromDDMS(R.attr.ids_banner_content_text_default_spacing_right)
    val contentPaddingBottom = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.contentPaddingBottom) else getDimenFromDDMS(R.attr.ids_banner_content_text_default_spacing_bottom)
    // Horizontal inset of the button row only; the row's vertical spacing comes from
    // contentPaddingBottom above it and the container's bottom padding.
    val buttonGroupPaddingLeft = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.buttonGroupPaddingLeft) else getDimenFromDDMS(R.attr.ids_banner_button_default_spacing_left)
    val buttonGroupPaddingRight = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.buttonGroupPaddingRight) else getDimenFromDDMS(R.attr.ids_banner_button_default_spacing_right)
    
    //  <------------------------------ Getting container style ------------------------------>
    val backgroundColor = if (isOnPreviewMode) colorResource(id = BannerPreviewData.backgroundColor) else getColorFromDDMS(R.attr.ids_banner_container_default_background_color)
    // Preview picks an elevation resource by anchored. Otherwise anchored reads a themed dimension
    // and non-anchored reads a themed integer, and each raw number is taken as dp.
    val containerElevation = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.getContainerElevation(anchored)) else if (anchored) getThemedDimension(LocalContext.current, R.attr.ids_banner_container_anchored_elevation).dp else getThemedInteger(LocalContext.current, R.attr.ids_banner_container_default_elevation).dp
    // The same radius shapes the Card's rounded corners; the border stroke follows that shape.
    val borderRadius = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.borderRadius) else getDimenFromDDMS(R.attr.ids_banner_border_default_radius)
    
    //  <------------------------------ Getting border style ------------------------------>
    val borderStrokeWidth = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.borderStrokeWidth) else getDimenFromDDMS(R.attr.ids_banner_border_default_stroke)
    // Border color depends only on type; CUSTOM and any other type fall to the custom border color
    // in getBannerBorderColor.
    val borderColor = if (isOnPreviewMode) colorResource(id = BannerPreviewData.getBannerBorderColor(type)) else getBannerBorderColor(type)
    val stroke = BorderStroke(width = borderStrokeWidth, color = borderColor)
    val bottomBorderColor = if (isOnPreviewMode) colorResource(id = BannerPreviewData.bottomBorderColor) else getColorFromDDMS(R.attr.ids_banner_container_default_border_color)
    // Height of the Divider drawn below the Card; anchored and non-anchored banners read different
    // attributes, so an anchored banner can show a different bottom line thickness.
    val bottomBorderHeight = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.getBottomBorderHeight(anchored)) else if (anchored) getDimenFromDDMS(R.attr.ids_banner_container_anchored_border) else getDimenFromDDMS(R.attr.ids_banner_container_default_border)
    
    //  <------------------------------ Getting title style ------------------------------>
    val titleBottomMargin = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.titleBottomMargin) else getDimenFromDDMS(R.attr.ids_banner_content_title_default_spacing_bottom)
    // The elvis operand is the whole if-expression, so a caller's titleColor wins in both preview
    // and themed mode.
    val titleTextColor = titleColor ?: if (isOnPreviewMode) colorResource(id = BannerPreviewData.getBannerTitleTextColor(type)) else getBannerTitleTextColor(type)
    // The family is read as a string and turned into a font family by getComposeTextFontFamily
    // when the style is built.
    val titleFontFamily = if (isOnPreviewMode) stringResource(id = BannerPreviewData.titleFontFamily) else getThemedString(LocalContext.current, R.attr.ids_banner_content_title_default_font)
    // In preview the size and line height are dimen resources in Dp, converted to sp with the
    // current density so both paths yield TextUnit values.
    val titleTextStyle = TextStyle(
        color = titleTextColor,
        fontSize = if (isOnPreviewMode) with(LocalDensity.current) { dimensionResource(id = BannerPreviewData.titleFontSize).toSp() } else getTextUnitFromDDMS(R.attr.ids_banner_content_title_default_font_size),
        fontWeight = FontWeight(if (isOnPreviewMode) integerResource(id = BannerPreviewData.titleFontWeight) else getThemedInteger(LocalContext.current, R.attr.ids_banner_content_title_default_font_weight)),
        fontStyle = FontStyle.Normal,
        fontFamily = getComposeTextFontFamily(titleFontFamily) ,
        lineHeight = if (isOnPreviewMode) with(LocalDensity.current) { dimensionResource(id = BannerPreviewData.titleLineHeight).toSp() } else getTextUnitFromDDMS(R.attr.ids_banner_content_title_default_line_height)
    )
    
    //  <------------------------------ Getting message style ------------------------------>
    val messageTextColor= messageColor ?: if (isOnPreviewMode) colorResource(id = BannerPreviewData.getBannerMessageTextColor(type)) else getBannerMessageTextColor(type)
    // Message styling mirrors the title: caller color first, then a type color, plus its own font
    // attributes.
    val messageFontFamily = if (isOnPreviewMode) stringResource(id = BannerPreviewData.messageFontFamily) else getThemedString(LocalContext.current, R.attr.ids_banner_content_text_default_font)
    val messageTextStyle = TextStyle(
        color = messageTextColor,
        fontSize = if (isOnPreviewMode) with(LocalDensity.current) { dimensionResource(id = BannerPreviewData.messageFontSize).toSp() } else getTextUnitFromDDMS(R.attr.ids_banner_content_text_default_font_size),
        fontWeight = FontWeight(if (isOnPreviewMode) integerResource(id = BannerPreviewData.messageFontWeight) else getThemedInteger(LocalContext.current, R.attr.ids_banner_content_text_default_font_weight) ),
        fontStyle = FontStyle.Normal,
        fontFamily = getComposeTextFontFamily(messageFontFamily),
        lineHeight = if (isOnPreviewMode) with(LocalDensity.current) { dimensionResource(id = BannerPreviewData.messageLineHeight).toSp() } else getTextUnitFromDDMS(R.attr.ids_banner_content_text_default_line_height)
    )
    
    //  <------------------------------ Getting Button Style ------------------------------>
    val buttonAlignment = if (isOnPreviewMode) stringResource(id = BannerPreviewData.buttonAlignment) else getThemedString(LocalContext.current, R.attr.ids_banner_button_default_alignment)
    // Alignment is a string compared to the start constant; any other value, including an
    // unexpected one, means end alignment.
    val isAlignToStart = buttonAlignment == stringResource(id = R.string.ids_banner_button_alignment_start)
    // The arrangement packs the buttons at the chosen edge of the full-width row.
    val buttonGroupAlignment : Arrangement.Horizontal = if (isAlignToStart) Arrangement.Start else Arrangement.End
    // Gap placed between the two buttons, used only when both are present.
    val buttonSpacerWidth = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.buttonSpacerWidth) else getDimenFromDDMS(R.attr.ids_banner_button_default_spacing_horizontal)
    val buttonTextColor = if (isOnPreviewMode) colorResource(id = BannerPreviewData.buttonTextColor) else getColorFromDDMS(R.attr.ids_banner_button_default_text_color)
    val buttonFontFamily = if (isOnPreviewMode) stringResource(id = BannerPreviewData.buttonFontFamily) else getThemedString(LocalContext.current, R.attr.ids_banner_button_default_font)
    val buttonTextStyle = TextStyle(
        color = buttonTextColor,
        fontSize = if (isOnPreviewMode) with(LocalDensity.current) { dimensionResource(id = BannerPreviewData.buttonFontSize).toSp() }  else getTextUnitFromDDMS(R.attr.ids_banner_button_default_font_size),
        fontWeight = FontWeight(if (isOnPreviewMode) integerResource(id = BannerPreviewData.buttonFontWeight) else getThemedInteger(LocalContext.current, R.attr.ids_banner_button_default_font_weight)),
        fontStyle = FontStyle.Normal,
        fontFamily = getComposeTextFontFamily(buttonFontFamily),
        lineHeight = if (isOnPreviewMode) with(LocalDensity.current) { dimensionResource(id = BannerPreviewData.buttonLineHeight).toSp() } else getTextUnitFromDDMS(R.attr.ids_banner_button_default_line_height)
    )
    // Start-aligned banners hand the buttons MINI size and end-aligned ones STANDARD, so changing
    // the alignment attribute also changes button size.
    val buttonSize = if (isAlignToStart) ComposeIDSButtonSize.MINI else ComposeIDSButtonSize.STANDARD
    // Passed to each button lambda as its corner radius rather than applied by the banner itself.
    val buttonBorderRadius = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.buttonBorderRadius) else getDimenFromDDMS(R.attr.ids_banner_button_default_background_radius)
    
    //  <------------------------------ Getting Banner Icon style ------------------------------>
    val iconSpacingToText = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.iconSpacingToText) else getDimenFromDDMS(R.attr.ids_banner_icon_default_spacing_right)
    
    //  <------------------------------ Getting String Accessibility ------------------------------>
    val descriptionContainer = stringResource(id = R.string.ids_banner_container_description)
    // Appends the enum's name, so an INFO banner's icon description ends with ": INFO".
    val descriptionContentBannerIcon = stringResource(id = R.string.ids_banner_icon_description) + ": $type"
    // Interpolates the raw title; it is only attached to the title Text, which is emitted only
    // when title is non-null.
    val descriptionContentBannerTitle = stringResource(id = R.string.ids_banner_title_description) + ": $title"
    // Same pattern as the title; it is used only when message is non-null.
    val descriptionContentBannerMessage = stringResource(id = R.string.ids_banner_message_description) + ": $message"
    // Attached to the button row even when no buttons are supplied, because the row is always
    // emitted.
    val descriptionContentBannerButtonGroup = stringResource(id = R.string.ids_banner_button_group_description)
    
    /* ------------------------------ Rendering elements ------------------------------ */
    Card(
        modifier = modifier
            .background(backgroundColor)
            .padding(containerMarginLeft, containerMarginTop, containerMarginRight, containerMarginBottom)
            .semantics { contentDescription = descriptionContainer},
        shape = RoundedCornerShape(borderRadius),
        elevation = containerElevation,
        border = stroke
    ) {
        // The modifier chain on the Card applies background before the margin padding. The
        // background color therefore also fills the margin area around the card, while this
        // padding insets the content inside the card's border.
        Column(modifier = Modifier.padding(containerPaddingLeft, containerPaddingTop, containerPaddingRight, containerPaddingBottom)) {
            // Icon and text sit side by side; the Row has no vertical alignment, so both children
            // align to the top.
            Row(modifier = Modifier.padding(end = contentPaddingRight, bottom = contentPaddingBottom)) {
                //region Rendering banner icon
                BannerIcon(
                    modifier = Modifier
                        .padding(end = iconSpacingToText)
                        .semantics { contentDescription = descriptionContentBannerIcon},
                    type = type,
                    iconMark = iconMark,
                    iconBackground = iconBackground
                )
                //endregion
                //region Rendering banner texts
                Column {
                    // A null title emits nothing, so no bottom margin is left above the message.
                    if (title != null) {
                        Text(
                            text = title,
                            modifier = Modifier
                                .padding(bottom = titleBottomMargin)
                                .semantics { contentDescription = descriptionContentBannerTitle},
                            style = titleTextStyle
                        )
                    }
                    // The message has no padding of its own; spacing between title and message
                    // comes solely from titleBottomMargin.
                    if (message != null) {
                        Text(
                            text = message,
                            modifier = Modifier
                                .semantics { contentDescription = descriptionContentBannerMessage},
                            style = messageTextStyle
                        )
                    }
                }
                //endregion
            }
            //region Rendering CTA buttons if it has (Primary and Dismissive button)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = buttonGroupPaddingLeft, end = buttonGroupPaddingRight)
                    .semantics { contentDescription = descriptionContentBannerButtonGroup},
                horizontalArrangement = buttonGroupAlignment
                ) {
                    // Start alignment puts primary first (leftmost in left-to-right layouts). End
                    // alignment reverses the order so primary lands at the trailing edge,
                    // outermost next to the banner's end.
                    if (isAlignToStart) {
                        primaryButton?.invoke(buttonSize, buttonTextStyle, buttonBorderRadius)
                        // Spacer only between two buttons; with a single button, for example only
                        // primary, the row holds just that button.
                        if(hasCTAButton)  Spacer(modifier = Modifier.width(buttonSpacerWidth))
                        dismissiveButton?.invoke(buttonSize, buttonTextStyle, buttonBorderRadius)
                    } else {
                        // End-aligned order: dismissive, then gap, then primary.
                        dismissiveButton?.invoke(buttonSize, buttonTextStyle, buttonBorderRadius)
                        if(hasCTAButton)  Spacer(modifier = Modifier.width(buttonSpacerWidth))
                        primaryButton?.invoke(buttonSize, buttonTextStyle, buttonBorderRadius)
                    }
                }
            //endregion
            }
        }
    // The Divider is emitted as a sibling after the Card, not inside it, so where it appears
    // relative to the Card depends on the caller's enclosing layout.
    Divider(
        modifier = Modifier.height(bottomBorderHeight),
        color = bottomBorderColor
    )
}


/**
 * Renders the type icon as a tinted background image with a tinted mark image stacked on top of
 * it. Caller painters override the type-derived ones. Preview here is detected only through
 * LocalInspectionMode; ComposeIDSBanner's previewMode flag is not passed in.
 */
@Composable
fun BannerIcon(
    modifier: Modifier = Modifier,
    type: ComposeIDSBannerType,
    iconMark: Painter? = null,
    iconBackground: Painter? = null
) {
    // Render the icons for each type
    val isOnPreviewMode = LocalInspectionMode.current
    // The resource id may be null, for instance for a CUSTOM type with no caller mark, in which
    // case no painter can be built from it.
    val iconMarkResourceId = if (isOnPreviewMode) BannerPreviewData.getBannerIconMarkByType(type) else getBannerIconMarkByType(LocalContext.current,type)
    // A caller-supplied iconMark is used as is and skips the resource lookup result.
    val iconMarkPainter = iconMark ?: if (iconMarkResourceId != null) painterResource(id = iconMarkResourceId) else null
    // Background lookup follows the same rule: themed id per type, null for types without a
    // background.
    val iconBackgroundResourceId = if (isOnPreviewMode) BannerPreviewData.getBannerIconBackgroundByType(type) else getBannerIconBackgroundByType(LocalContext.current, type)
    val iconBackgroundPainter = iconBackground ?: if (iconBackgroundResourceId != null) painterResource(id = iconBackgroundResourceId) else null
    // Tint colors always resolve, with a default color for unmatched types, even when no icon will
    // be drawn.
    val iconMarkColor = if (isOnPreviewMode) colorResource(id = BannerPreviewData.getBannerIconMarkColorByType(type)) else getDDMSBannerIconMarkColorByType(type)
    val iconBackgroundColor = if (isOnPreviewMode) colorResource(id = BannerPreviewData.getBannerIconBackgroundColorByType(type)) else getBannerIconBackgroundColorByType(type)
    // Both layers use the same height and width, so the mark is drawn at the full size of the
    // background.
    val iconHeight = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.iconHeight) else getDimenFromDDMS(R.attr.ids_banner_icon_default_height)
    val iconWidth = if (isOnPreviewMode) dimensionResource(id = BannerPreviewData.iconWidth) else getDimenFromDDMS(R.attr.ids_banner_icon_default_width)
    
    // Both painters are required. If either is missing nothing is emitted, and the modifier's end
    // padding and semantics vanish with it, so the text moves flush to the left. For example,
    // CUSTOM with only iconMark passed has a null background and draws no icon.
    if (iconMarkPainter != null && iconBackgroundPainter != null)
        {
            // Box stacks children in order; the background is declared first so the mark paints
            // over it.
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                // ColorFilter.tint recolors the painter, so the drawable's own colors are replaced
                // by the themed background color.
                Image(
                    painter = iconBackgroundPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .height(iconHeight)
                        .width(iconWidth),
                    colorFilter = ColorFilter.tint(iconBackgroundColor)
                )
                // The mark is tinted separately, letting mark and background use distinct type
                // colors.
                Image(
                    painter = iconMarkPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .height(iconHeight)
                        .width(iconWidth),
                    colorFilter = ColorFilter.tint(iconMarkColor)
                )
            }
        }

}

/**
 * Returns a drawable id for the icon mark by type. INFO uses a fixed drawable while WARNING and
 * ERROR read themed attributes; other types yield null and so no icon.
 */
private fun getBannerIconMarkByType(context: Context, type: ComposeIDSBannerType): Int?{
    return when(type){
        ComposeIDSBannerType.INFO-> R.drawable.ic_i_serif_partial
        ComposeIDSBannerType.WARNING-> getThemedResourceId(context, R.attr.ids_banner_icon_warning_icon)
        ComposeIDSBannerType.ERROR-> getThemedResourceId(context, R.attr.ids_banner_icon_error_icon)
        else-> null
    }
}

/**
 * Composable because getColorFromDDMS is called from it; it picks the mark tint per type, falling
 * back to the default icon color.
 */
@Composable
private fun getDDMSBannerIconMarkColorByType(type: ComposeIDSBannerType): Color{
    return when(type){
        ComposeIDSBannerType.INFO-> getColorFromDDMS(R.attr.ids_banner_icon_info_color)
        ComposeIDSBannerType.WARNING-> getColorFromDDMS(R.attr.ids_banner_icon_warning_color)
        ComposeIDSBannerType.ERROR-> getColorFromDDMS(R.attr.ids_banner_icon_error_color)
        else-> getColorFromDDMS(R.attr.ids_banner_icon_default_color)
    }
}

/**
 * Returns a drawable id for the icon background. Each of INFO, WARNING and ERROR reads a themed
 * attribute, and other types return null, which makes BannerIcon skip drawing.
 */
private fun getBannerIconBackgroundByType(context: Context, type: ComposeIDSBannerType): Int? {
    return when(type){
        ComposeIDSBannerType.INFO-> getThemedResourceId(context, R.attr.ids_banner_icon_info_background_icon)
        ComposeIDSBannerType.WARNING-> getThemedResourceId(context, R.attr.ids_banner_icon_warning_background_icon)
        ComposeIDSBannerType.ERROR-> getThemedResourceId(context, R.attr.ids_banner_icon_error_background_icon)
        else-> null
    }
}

/**
 * Background tint per type, with a default color for any type not listed.
 */
@Composable
private fun getBannerIconBackgroundColorByType(type: ComposeIDSBannerType): Color{
    return when(type){
        ComposeIDSBannerType.INFO-> getColorFromDDMS(R.attr.ids_banner_icon_info_background_color)
        ComposeIDSBannerType.WARNING-> getColorFromDDMS(R.attr.ids_banner_icon_warning_background_color)
        ComposeIDSBannerType.ERROR-> getColorFromDDMS(R.attr.ids_banner_icon_error_background_color)
        else-> getColorFromDDMS(R.attr.ids_banner_icon_default_background_color)
    }
}

/**
 * Border color per type; the fallback reads the custom border attribute, which covers the default
 * CUSTOM type.
 */
@Composable
private fun getBannerBorderColor(type: ComposeIDSBannerType): Color {
    return when(type) {
        ComposeIDSBannerType.INFO-> getColorFromDDMS(R.attr.ids_banner_border_info_color)
        ComposeIDSBannerType.WARNING-> getColorFromDDMS(R.attr.ids_banner_border_warning_color)
        ComposeIDSBannerType.ERROR-> getColorFromDDMS(R.attr.ids_banner_border_error_color)
        else-> getColorFromDDMS(R.attr.ids_banner_border_custom_color)
    }
}

/**
 * Title color per type, used only when the caller passes no titleColor.
 */
@Composable
private fun getBannerTitleTextColor(type: ComposeIDSBannerType): Color {
    return when(type){
        ComposeIDSBannerType.INFO-> getColorFromDDMS(R.attr.ids_banner_content_title_info_color)
        ComposeIDSBannerType.WARNING-> getColorFromDDMS(R.attr.ids_banner_content_title_warning_color)
        ComposeIDSBannerType.ERROR-> getColorFromDDMS(R.attr.ids_banner_content_title_error_color)
        else-> getColorFromDDMS(R.attr.ids_banner_content_title_default_color)
    }
}

/**
 * Message color per type, used only when the caller passes no messageColor.
 */
@Composable
private fun getBannerMessageTextColor(type: ComposeIDSBannerType): Color{
    return when(type){
        ComposeIDSBannerType.INFO-> getColorFromDDMS(R.attr.ids_banner_content_text_info_color)
        ComposeIDSBannerType.WARNING-> getColorFromDDMS(R.attr.ids_banner_content_text_warning_color)
        ComposeIDSBannerType.ERROR-> getColorFromDDMS(R.attr.ids_banner_content_text_error_color)
        else-> getColorFromDDMS(R.attr.ids_banner_content_text_default_color)
    }
}
