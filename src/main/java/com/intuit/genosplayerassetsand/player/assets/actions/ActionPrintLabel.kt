package com.intuit.genosplayerassetsand.player.assets.actions

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.intuit.genosplayerassetsand.player.utils.DrawableWrapper
import com.intuit.genosplayerassetsand.player.utils.LocalDecorationStyling
import com.intuit.genosplayerassetsand.player.utils.backgroundFromDecoration
import com.intuit.genuxui.foundations.drawableFromAttr

/**
 * The label of the print action in the current text style, on the background of the current
 * decoration and with its end drawable (if the decoration names one).
 */
@Composable
internal fun ActionPrintLabel(label: String) {
    val decoration = LocalDecorationStyling.current
    DrawableWrapper(
        modifier = Modifier.backgroundFromDecoration(decoration),
        drawableEnd = drawableFromAttr(decoration.drawableRight),
    ) {
        Text(text = label, style = LocalTextStyle.current)
    }
}
