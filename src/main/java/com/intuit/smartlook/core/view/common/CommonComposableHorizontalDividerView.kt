/*
 * Draws a full-width horizontal Material divider whose color and width come from Android resource
 * IDs resolved during composition.
 */
package com.intuit.smartlook.core.view.common

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.intuit.smartlook.core.R

/**
 * Both parameters take resource IDs, not resolved values; omitting them uses the default divider
 * color and dp_2 dimension.
 */
@Composable
fun ComposableHorizontalDividerView(
    modifier: Modifier,
    @ColorRes color: Int = R.color.horizontal_divider_default_color,
    @DimenRes width: Int = R.dimen.dp_2
) {
    // The caller's modifier comes first in the chain, ahead of the width modifiers added here.
    Divider(
        color = colorResource(id = color),
        modifier = modifier
            .fillMaxWidth()
            .width(dimensionResource(id = width)),
    )
}
