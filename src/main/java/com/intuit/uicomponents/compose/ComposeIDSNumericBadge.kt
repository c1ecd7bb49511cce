/*
 * Renders a count badge, or a small empty rounded box when the count is zero. Every visual value
 * is resolved first, from local preview resources when in a preview and from theme attribute
 * lookups otherwise. The results feed one BadgedBox whose content draws the badge. The count
 * chooses the text, the colour, the corner radius and which drawing branch runs, while the size
 * variant changes only the padding. A colour or text style passed by the caller replaces the
 * matching default as a whole.
 */
package com.intuit.uicomponents.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BadgedBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.intuit.uicomponents.compose.preview_data.NumericBadgePreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData

/**
 * A numeric badge component that displays a number with optional customization.
 *
 * The badge automatically handles the display logic:
 * - When number is 0: displays a small empty badge
 * - When number is within range: displays the number
 * - When number exceeds maximum: displays "<maximumNumber>+" format
 *
 * @param modifier Modifier to be applied to the badge
 * @param size Size variant of the badge (STANDARD or LARGE). Defaults to STANDARD.
 * @param number The number to display. Defaults to 0.
 * @param maximumNumber The maximum number to display before showing "<maximumNumber>+". Defaults to 99.
 * @param backgroundColor Optional custom background color. If null, uses default theme colors.
 * @param textStyle Optional custom text style. If null, uses default theme typography.
 * @param previewMode Set to True if you would like to use custom arguments in a preview
 */
