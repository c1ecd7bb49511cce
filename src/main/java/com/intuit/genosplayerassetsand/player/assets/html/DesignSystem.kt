package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.R
import com.intuit.genuxui.foundations.colorFromAttr

/**
 * The spacing and sizing tokens of the GenUX design system that the HTML assets lay out with.
 */
internal object DesignSystem {
    val theme = Theme()

    class Theme {
        val spacing = Spacing()
        val sizing = Sizing()
    }

    /** Gaps between elements. */
    class Spacing {
        val spacing8: Dp = 8.dp
    }

    /** Sizes of thin elements such as dividers. */
    class Sizing {
        val dimension1: Dp = 1.dp
    }
}

/**
 * A divider line filled with the theme's divider border color; its size comes from [modifier].
 */
@Composable
internal fun Line(modifier: Modifier) {
    Box(modifier = modifier.background(colorFromAttr(R.attr.ids_color_border_divider)))
}
