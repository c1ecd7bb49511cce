/*
 * Draws a status badge as two equal-size images stacked at the center of a BadgedBox: a tinted
 * background shape with a tinted mark on top. Each of the four visuals (mark, mark color,
 * background, background color) comes from the caller's argument when one is given. Otherwise it
 * comes from IconStatusBadgePreviewData in preview, or from theme and design attributes picked by
 * the four private lookup functions, each keyed on the badge type. Size is never taken from the
 * caller: it comes from preview dimensions or from design data.
 */
package com.intuit.uicomponents.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.IconStatusBadgePreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData

/**
 * Each null visual argument falls back on its own, so a caller can override the tint and keep the
 * type's default shape. With the default CUSTOM type and no arguments, every lookup lands in its
 * else branch: the default foreground icon, the info mark color, the default background icon and
 * the info background color.
 */
@Composable
@Deprecated(
    """ComposeIDSIconStatusBadge is no longer supported, 
    please refer to component documentation for updated usage.""")
fun ComposeIDSIconStatusBadge(
    modifier: Modifier = Modifier,
    type: ComposeIDSIconStatusBadgeType = ComposeIDSIconStatusBadgeType.CUSTOM,
    iconMark: Painter? = null,
    iconMarkColor: Color? = null,
    iconBackground: Painter? = null,
    iconBackgroundColor: Color? = null,
    previewMode: Boolean = false,
) {

    // Preview resources are used when explicitly requested or inside a tooling preview
    val isPreview = previewMode || LocalInspectionMode.current

    // The Elvis evaluates the fallback only when iconMark is null, so a supplied painter wins over
    // both branches. For example, SUCCESS outside preview with no painter resolves to the theme's
    // positive foreground icon.
    val iconMarkResource: Painter = iconMark ?: if (isPreview) {
        painterResource(id = IconStatusBadgePreviewData.iconMarkByType(type))
    } else {
        // Only this lookup takes the Context, because it resolves themed drawables itself and
        // returns a drawable id ready for painterResource.
        painterResource(id = getIconMarkByType(LocalContext.current, type))
    }

    val iconMarkColorFilter: Color = iconMarkColor ?: if (isPreview) {
        colorResource(id = IconStatusBadgePreviewData.iconMarkColor)
    } else {
        // The lookup returns an attribute id, not a color. getColorFromDDMS turns that attribute
        // into the Color used for the tint, so the result depends on the active design data.
        ComposeDesignData.getColorFromDDMS(getIconMarkColorByType(type))
    }

    val iconBackgroundResource: Painter = iconBackground ?:
    if (isPreview) {
        painterResource(id = IconStatusBadgePreviewData.iconBackgroundByType(type))
    } else {
        // Unlike the mark lookup, getIconBackgroundByType returns only an attribute id. The themed
        // resolution happens here, so painterResource still receives a drawable id.
        painterResource(id =
        IDSBaseDesignData.getThemedResourceId(
            LocalContext.current,
            getIconBackgroundByType(type)
        ))
    }

    val iconBackgroundColorFilter: Color = iconBackgroundColor ?: if (isPreview) {
        colorResource(id = IconStatusBadgePreviewData.iconBackgroundColorByType(type))
    } else {
        ComposeDesignData.getColorFromDDMS(getIconBackgroundColorByType(type))
    }

    // In preview, height and width both use the same badgeSize dimension. Otherwise they come from
    // two separate design attributes, so the badge may be non-square.
    val height = if (isPreview) {
        dimensionResource(id = IconStatusBadgePreviewData.badgeSize)
    } else {
        ComposeDesignData.getDimenFromDDMS(id = R.attr.ids_badge_icon_container_default_height)
    }

    val width = if (isPreview) {
        dimensionResource(id = IconStatusBadgePreviewData.badgeSize)
    } else {
        ComposeDesignData.getDimenFromDDMS(id = R.attr.ids_badge_icon_container_default_width)
    }

    // The badge slot is empty. BadgedBox only serves as the container whose content scope supplies
    // the align modifier used on both images.
    BadgedBox(
        modifier = modifier,
        badge = {},
    ) {
        // The background is drawn first so it sits beneath the mark. The tint recolors the
        // drawable's visible pixels with the resolved background color.
        Image(
            modifier = Modifier.align(Alignment.Center).height(height).width(width),
            painter = iconBackgroundResource,
            contentDescription = "badge background icon",
            colorFilter = ColorFilter.tint(iconBackgroundColorFilter),
        )
        // The mark has the same size and center alignment as the background and is drawn second,
        // so it lies exactly on top of it.
        Image(
            modifier = Modifier.align(Alignment.Center).height(height).width(width),
            painter = iconMarkResource,
            contentDescription = "badge foreground icon",
            colorFilter = ColorFilter.tint(iconMarkColorFilter),
        )
    }

}