@Composable
fun ComposeIDSNumericBadge(
    modifier: Modifier = Modifier,
    size: ComposeIDSNumericBadgeSize = ComposeIDSNumericBadgeSize.STANDARD,
    number: Int = 0,
    maximumNumber: Int = 99,
    backgroundColor: Color? = null,
    textStyle: TextStyle? = null,
    previewMode: Boolean = false,
) {
    // Either flag switches every lookup below to the preview resources. LocalInspectionMode is
    // true in tooling previews, and previewMode forces the same path even when it is false.
    val isInPreview = previewMode || LocalInspectionMode.current

    val numberText =
        when {
            // Counts from 1 up to the cap show as they are; for example 7 with the default cap of
            // 99 gives "7".
            number in 1..maximumNumber -> number.toString()
            // Counts above the cap are clamped, so 150 with maximumNumber 99 gives "99+". Zero
            // falls to the empty string, which is never drawn because zero takes the empty-box
            // branch below.
            number > maximumNumber -> "$maximumNumber+"
            else -> ""
        }

    // A caller colour wins for both empty and numbered badges. Otherwise zero picks the
    // empty-container colour and any other number picks the default-container colour, though in
    // preview both cases read the same preview colour.
    val finalBackgroundColor =
        backgroundColor ?: run {
            if (number == 0) {
                if (isInPreview) {
                    colorResource(NumericBadgePreviewData.badgeBackgroundColor)
                } else {
                    ComposeDesignData.getColorFromDDMS(R.attr.ids_badge_numeric_container_empty_background_color)
                }
            } else {
                if (isInPreview) {
                    colorResource(NumericBadgePreviewData.badgeBackgroundColor)
                } else {
                    ComposeDesignData.getColorFromDDMS(R.attr.ids_badge_numeric_container_default_background_color)
                }
            }
        }

    // Zero uses the empty-height attribute as the corner radius of the empty box, while numbered
    // badges use the default border radius; both feed RoundedCornerShape below.
    val backgroundRadius =
        if (number == 0) {
            if (isInPreview) {
                dimensionResource(NumericBadgePreviewData.backgroundEmptyRadius)
            } else {
                ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_numeric_container_empty_height)
            }
        } else {
            if (isInPreview) {
                dimensionResource(NumericBadgePreviewData.backgroundRadius)
            } else {
                ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_numeric_container_default_border_radius)
            }
        }

    // A supplied textStyle replaces this whole default, so any field it leaves unspecified is not
    // filled from the themed values built here.
    val finalTextStyle =
        textStyle ?: TextStyle(
            color =
                if (isInPreview) {
                    colorResource(NumericBadgePreviewData.fontColor)
                } else {
                    ComposeDesignData.getColorFromDDMS(R.attr.ids_badge_label_default_color)
                },
            fontFamily =
                ComposeDesignData.getComposeTextFontFamily(
                    if (isInPreview) {
                        // The font family is first resolved as a name string, from a preview
                        // string resource or the themed string attribute, and only then turned
                        // into a Compose font family.
                        stringResource(NumericBadgePreviewData.fontFamily)
                    } else {
                        IDSBaseDesignData.getThemedString(
                            LocalContext.current,
                            R.attr.ids_badge_label_default_font_family
                        )
                    }
                ),
            fontStyle = FontStyle.Normal,
            fontSize =
                if (isInPreview) {
                    // The preview font size is stored as a dimension, so it is converted with the
                    // current density. Dp.toSp divides by fontScale, so 12dp gives 12sp at scale
                    // 1.0 and about 9.23sp at scale 1.3.
                    with(LocalDensity.current) { dimensionResource(NumericBadgePreviewData.fontSize).toSp() }
                } else {
                    ComposeDesignData.getTextUnitFromDDMS(R.attr.ids_badge_label_default_font_size)
                },
            fontWeight =
                FontWeight(
                    if (isInPreview) {
                        // The weight is read as a plain integer, either preview or themed, and
                        // wrapped in FontWeight, which accepts only values in 1..1000.
                        integerResource(NumericBadgePreviewData.fontWeight)
                    } else {
                        IDSBaseDesignData.getThemedInteger(
                            LocalContext.current,
                            R.attr.ids_badge_label_default_font_weight
                        )
                    }
                ),
            lineHeight = if (isInPreview) with(LocalDensity.current) { dimensionResource(NumericBadgePreviewData.lineHeight).toSp() } else ComposeDesignData.getTextUnitFromDDMS(R.attr.ids_badge_label_default_line_height)
        )

    // Padding depends only on size: LARGE reads the large-container attributes and STANDARD the
    // shared badge-container ones. Only the numbered Text branch uses these paddings.
    val verticalPadding =
        if (size == ComposeIDSNumericBadgeSize.LARGE) {
            if (isInPreview) {
                dimensionResource(NumericBadgePreviewData.verticalLargePadding)
            } else {
                ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_numeric_large_container_default_padding_vertical)
            }
        } else {
            if (isInPreview) {
                dimensionResource(NumericBadgePreviewData.verticalPadding)
            } else {
                ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_container_default_padding_vertical)
            }
        }

    val horizontalPadding =
        if (size == ComposeIDSNumericBadgeSize.LARGE) {
            if (isInPreview) {
                dimensionResource(NumericBadgePreviewData.horizontalLargePadding)
            } else {
                ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_numeric_large_container_default_padding_horizontal)
            }
        } else {
            if (isInPreview) {
                dimensionResource(NumericBadgePreviewData.horizontalPadding)
            } else {
                ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_container_default_padding_horizontal)
            }
        }

    // emptyHeight and emptyWidth size only the zero-count box. In preview both come from the
    // single emptySize resource, so the box is square there.
    val emptyHeight =
        if (isInPreview) {
            dimensionResource(NumericBadgePreviewData.emptySize)
        } else {
            ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_numeric_container_empty_height)
        }

    val emptyWidth =
        if (isInPreview) {
            dimensionResource(NumericBadgePreviewData.emptySize)
        } else {
            ComposeDesignData.getDimenFromDDMS(R.attr.ids_badge_numeric_container_empty_width)
        }

    // The badge slot is left empty, so BadgedBox acts only as the outer container that carries the
    // caller's modifier.
    BadgedBox(
        badge = {
            // Hidden badge - the content below draws the badge itself
        },
        modifier = modifier,
    ) {
        // The main content that defines the badge appearance
        if (number == 0) {
            // For zero, a fixed-size box is clipped and then filled, so the fill follows the
            // rounded shape. It holds no text and ignores the size variant.
            Box(
                modifier =
                    Modifier
                        .height(emptyHeight)
                        .width(emptyWidth)
                        .clip(RoundedCornerShape(backgroundRadius))
                        .background(finalBackgroundColor),
                contentAlignment = Alignment.TopStart,
            ) {
                // Empty content - just the small rounded rectangle
            }
        } else {
            // Modifier order matters here. Clipping before background rounds the fill, and padding
            // after background places the padding inside the coloured area, so the shape grows
            // around the text.
            Text(
                text = numberText,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(backgroundRadius))
                        .background(finalBackgroundColor)
                        .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                style = finalTextStyle,
            )
        }
    }
}
