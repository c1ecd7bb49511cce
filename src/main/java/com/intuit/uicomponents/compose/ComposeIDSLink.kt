/*
 * Renders a string with one or more tappable link spans and, when the first annotation covers the
 * whole text, a tinted icon after it. Each style value comes from the caller's argument if given,
 * otherwise from preview resources or from themed design data. Each link span in an
 * AnnotatedString gets a span style and a string annotation under one shared tag. ClickableText
 * maps a tap offset back to that tag and passes the annotation's value to onClick.
 */
package com.intuit.uicomponents.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.LinkPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData

/**
 * Caller-supplied textStyle, linkTextColor, linkTextStyle and iconColor override the computed
 * values; icon sizes and spacing cannot be overridden.
 */
@Composable
fun ComposeIDSLink(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle? = null,
    linkTextColor: Color? = null,
    linkTextStyle: SpanStyle? = null,
    linkTextAnnotations: List<ComposeIDSLinkAnnotation> = listOf(),
    icon: Painter? = null,
    iconColor: Color? = null,
    previewMode: Boolean = false,
    onClick: ((link: String) -> Unit),
) {

    // Shadows the parameter so that IDE inspection also uses preview resources instead of theme
    // lookups.
    val previewMode = previewMode || LocalInspectionMode.current
    // Computed once because it drives both the icon's visibility and the link span colour.
    val allTextIsInLink = allTextIsInLink(text, linkTextAnnotations)

    // Preview mode always yields "none", so preview links are never underlined.
    val linkDecoration =
        if (previewMode) {
            "none"
        } else {
            IDSBaseDesignData
                .getThemedString(
                    LocalContext.current,
                    R.attr.ids_link_text_default_decoration
                )
        }
    // Only an exact match with the underline string resource gives an underline; any other themed
    // value means no decoration.
    val linkHasUnderline =
        linkDecoration ==
            stringResource(R.string.ids_link_text_underline_decoration)

    // An explicit linkTextColor wins; otherwise preview or theme colour.
    val linkColor =
        linkTextColor ?: if (previewMode) {
            colorResource(LinkPreviewData.linkTextColor)
        } else {
            ComposeDesignData.getColorFromDDMS(R.attr.ids_link_inline_text_default_color)
        }

    val linkIconColor =
        iconColor ?: if (previewMode) {
            colorResource(LinkPreviewData.iconColor)
        } else {
            ComposeDesignData.getColorFromDDMS(R.attr.ids_link_icon_default_color)
        }
    val iconHeight =
        if (previewMode) {
            dimensionResource(LinkPreviewData.iconHeight)
        } else {
            ComposeDesignData.getDimenFromDDMS(R.attr.ids_link_icon_default_height)
        }
    val iconWidth =
        if (previewMode) {
            dimensionResource(LinkPreviewData.iconWidth)
        } else {
            ComposeDesignData.getDimenFromDDMS(R.attr.ids_link_icon_default_width)
        }
    val iconPadding =
        if (previewMode) {
            dimensionResource(LinkPreviewData.iconPadding)
        } else {
            ComposeDesignData.getDimenFromDDMS(R.attr.ids_link_icon_default_spacing)
        }

    // A caller's textStyle replaces the whole computed style, so none of the themed font family,
    // size, weight or line height apply.
    val composeTextStyle =
        textStyle ?: run {
            val fontFamilyString =
                if (previewMode) {
                    stringResource(LinkPreviewData.fontFamily)
                } else {
                    IDSBaseDesignData
                        .getThemedString(
                            LocalContext.current,
                            R.attr.ids_link_text_default_font_family
                        )
                }

            val textFontFamily =
                ComposeDesignData.getComposeTextFontFamily(fontFamilyString)
            // The preview font size is stored as a dimension resource and converted to sp with the
            // current density.
            val composeFontSize =
                if (previewMode) {
                    LocalDensity
                        .current
                        .run { dimensionResource(LinkPreviewData.fontSize).toSp() }
                } else {
                    ComposeDesignData
                        .getTextUnitFromDDMS(R.attr.ids_link_text_default_font_size)
                }
            // FontWeight accepts only 1 to 1000, so the resource or theme integer must lie in that
            // range.
            val composeFontWeight =
                if (previewMode) {
                    FontWeight(
                        integerResource(id = LinkPreviewData.fontWeight)
                    )
                } else {
                    FontWeight(
                        IDSBaseDesignData
                            .getThemedInteger(
                                LocalContext.current,
                                R.attr.ids_link_inline_text_default_font_weight
                            )
                    )
                }
            val composeLineHeight =
                if (previewMode) {
                    LocalDensity
                        .current
                        .run {
                            dimensionResource(id = LinkPreviewData.lineHeight).toSp()
                        }
                } else {
                    ComposeDesignData
                        .getTextUnitFromDDMS(R.attr.ids_link_text_default_line_height)
                }
            TextStyle(
                fontSize = composeFontSize,
                fontWeight = composeFontWeight,
                fontStyle = FontStyle.Normal,
                fontFamily = textFontFamily,
                lineHeight = composeLineHeight
            )
        }

    // The icon needs both an icon and a first annotation that spans the entire text.
    val showLinkIcon = icon != null && allTextIsInLink

    // With the icon shown, the link text takes the icon colour so text and icon match; a caller's
    // linkTextStyle bypasses colour and underline choice entirely.
    val composeLinkTextSpanStyle =
        linkTextStyle ?: run {
            val composeLinkColor =
                if (showLinkIcon) {
                    linkIconColor
                } else {
                    linkColor
                }
            val textDecoration =
                if (linkHasUnderline) {
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                }

            SpanStyle(color = composeLinkColor, textDecoration = textDecoration)
        }

    // The same tag is used to write annotations and to look them up on tap, so both sides must
    // read it from here.
    val strAnnotationTag =
        stringResource(R.string.ids_link_annotation_tag)

    val inlineAnnotatedText =
        buildAnnotatedString {
            // compose annotated string that will be used for the text
            append(text)
            // Annotations are applied in list order; overlapping spans each get their own style
            // and annotation.
            linkTextAnnotations
                .forEach { linkTextAnnotation ->
                    // by default, link the first occurrence of the phrase
                    var linkTextStartIndex = text.indexOf(linkTextAnnotation.linkText)
                    // When the phrase is absent, indexOf returns -1; for example, "terms" in "Read
                    // terms here" gives start 5 and end 10.
                    var linkTextEndIndex = linkTextStartIndex + linkTextAnnotation.linkText.length
                    val startIndex = linkTextAnnotation.startIndex
                    val length = linkTextAnnotation.length
                    // an explicit start index and positive length take precedence
                    if (startIndex != null && length != null && length > 0) {
                        linkTextStartIndex = startIndex
                        linkTextEndIndex = startIndex + length
                    }

                    // A missing phrase, or an explicit start index below zero, adds neither style
                    // nor annotation.
                    if (linkTextStartIndex > -1) {
                        // if the start index is found, add the style and onClick
                        addStyle(
                            style = composeLinkTextSpanStyle,
                            start = linkTextStartIndex,
                            end = linkTextEndIndex
                        )
                        // The annotation value, not the visible link text, is what later reaches
                        // onClick.
                        addStringAnnotation(
                            tag = strAnnotationTag,
                            annotation = linkTextAnnotation.annotation,
                            start = linkTextStartIndex,
                            end = linkTextEndIndex
                        )
                    }
                }
        }
    // Centres the text and the optional icon together.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // text to show of the composable
        ClickableText(
            text = inlineAnnotatedText,
            style = composeTextStyle,
            onClick =
                remember(inlineAnnotatedText, strAnnotationTag, onClick) {
                    { offset: Int ->
                        inlineAnnotatedText
                            .getStringAnnotations(
                                tag = strAnnotationTag,
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // The lookup uses start and end equal to the tapped offset, so it
                                // returns only annotations covering that character. The first
                                // match wins where spans overlap, and taps outside any link call
                                // nothing. The lambda is remembered per text, tag and callback, so
                                // it is rebuilt when any of them changes.
                                onClick(it.item)
                            }
                    }
                }
        )
        // icon to show if all the text is in the link
        if (icon != null && allTextIsInLink) {
            // The same iconPadding value serves as top and bottom distance from the baseline and
            // as horizontal padding, and the tint replaces the painter's own colours.
            Image(
                painter = icon,
                contentDescription = stringResource(R.string.ids_link_icon_description),
                modifier =
                    Modifier
                        .paddingFromBaseline(
                            top = iconPadding,
                            bottom = iconPadding
                        ).padding(horizontal = iconPadding)
                        .height(iconHeight)
                        .width(iconWidth),
                colorFilter = ColorFilter.tint(linkIconColor)
            )
        }
    }
}

/**
 * Helper function to determine if all the text is in the link
 */
private fun allTextIsInLink(
    text: String,
    linkTextList: List<ComposeIDSLinkAnnotation>
): Boolean {
    // No annotations means nothing is linked, so no icon.
    if (linkTextList.isEmpty()) {
        return false
    }

    // Only the first annotation is checked; with explicit indices it must start at 0 and span the
    // full length, e.g. start 0 and length 10 for "Learn more".
    return if (linkTextList[0].startIndex != null && linkTextList[0].length != null) {
        linkTextList[0].startIndex == 0 && linkTextList[0].length == text.length
    } else {
        // Without both explicit indices, the first annotation's linkText must equal the whole
        // text; the length comparison only short-circuits before the string comparison.
        linkTextList[0].linkText.length == text.length &&
                linkTextList[0].linkText == text
    }
}
