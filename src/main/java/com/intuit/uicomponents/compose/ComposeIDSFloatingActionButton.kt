/*
 * Draws a Material floating action button whose sizes, colors, elevation and state overlay
 * opacities come from design-system theme attributes, or from local resources when previewing.
 * Each value goes through the same preview-or-theme branch, and a color or icon passed by the
 * caller takes precedence over both. The pressed and focused state of the interaction source picks
 * an overlay opacity. The content color at that opacity is laid over the background color to form
 * the container color.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.intuit.uicomponents.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.FloatingActionButtonPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData

/**
 * A null color falls back to the value for the given type, and a null icon falls back to the add
 * drawable. Pass your own interaction source to observe or drive pressed and focused state from
 * outside.
 */
@Composable
fun ComposeIDSFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: ComposeIDSFloatingActionButtonType = ComposeIDSFloatingActionButtonType.PRIMARY,
    size: ComposeIDSFloatingActionButtonSize = ComposeIDSFloatingActionButtonSize.STANDARD,
    contentColor: Color? = null,
    backgroundColor: Color? = null,
    icon: Painter? = null,
    iconColor: Color? = null,
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    },
    previewMode: Boolean = false
) {
    // Either the explicit flag or the inspection mode selects the resource path, so previews never
    // read theme attributes.
    val isPreview = previewMode || LocalInspectionMode.current

    // Height and width only set minimums through defaultMinSize, so a larger modifier size or
    // larger content can still grow the button.
    val fabHeight = if (isPreview)
        dimensionResource(id = FloatingActionButtonPreviewData.height(size))
    else
        ComposeDesignData.getDimenFromDDMS(IDSFloatingActionButtonDefaults.height(size))

    val fabWidth = if (isPreview)
        dimensionResource(id = FloatingActionButtonPreviewData.width(size))
    else
        ComposeDesignData.getDimenFromDDMS(IDSFloatingActionButtonDefaults.width(size))

    val fabIconHeight = if (isPreview)
        dimensionResource(id = FloatingActionButtonPreviewData.iconHeight(size))
    else
        ComposeDesignData.getDimenFromDDMS(IDSFloatingActionButtonDefaults.iconHeight(size))

    val fabIconWidth = if (isPreview)
        dimensionResource(id = FloatingActionButtonPreviewData.iconWidth(size))
    else
        ComposeDesignData.getDimenFromDDMS(IDSFloatingActionButtonDefaults.iconWidth(size))

    val fabIcon = icon ?: painterResource(id = R.drawable.ids_add)

    val fabIconColor = iconColor ?: if (isPreview)
        colorResource(FloatingActionButtonPreviewData.iconColor(type))
    else
        ComposeDesignData.getColorFromDDMS(IDSFloatingActionButtonDefaults.iconColor(type))

    val fabBackgroundColor = backgroundColor ?: if (isPreview)
        colorResource(FloatingActionButtonPreviewData.backgroundColor(type))
    else
        ComposeDesignData.getColorFromDDMS(IDSFloatingActionButtonDefaults.backgroundColor(type))

    val fabContentColor = contentColor ?: if (isPreview)
        colorResource(FloatingActionButtonPreviewData.contentColor(type))
    else
        ComposeDesignData.getColorFromDDMS(IDSFloatingActionButtonDefaults.contentColor(type))

    // The same value feeds both default and pressed elevation, so pressing does not raise the
    // button.
    val fabDefaultElevation = if (isPreview)
        dimensionResource(FloatingActionButtonPreviewData.elevation)
    else
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_button_container_default_elevation)

    // Opacities are stored as whole percentages and divided by 100f to get an alpha, so 12 becomes
    // 0.12f; the float divisor matters because integer division would give 0 for any value under
    // 100.
    val normalOverlayOpacity = if (isPreview)
        integerResource(id = FloatingActionButtonPreviewData.normalOverlayOpacity) / 100f
    else
        IDSBaseDesignData.getThemedInteger(
            LocalContext.current,
            IDSFloatingActionButtonDefaults.normalOverlayOpacity(type)
        ) / 100f

    val pressedOverlayOpacity = if (isPreview)
        integerResource(id = FloatingActionButtonPreviewData.pressedOverlayOpacity(type)) / 100f
    else
        IDSBaseDesignData.getThemedInteger(
            LocalContext.current,
            IDSFloatingActionButtonDefaults.pressedOverlayOpacity(type)
        ) / 100f

    val focusedOverlayOpacity = if (isPreview)
        integerResource(id = FloatingActionButtonPreviewData.focusedOverlayOpacity(type)) / 100f
    else
        IDSBaseDesignData.getThemedInteger(
            LocalContext.current,
            IDSFloatingActionButtonDefaults.focusedOverlayOpacity(type)
        ) / 100f

    val isPressed by interactionSource.collectIsPressedAsState()

    val isFocused by interactionSource.collectIsFocusedAsState()

    // Pressed is checked before focused, so a focused button that is pressed uses the pressed
    // opacity.
    val alphaByState =
        when {
            isPressed -> {
                pressedOverlayOpacity
            }
            isFocused -> {
                focusedOverlayOpacity
            }
            else -> {
                normalOverlayOpacity
            }
        }

    // Turning off touch-target enforcement lets the button keep the design-system size instead of
    // being padded to Material's minimum touch target.
    CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
        // The container color is the content color at alphaByState composited over the background
        // color. For example, white content at 0.12 over a blue background gives blue blended 12
        // percent toward white, and at 0 it is the plain background.
        FloatingActionButton(
            onClick = onClick,
            modifier = modifier.defaultMinSize(
                minWidth = fabWidth,
                minHeight = fabHeight
            ),
            interactionSource = interactionSource,
            backgroundColor = fabContentColor
                .copy(alpha = alphaByState)
                .compositeOver(fabBackgroundColor),
            contentColor = fabContentColor,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = fabDefaultElevation,
                pressedElevation = fabDefaultElevation
            ),
        ) {
            // The tint replaces the drawable's own colors with fabIconColor, so contentColor does
            // not color the icon. The content description is the same string resource whatever
            // icon is passed.
            Image(
                painter = fabIcon,
                contentDescription = stringResource(id = R.string.ids_fab_icon_description),
                modifier = Modifier
                    .height(fabIconHeight)
                    .width(fabIconWidth),
                colorFilter = ColorFilter.tint(fabIconColor)
            )
        }
    }

}
