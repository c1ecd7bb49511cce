/*
 * Fixes the JVM class name for this file's top-level function. The file draws a vertical rule that
 * fills the available height. Its colour and width come from resource IDs, with the same defaults
 * as the horizontal divider.
 */
@file:JvmName("ComposableVerticalDividerView_ktKt")

package com.intuit.chatactionbutton.ui

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.intuit.chatactionbutton.R

@Composable
fun ComposableVerticalDividerView(
    modifier: Modifier,
    @ColorRes color: Int = R.color.horizontal_divider_default_color,
    @DimenRes width: Int = R.dimen.dp_1
) {
    // The line's thickness is set through the width modifier. The Divider's own thickness argument
    // is left at its default value.
    Divider(
        modifier = modifier
            .fillMaxHeight()
            .width(
                width = dimensionResource(
                    id = width
                )
            ),
        color = colorResource(
            id = color
        )
    )
}
