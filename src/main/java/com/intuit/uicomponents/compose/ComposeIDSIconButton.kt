/*
 * Draws a clickable icon button in Compose: a centred image in a Box with a minimum size and,
 * unless iconControl is set, an unbounded ripple. Sizes and colours come from preview resources in
 * preview or inspection mode, and otherwise from ComposeDesignData lookups by theme attribute.
 * Setting iconControl switches to the close icon, the control tint, the control description and no
 * ripple. A disabled button keeps its look but draws the image at a lower alpha.
 */
package com.intuit.uicomponents.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.IconButtonPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData

// Radius of the unbounded ripple drawn around the icon
private val RippleRadius = 24.dp

@Composable
fun ComposeIDSIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    iconControl: Boolean = false,
    contentDescription: String = "",
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    previewMode: Boolean = false
) {
    // Preview is on if the caller asks for it or if tools render the composable through inspection
    // mode.
    val isPreviewMode = previewMode || LocalInspectionMode.current
    // Height comes from the container height attribute, while preview uses one resource for both
    // height and width.
    val iconSize = if (isPreviewMode) {
        dimensionResource(IconButtonPreviewData.iconSize)
    } else {
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_button_icon_button_container_default_height)
    }
    val iconWidth = if (isPreviewMode) {
        dimensionResource(IconButtonPreviewData.iconSize)
    } else {
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_button_icon_button_container_default_width)
    }

    // A non-null iconColor overrides both sources, and the fallback is used only when it is null.
    val tint = iconColor ?: if (isPreviewMode) {
        colorResource(IconButtonPreviewData.iconColor)
    } else {
        ComposeDesignData.getColorFromDDMS(R.attr.ids_button_icon_button_icon_default_color)
    }

    val controlTint = if (isPreviewMode) {
        colorResource(IconButtonPreviewData.iconControlColor)
    } else {
        ComposeDesignData.getColorFromDDMS(R.attr.ids_button_icon_control_icon_default_color)
    }

    // Ripple colour follows the same override as tint, but outside preview it falls back to the
    // container overlay colour, not the icon colour.
    val rippleColor = if (iconColor != null) iconColor else if (isPreviewMode) {
        colorResource(IconButtonPreviewData.iconColor)
    } else {
        ComposeDesignData.getColorFromDDMS(R.attr.ids_button_icon_button_container_overlay_default_color)
    }

    // The close drawable shows when iconControl is true or no icon is given, so iconControl=false
    // with icon=null still shows the close icon.
    val iconButtonIcon = if (!iconControl && (icon != null)) icon else painterResource(
        id = R.drawable.ids_close
    )
    // With iconControl false, an empty contentDescription still yields the prefix followed by ":
    // ".
    val iconButtonContentDescription = if (iconControl)
        stringResource(R.string.ids_icon_control_button_description)
    else
        stringResource(id = R.string.ids_icon_button_description) + ": $contentDescription"
    // A null indication makes icon-control clicks show no visual feedback.
    val rippleIndication = if (iconControl) null else ripple(
        bounded = false,
        radius = RippleRadius,
        color = rippleColor
    )

    // The caller's modifier comes first, and the minimum size is set before clickable, so the
    // click area covers at least that size.
    val clickModifier = modifier.defaultMinSize(
        minWidth = iconWidth,
        minHeight = iconSize
    ).clickable(
        onClick = onClick,
        enabled = enabled,
        role = Role.Button,
        interactionSource = interactionSource,
        indication = rippleIndication
    )

    Box(
        modifier = clickModifier,
        contentAlignment = Alignment.Center
    ) {
        // Disabled buttons use ContentAlpha.disabled, while enabled ones pass the inherited alpha
        // through unchanged.
        CompositionLocalProvider(
            LocalContentAlpha provides if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        ) {
            // The tint filter recolours the whole painter, so any colours in the drawable itself
            // are replaced.
            Image(
                painter = iconButtonIcon,
                colorFilter = ColorFilter.tint(if (iconControl) controlTint else tint),
                alpha = LocalContentAlpha.current,
                contentDescription = iconButtonContentDescription
            )
        }
    }
}