/**
 * INFO returns a fixed drawable no matter the theme. Every other type reads a theme attribute
 * through the context, and CUSTOM is the only type that reaches else.
 */
private fun getIconMarkByType(context: Context, type: ComposeIDSIconStatusBadgeType): Int {
    return when (type) {
        ComposeIDSIconStatusBadgeType.INFO-> R.drawable.ic_i_serif_partial
        ComposeIDSIconStatusBadgeType.SUCCESS -> IDSBaseDesignData.getThemedResourceId(context, R.attr.ids_badge_icon_container_positive_foreground_icon)
        ComposeIDSIconStatusBadgeType.WARNING -> IDSBaseDesignData.getThemedResourceId(context,  R.attr.ids_badge_icon_container_negative_foreground_icon)
        ComposeIDSIconStatusBadgeType.CRITICAL -> IDSBaseDesignData.getThemedResourceId(context, R.attr.ids_badge_icon_container_attention_foreground_icon)
        ComposeIDSIconStatusBadgeType.TIME_PENDING-> IDSBaseDesignData.getThemedResourceId(context,  R.attr.ids_badge_icon_container_neutral_foreground_icon)
        ComposeIDSIconStatusBadgeType.COMPLETION_PENDING -> IDSBaseDesignData.getThemedResourceId(context, R.attr.ids_iconStatusBadge_iconCompletionPendingMarkDrawable)
        else -> IDSBaseDesignData.getThemedResourceId(context, R.attr.ids_badge_icon_container_default_foreground_icon)
    }
}

/**
 * The returned attribute id is passed to getColorFromDDMS. CUSTOM, through else, shares the INFO
 * mark color.
 */
private fun getIconMarkColorByType(type: ComposeIDSIconStatusBadgeType): Int {
    return when (type) {
        ComposeIDSIconStatusBadgeType.INFO-> R.attr.ids_badge_icon_container_info_foreground_color
        ComposeIDSIconStatusBadgeType.SUCCESS -> R.attr.ids_badge_icon_container_positive_foreground_color
        ComposeIDSIconStatusBadgeType.WARNING -> R.attr.ids_badge_icon_container_attention_foreground_color
        ComposeIDSIconStatusBadgeType.CRITICAL -> R.attr.ids_badge_icon_container_negative_foreground_color
        ComposeIDSIconStatusBadgeType.TIME_PENDING-> R.attr.ids_badge_icon_container_neutral_foreground_color
        ComposeIDSIconStatusBadgeType.COMPLETION_PENDING -> R.attr.ids_iconStatusBadge_iconCompletionPendingMarkColor
        else -> R.attr.ids_badge_icon_container_info_foreground_color
    }
}

/**
 * The caller resolves the returned attribute to a drawable. CUSTOM, through else, gets the default
 * background icon.
 */
private fun getIconBackgroundByType(type: ComposeIDSIconStatusBadgeType): Int {
    return when (type) {
        ComposeIDSIconStatusBadgeType.INFO-> R.attr.ids_badge_icon_container_info_background_icon
        ComposeIDSIconStatusBadgeType.SUCCESS -> R.attr.ids_badge_icon_container_positive_background_icon
        ComposeIDSIconStatusBadgeType.WARNING -> R.attr.ids_badge_icon_container_negative_background_icon
        ComposeIDSIconStatusBadgeType.CRITICAL -> R.attr.ids_badge_icon_container_attention_background_icon
        ComposeIDSIconStatusBadgeType.TIME_PENDING-> R.attr.ids_badge_icon_container_neutral_background_icon
        ComposeIDSIconStatusBadgeType.COMPLETION_PENDING -> R.attr.ids_iconStatusBadge_iconCompletionPendingBackgroundDrawable
        else -> R.attr.ids_badge_icon_container_default_background_icon
    }
}

/**
 * CUSTOM, through else, uses the INFO background color, so a CUSTOM badge with no color arguments
 * is colored like INFO.
 */
private fun getIconBackgroundColorByType(type: ComposeIDSIconStatusBadgeType): Int {
    return when (type) {
        ComposeIDSIconStatusBadgeType.INFO-> R.attr.ids_badge_icon_container_info_background_color
        ComposeIDSIconStatusBadgeType.SUCCESS -> R.attr.ids_badge_icon_container_positive_background_color
        ComposeIDSIconStatusBadgeType.WARNING -> R.attr.ids_badge_icon_container_attention_background_color
        ComposeIDSIconStatusBadgeType.CRITICAL -> R.attr.ids_badge_icon_container_negative_background_color
        ComposeIDSIconStatusBadgeType.TIME_PENDING-> R.attr.ids_badge_icon_container_neutral_background_color
        ComposeIDSIconStatusBadgeType.COMPLETION_PENDING -> R.attr.ids_iconStatusBadge_iconCompletionPendingBackgroundColor
        else -> R.attr.ids_badge_icon_container_info_background_color
    }
}
