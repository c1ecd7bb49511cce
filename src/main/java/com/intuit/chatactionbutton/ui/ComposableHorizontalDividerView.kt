/*
 * Draws a full-width horizontal rule whose colour and thickness are resource IDs. When the caller
 * gives none, it uses the shared default divider colour and the dp_1 dimension.
 */
package com.intuit.chatactionbutton.ui

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.intuit.chatactionbutton.R

@Composable
fun ComposableHorizontalDividerView(
    modifier: Modifier,
    @ColorRes color: Int = R.color.horizontal_divider_default_color,
    @DimenRes width: Int = R.dimen.dp_1
) {
    // fillMaxWidth is appended after the caller's modifier, so the rule spans the whole width the
    // caller's constraints leave.
    Divider(
        modifier = modifier
            .fillMaxWidth(),
        thickness = dimensionResource(
            id = width
        ),
        color = colorResource(
            id = color
        )
    )
}
