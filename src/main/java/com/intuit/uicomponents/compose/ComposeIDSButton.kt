/*
 * Draws a design-system button on top of the Material Button, with every color, size, spacing,
 * font and animation value looked up from one of two sources. When previewMode is set or the
 * composable runs in inspection mode, values come from preview resources. Otherwise they come from
 * themed design data. Caller-supplied overrides win over both. The flow turns priority, purpose
 * and persistent into a variant key, then resolves the tokens for that variant and for size.
 * Pressed and focused state from the shared interactionSource picks the overlay opacity, and
 * everything is then handed to Button and ComposeIDSButtonContent.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.intuit.uicomponents.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.ButtonPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData
import kotlin.math.roundToInt

/**
 * Each nullable parameter (borderRadius, textStyle, textColor, contentColor, backgroundColor,
 * border, iconColor) replaces the matching token when non-null. A caller-supplied textStyle
 * replaces the whole default style, including the transparent text color used while processing.
 */
@Composable
fun ComposeIDSButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    priority: ComposeIDSButtonPriority = ComposeIDSButtonPriority.PRIMARY,
    purpose: ComposeIDSButtonPurpose = ComposeIDSButtonPurpose.STANDARD,
    size: ComposeIDSButtonSize = ComposeIDSButtonSize.MEDIUM,
    borderRadius: Dp? = null,
    enabled: Boolean = true,
    processing: Boolean = false,
    persistent: Boolean = false,
    text: String = "",
    textStyle: TextStyle? = null,
    textColor: Color? = null,
    textMaxLines: Int = Int.MAX_VALUE,
    contentColor: Color? = null,
    backgroundColor: Color? = null,
    border: BorderStroke? = null,
    icon: Painter? = null,
    iconColor: Color? = null,
    iconPosition: ComposeIDSIconPosition = ComposeIDSIconPosition.LEFT,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    previewMode: Boolean = false,
) {
    // Every lookup below branches on this flag, so a new token needs both a preview resource and a
    // design-data attribute, or previews and runtime will differ.
    val inPreview = previewMode || LocalInspectionMode.current
    // Persistent overrides priority here. With persistent=true and priority=SECONDARY the button
    // is not outlined and gets no border.
    val isOutlinedButton = !persistent && priority == ComposeIDSButtonPriority.SECONDARY
    // Both secondary and tertiary non-persistent buttons draw no fill at rest. Only secondary ones
    // are also outlined.
    val isBackgroundTransparent = isOutlinedButton ||
        (!persistent && priority == ComposeIDSButtonPriority.TERTIARY)
    // This flag drives two choices: whether the pressed overlay opacity is used, and whether the
    // icon keeps full alpha when disabled.
    val isPrimaryNotPassive = priority == ComposeIDSButtonPriority.PRIMARY &&
        purpose != ComposeIDSButtonPurpose.PASSIVE

    // The variant string keys every variant-dependent lookup below. Persistent buttons bypass
    // priority and purpose entirely.
    val variant = if (persistent) {
        "persistent"
    } else {
        IDSButtonDefaults.variant(priority, purpose)
    }

    // The explicit borderRadius wins. Otherwise persistent buttons read a separate radius token
    // from ordinary ones.
    val containerRadius = borderRadius ?: if (inPreview) {
        dimensionResource(
            id = if (persistent) ButtonPreviewData.persistentRadius else ButtonPreviewData.radius,
        )
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = if (persistent) {
                R.attr.ids_button_persistent_container_default_radius
            } else {
                R.attr.ids_button_container_default_radius
            },
        )
    }

    // Tokens store opacity as a whole percent, and dividing by a float turns it into a 0..1 alpha,
    // so 40 becomes 0.4. Integer division would yield 0 here.
    val containerDisabledOpacity = if (inPreview) {
        integerResource(ButtonPreviewData.disabledOpacity).toFloat() / 100
    } else {
        IDSBaseDesignData.getThemedInteger(
            context = LocalContext.current,
            integerAttr = R.attr.ids_button_container_disabled_opacity,
        ) / 100f
    }

    // This is the overlay strength used when the button is neither pressed nor focused. It varies
    // by variant.
    val containerNormalOpacity = if (inPreview) {
        integerResource(ButtonPreviewData.normalOverlayOpacity).toFloat() / 100
    } else {
        IDSBaseDesignData.getThemedInteger(
            context = LocalContext.current,
            integerAttr = IDSButtonDefaults.normalOverlayOpacity(variant),
        ) / 100f
    }

    // This value is used only when pressed on a primary, non-passive button (see the selection
    // below).
    val containerPressedOpacity = if (inPreview) {
        integerResource(ButtonPreviewData.pressedOverlayOpacity(variant)).toFloat() / 100
    } else {
        IDSBaseDesignData.getThemedInteger(
            context = LocalContext.current,
            integerAttr = IDSButtonDefaults.pressedOverlayOpacity(variant),
        ) / 100f
    }

    // Focus applies this opacity to every variant, including transparent-background ones.
    val containerFocusedOpacity = if (inPreview) {
        integerResource(ButtonPreviewData.focusedOverlayOpacity(variant)).toFloat() / 100
    } else {
        IDSBaseDesignData.getThemedInteger(
            context = LocalContext.current,
            integerAttr = IDSButtonDefaults.focusedOverlayOpacity(variant),
        ) / 100f
    }

    // This color plays two roles. It tints the overlay that is composited over the background, and
    // it is Button's contentColor.
    val containerContentColor = contentColor ?: if (inPreview) {
        colorResource(id = ButtonPreviewData.overlayColor(variant = variant))
    } else {
        ComposeDesignData.getColorFromDDMS(
            id = IDSButtonDefaults.overlayColor(variant = variant),
        )
    }

    val containerBackgroundColor = backgroundColor ?: if (inPreview) {
        colorResource(id = ButtonPreviewData.backgroundColor(variant = variant))
    } else {
        ComposeDesignData.getColorFromDDMS(
            id = IDSButtonDefaults.backgroundColor(variant = variant),
        )
    }

    // copy(alpha=…) replaces the alpha rather than scaling it, so the disabled color uses exactly
    // the disabled opacity whatever alpha the source had.
    val containerDisabledContentColor = containerContentColor.copy(alpha = containerDisabledOpacity)

    // This value is ignored for transparent-background variants, which keep a transparent disabled
    // background.
    val containerDisabledBackgroundColor = containerBackgroundColor.copy(alpha = containerDisabledOpacity)

    // The width only takes effect for outlined buttons without a caller-supplied border.
    val containerBorderWidth = if (inPreview) {
        dimensionResource(id = ButtonPreviewData.borderStroke(variant = variant))
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.borderStroke(variant = variant),
        )
    }

    // Disabled buttons reuse the same border color token with its alpha replaced by the disabled
    // opacity.
    val containerBorderColor = if (enabled) {
        if (inPreview) {
            colorResource(id = ButtonPreviewData.borderColor(variant = variant))
        } else {
            ComposeDesignData.getColorFromDDMS(
                id = IDSButtonDefaults.borderColor(variant = variant),
            )
        }
    } else {
        // The preview branch mirrors the themed branch so that disabled previews fade the outline
        // the same way.
        if (inPreview) {
            colorResource(id = ButtonPreviewData.borderColor(variant = variant))
                .copy(alpha = containerDisabledOpacity)
        } else {
            ComposeDesignData.getColorFromDDMS(
                id = IDSButtonDefaults.borderColor(variant = variant),
            )
                .copy(alpha = containerDisabledOpacity)
        }
    }

    // Height and width are applied through defaultMinSize, so they are minimums and longer content
    // can still enlarge the button.
    val containerHeight = if (inPreview) {
        dimensionResource(id = ButtonPreviewData.height(size = size))
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.height(size = size),
        )
    }

    // The width token is chosen per size, just like the height.
    val containerWidth = if (inPreview) {
        dimensionResource(id = ButtonPreviewData.width(size = size))
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.width(size = size),
        )
    }

    // The preview path uses one iconSize resource for both icon dimensions. The themed path has
    // separate height and width tokens.
    val iconHeight = if (inPreview) {
        dimensionResource(id = ButtonPreviewData.iconSize(size = size))
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.iconHeight(size = size),
        )
    }

    val iconWidth = if (inPreview) {
        dimensionResource(id = ButtonPreviewData.iconSize(size = size))
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.iconWidth(size = size),
        )
    }

    // This spacing is handed to the content as the icon margin. The padding on the icon's side is
    // zeroed further down.
    val iconRightMargin = if (inPreview) {
        dimensionResource(id = ButtonPreviewData.iconSpacing(size = size))
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.iconSpacing(size = size),
        )
    }

    // The precedence is iconColor, then textColor, then the token. In preview the fallback is the
    // text color resource, while at runtime it is the icon color token.
    val iconColorDefault = iconColor ?: (textColor ?: if (inPreview) {
        colorResource(id = ButtonPreviewData.textColor(variant = variant))
    } else {
        ComposeDesignData.getColorFromDDMS(
            id = IDSButtonDefaults.iconColor(variant = variant),
        )
    })
    // The icon fades only when the button is disabled, not primary-non-passive and not persistent.
    // For example, a disabled PRIMARY STANDARD button keeps a full-alpha icon, but a disabled
    // TERTIARY one gets the disabled opacity.
    val containerIconColor = if (enabled || isPrimaryNotPassive || persistent) {
        iconColorDefault
    } else {
        iconColorDefault.copy(alpha = containerDisabledOpacity)
    }

    val iconContentDescription = stringResource(id = R.string.ids_button_icon_description)
    // The description is built as the localized label, a colon, and the button text, so for empty
    // text it ends with ": ".
    val textContentDescription = "${stringResource(id = R.string.ids_button_text_description)}: $text"

    // When an icon sits on the left, the start padding is dropped to 0. The horizontal spacing
    // token applies only on sides without an icon.
    val START_PADDING = if (iconPosition == ComposeIDSIconPosition.LEFT && icon != null) {
        0.dp
    } else if (inPreview) {
        dimensionResource(id = ButtonPreviewData.spacingHorizontal(size = size))
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.spacingLeft(size = size),
        )
    }

    // This mirrors the start padding: an icon on the right removes the end padding.
    val END_PADDING = if (iconPosition == ComposeIDSIconPosition.RIGHT && icon != null) {
        0.dp
    } else if (inPreview) {
        dimensionResource(id = ButtonPreviewData.spacingHorizontal(size = size))
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.spacingRight(size = size),
        )
    }

    // Preview uses one vertical spacing resource that ignores size. Themed data has separate top
    // and bottom tokens per size.
    val TOP_PADDING = if (inPreview) {
        dimensionResource(
            id = ButtonPreviewData.spacingVertical,
        )
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.spacingTop(size = size),
        )
    }

    val BOTTOM_PADDING = if (inPreview) {
        dimensionResource(
            id = ButtonPreviewData.spacingVertical,
        )
    } else {
        ComposeDesignData.getDimenFromDDMS(
            id = IDSButtonDefaults.spacingBottom(size = size),
        )
    }

    // An explicit textColor also feeds the icon color and the processing dot color above and
    // below, so one override recolors all three.
    val textColorDefault = textColor ?: (if (inPreview) {
        colorResource(id = ButtonPreviewData.textColor(variant = variant))
    } else {
        ComposeDesignData.getColorFromDDMS(
            id = IDSButtonDefaults.textColor(variant = variant),
        )
    })
    // Both the normal and disabled text colors are passed to the content, which chooses between
    // them.
    val containerDisabledTextColor = textColorDefault.copy(alpha = containerDisabledOpacity)

    // The style is built only when no textStyle is given. While processing, its color becomes
    // transparent so the label is drawn invisibly.
    val containerDefaultTextStyle = textStyle ?: TextStyle(
        color = if (processing) {
            Color.Transparent
        } else {
            textColorDefault
        },
        fontFamily = ComposeDesignData.getComposeTextFontFamily(
            font = if (inPreview) {
                stringResource(
                    id = ButtonPreviewData.fontFamily,
                )
            } else {
                IDSBaseDesignData.getThemedString(
                    context = LocalContext.current,
                    integerAttr = R.attr.ids_button_container_default_font,
                )
            },
        ),
        fontStyle = FontStyle.Normal,
        fontSize = if (inPreview) {
            // Preview dimensions are converted to sp with the current density, so font size
            // follows the same dp value at any screen density.
            with(LocalDensity.current) {
                val fontSize = dimensionResource(ButtonPreviewData.fontSize(size = size))
                fontSize.toSp()
            }
        } else {
            ComposeDesignData.getTextUnitFromDDMS(
                id = IDSButtonDefaults.fontSize(size = size),
            )
        },
        fontWeight = FontWeight(
            weight = if (inPreview) {
                integerResource(
                    id = ButtonPreviewData.fontWeight,
                )
            } else {
                IDSBaseDesignData.getThemedInteger(
                    context = LocalContext.current,
                    integerAttr = R.attr.ids_button_container_default_font_weight,
                )
            },
        ),
        lineHeight = if (inPreview) {
            // The line height is converted from dp to sp the same way as the font size in the
            // preview path.
            with(LocalDensity.current) {
                val lineHeight = dimensionResource(
                    id = ButtonPreviewData.lineHeight(
                        size = size,
                    ),
                )
                lineHeight.toSp()
            }
        } else {
            ComposeDesignData.getTextUnitFromDDMS(
                id = IDSButtonDefaults.lineHeight(size = size),
            )
        },
    )

    // Unlike the icon color, the dot color ignores iconColor and falls back straight from
    // textColor to the processing token.
    val processingDotColorDefault = textColor ?: if (inPreview) {
        colorResource(id = ButtonPreviewData.processingColor(variant = variant))
    } else {
        ComposeDesignData.getColorFromDDMS(
            id = IDSButtonDefaults.processingColor(variant = variant),
        )
    }
    // Every dot radius is scaled by 1.5. The preview constants give 4.5 for the small center, 6.75
    // for the large center, 3 for the small edge and 4.5 for the large edge.
    val processingDotMinCenterRadius = if (inPreview) {
        (3 * 1.5f)
    } else {
        (IDSBaseDesignData.getThemedDimension(
            context = LocalContext.current,
            integerAttr = R.attr.ids_button_processing_dot_small_center_radius,
        ) * 1.5f)
    }
    val processingDotMaxCenterRadius = if (inPreview) {
        (4.5f * 1.5f)
    } else {
        (IDSBaseDesignData.getThemedDimension(
            context = LocalContext.current,
            integerAttr = R.attr.ids_button_processing_dot_large_center_radius,
        ) * 1.5f)
    }
    val processingDotMinEdgeRadius = if (inPreview) {
        (2 * 1.5f)
    } else {
        (IDSBaseDesignData.getThemedDimension(
            context = LocalContext.current,
            integerAttr = R.attr.ids_button_processing_dot_small_edge_radius,
        ) * 1.5f)
    }
    val processingDotMaxEdgeRadius = if (inPreview) {
        (3 * 1.5f)
    } else {
        (IDSBaseDesignData.getThemedDimension(
            context = LocalContext.current,
            integerAttr = R.attr.ids_button_processing_dot_large_edge_radius,
        ) * 1.5f)
    }
    // The themed duration is multiplied by 1000 and rounded, so a themed 0.6 becomes 600. The
    // preview values are fixed at 600 and 1200.
    val processingAnimationExpandDuration = if (inPreview) {
        600f.roundToInt()
    } else {
        (IDSBaseDesignData.getThemedFloat(
            context = LocalContext.current,
            floatAttr = R.attr.ids_button_processing_animation_expand_duration,
        ) * 1000).roundToInt()
    }
    val processingAnimationRotateDuration = if (inPreview) {
        1200f.roundToInt()
    } else {
        (IDSBaseDesignData.getThemedFloat(
            context = LocalContext.current,
            floatAttr = R.attr.ids_button_processing_animation_rotate_duration,
        ) * 1000).roundToInt()
    }

    // These states come from the same interactionSource passed to Button, so taps and focus on the
    // Button drive the overlay chosen here.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The pressed overlay applies only to primary buttons that are not passive
    val containerCurrentOverlayOpacity = if (isPressed && isPrimaryNotPassive) {
        // A press on any other variant falls through to the focus check and then to the normal
        // opacity. For example, a pressed but unfocused SECONDARY button uses the normal overlay.
        containerPressedOpacity
    } else if (isFocused) {
        containerFocusedOpacity
    } else {
        containerNormalOpacity
    }

    // While processing, the button stays enabled but its click goes to the function from
    // IDSButtonDefaults.emptyFn() instead of onClick.
    val onClickFn = if (processing) {
        IDSButtonDefaults.emptyFn()
    } else {
        onClick
    }

    // Turning off Material's minimum touch target enforcement lets the token height from
    // defaultMinSize set the size instead of the enforced touch area.
    CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
        Button(
            shape = RoundedCornerShape(containerRadius),
            onClick = onClickFn,
            modifier = modifier.defaultMinSize(minWidth = containerWidth, minHeight = containerHeight),
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = null,
            border = if (isOutlinedButton) {
                // A caller-supplied border is used only on outlined buttons. For every other
                // variant it is ignored and no border is drawn.
                border ?: BorderStroke(
                    width = containerBorderWidth,
                    color = containerBorderColor,
                )
            } else {
                null
            },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (isBackgroundTransparent && !isPressed && !isFocused) {
                    // Transparent variants show no fill at rest, but gain the tinted overlay while
                    // pressed or focused.
                    Color.Transparent
                } else {
                    // The overlay color at the current opacity is blended over the background, so
                    // an opacity of 0.1 gives a 10% tint over the background color.
                    containerContentColor.copy(alpha = containerCurrentOverlayOpacity)
                        .compositeOver(containerBackgroundColor)
                },
                contentColor = containerContentColor,
                disabledBackgroundColor = if (isBackgroundTransparent) {
                    // Transparent variants stay unfilled when disabled rather than using the faded
                    // background.
                    Color.Transparent
                } else {
                    containerDisabledBackgroundColor
                },
                disabledContentColor = containerDisabledContentColor,
            ),
            contentPadding = PaddingValues(
                start = START_PADDING,
                end = END_PADDING,
                top = TOP_PADDING,
                bottom = BOTTOM_PADDING,
            ),
        ) {
            // The content receives both text colors plus the enabled, isPrimaryNotPassive and
            // persistent flags, along with all resolved processing-animation values. The icon side
            // is derived from iconPosition and whether an icon exists.
            ComposeIDSButtonContent(
                processing = processing,
                isIconLeftVisible = icon != null && iconPosition == ComposeIDSIconPosition.LEFT,
                icon = icon,
                containerIconColor = containerIconColor,
                iconContentDescription = iconContentDescription,
                iconHeight = iconHeight,
                iconWidth = iconWidth,
                iconRightMargin = iconRightMargin,
                isIconRightVisible = icon != null && iconPosition == ComposeIDSIconPosition.RIGHT,
                size = size,
                textContentDescription = textContentDescription,
                isTextVisible = text != "",
                enabled = enabled,
                isPrimaryNotPassive = isPrimaryNotPassive,
                persistent = persistent,
                textColorDefault = textColorDefault,
                containerDisabledTextColor = containerDisabledTextColor,
                text = text,
                textMaxLines = textMaxLines,
                containerDefaultTextStyle = containerDefaultTextStyle,
                processingAnimationRotateDuration = processingAnimationRotateDuration,
                processingAnimationExpandDuration = processingAnimationExpandDuration,
                processingDotColorDefault = processingDotColorDefault,
                processingDotMinCenterRadius = processingDotMinCenterRadius,
                processingDotMaxCenterRadius = processingDotMaxCenterRadius,
                processingDotMinEdgeRadius = processingDotMinEdgeRadius,
                processingDotMaxEdgeRadius = processingDotMaxEdgeRadius,
            )
        }
    }
}
