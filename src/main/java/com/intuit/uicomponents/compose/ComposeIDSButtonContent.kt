/*
 * Places the children of a button's row in order: optional left icon, optional label, optional
 * right icon. While processing, only the loading indicator is placed and the function returns
 * before any icon or label. Every size, color and timing comes in as a parameter except the
 * indicator's height. That height is read from design data for the button size.
 */
package com.intuit.uicomponents.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.intuit.uicomponents.designdata.ComposeDesignData

/**
 * The inside of an IDS button: while [processing], the loading dots in place of the label (as tall
 * as the label's line, so the button keeps its size); otherwise the icon on the left or right of
 * the label, and the label itself.
 *
 * The label and icon keep their full color while enabled, and also when disabled for primary
 * (non-passive) and persistent buttons; other disabled buttons use the faded colors.
 */
@Composable
internal fun RowScope.ComposeIDSButtonContent(
    processing: Boolean,
    isIconLeftVisible: Boolean,
    icon: Painter?,
    containerIconColor: Color,
    iconContentDescription: String,
    iconHeight: Dp,
    iconWidth: Dp,
    iconRightMargin: Dp,
    isIconRightVisible: Boolean,
    size: ComposeIDSButtonSize,
    textContentDescription: String,
    isTextVisible: Boolean,
    enabled: Boolean,
    isPrimaryNotPassive: Boolean,
    persistent: Boolean,
    textColorDefault: Color,
    containerDisabledTextColor: Color,
    text: String,
    textMaxLines: Int,
    containerDefaultTextStyle: TextStyle,
    processingAnimationRotateDuration: Int,
    processingAnimationExpandDuration: Int,
    processingDotColorDefault: Color,
    processingDotMinCenterRadius: Float,
    processingDotMaxCenterRadius: Float,
    processingDotMinEdgeRadius: Float,
    processingDotMaxEdgeRadius: Float,
) {
    if (processing) {
        // In a preview, the design data lookup is skipped and the icon height stands in for the
        // line height.
        val lineHeight = if (LocalInspectionMode.current) {
            iconHeight
        } else {
            ComposeDesignData.getDimenFromDDMS(IDSButtonDefaults.lineHeight(size))
        }
        // Both dot colors get the same value, so the dots are drawn in one color.
        ComposeIDSLoadingIndicator(
            modifier = Modifier.fillMaxWidth().height(lineHeight),
            expandDurationMillis = processingAnimationExpandDuration,
            rotateDurationMillis = processingAnimationRotateDuration,
            dotColorPrimary = processingDotColorDefault,
            dotColorSecondary = processingDotColorDefault,
            dotMinPxAtCenter = processingDotMinCenterRadius,
            dotMaxPxAtCenter = processingDotMaxCenterRadius,
            dotMinPxAtEdge = processingDotMinEdgeRadius,
            dotMaxPxAtEdge = processingDotMaxEdgeRadius,
        )
        return
    }

    // Both the flag and a non-null painter are needed; a visible flag with a null icon draws
    // nothing.
    if (isIconLeftVisible && icon != null) {
        // iconRightMargin is the gap to the label, applied only when the label is shown, so a lone
        // icon has no padding.
        Icon(
            painter = icon,
            contentDescription = iconContentDescription,
            tint = containerIconColor,
            modifier = Modifier
                .padding(end = if (isTextVisible) iconRightMargin else 0.dp)
                .size(width = iconWidth, height = iconHeight),
        )
    }

    if (isTextVisible) {
        // For example, a disabled secondary button that is not persistent gets
        // containerDisabledTextColor; setting persistent to true restores textColorDefault.
        val textColor = if (enabled || isPrimaryNotPassive || persistent) textColorDefault else containerDisabledTextColor
        // The label is cut with an ellipsis after textMaxLines lines, and accessibility services
        // read textContentDescription for it.
        Text(
            text = text,
            color = textColor,
            style = containerDefaultTextStyle,
            maxLines = textMaxLines,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.semantics { contentDescription = textContentDescription },
        )
    }

    // This uses the same painter and margin as the left icon, with the gap placed on its start
    // side, so setting both flags draws the icon twice.
    if (isIconRightVisible && icon != null) {
        Icon(
            painter = icon,
            contentDescription = iconContentDescription,
            tint = containerIconColor,
            modifier = Modifier
                .padding(start = if (isTextVisible) iconRightMargin else 0.dp)
                .size(width = iconWidth, height = iconHeight),
        )
    }
}
