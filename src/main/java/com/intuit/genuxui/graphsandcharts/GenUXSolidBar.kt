package com.intuit.genuxui.graphsandcharts

import androidx.annotation.AttrRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.foundations.colorFromAttr

/**
 * GenUXSolidBar is used to render a solid bar.
 *
 * @param modifier Optional [Modifier] for this composable
 * @param width Width of the bar
 * @param height Height of the bar
 * @param topStartRadius Optional radius for the top left corner
 * @param topEndRadius Optional radius for the top right corner
 * @param bottomStartRadius Optional radius for the bottom left corner
 * @param bottomEndRadius Optional radius for the bottom right corner
 * @param color Color from GenUX color attribute. E.g., 'R.attr.genuxColorBrandAccentDefault'
 */
@Composable
fun GenUXSolidBar(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    topStartRadius: Dp = 0.dp,
    topEndRadius: Dp = 0.dp,
    bottomStartRadius: Dp = 0.dp,
    bottomEndRadius: Dp = 0.dp,
    @AttrRes color: Int
) {

    // Each corner is set on its own, so one bar can round only its top or its bottom. With the
    // 0.dp defaults the bar is a plain rectangle.
    val cornerShape = RoundedCornerShape(
        topStart = topStartRadius,
        topEnd = topEndRadius,
        bottomStart = bottomStartRadius,
        bottomEnd = bottomEndRadius
    )

    // Clip comes after size so the rounded shape matches the bar's final bounds, and before
    // background so the fill is cut to the corners. Reversing clip and background would paint
    // square corners under the rounded clip.
    Box(
        modifier = modifier
            .size(width, height)
            .clip(cornerShape)
            .background(colorFromAttr(color)),
    )
}

/**
 * GenUX compose wrapper for the other composable with the same rounded\borderRadius for the all the corners.
 *
 * GenUXSolidBar is used to render a solid bar.
 *
 * @param modifier Optional [Modifier] for this composable
 * @param width Width of the bar
 * @param height Height of the bar
 * @param roundedCornerRadius     Rounded corner radius to be used with all the corners
 * @param color Color from GenUX color attribute. E.g., 'R.attr.genuxColorBrandAccentDefault'
 */
@Composable
fun GenUXSolidBar(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    roundedCornerRadius: Dp,
    @AttrRes color: Int
) {
    // All four corners get the same radius. For example, 4.dp gives a bar rounded evenly on every
    // side.
    GenUXSolidBar(
        modifier = modifier,
        width = width,
        height = height,
        topStartRadius = roundedCornerRadius,
        topEndRadius = roundedCornerRadius,
        bottomStartRadius = roundedCornerRadius,
        bottomEndRadius = roundedCornerRadius,
        color = color
    )
}
