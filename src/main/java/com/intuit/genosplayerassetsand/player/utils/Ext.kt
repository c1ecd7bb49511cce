/*
 * Turns each JPCAssetBackground value into a Compose fill, border and corner shape.
 * backgroundFromDecoration reads a JPCTextAssetDecoration, applies its minimum width if one is
 * set, then passes its assetBackground to backgroundForAssetBackground. Both functions build their
 * modifiers inside composed, so theme attributes and color resources are resolved during
 * composition.
 */
package com.intuit.genosplayerassetsand.player.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.R
import com.intuit.genuxui.foundations.colorFromAttr

/**
 * The four-value shapes below list corners as topStart, topEnd, bottomEnd, bottomStart, so the
 * 4.dp values mark the tighter corners that sit next to neighbouring bubbles.
 */
fun Modifier.backgroundForAssetBackground(assetBackground: JPCAssetBackground): Modifier =
    composed {
        // The when covers every enum constant, so a new constant without a branch fails to
        // compile.
        when (assetBackground) {
            JPCAssetBackground.None -> {
                // Returns the empty Modifier, so nothing is added to the caller's chain.
                Modifier
            }
            JPCAssetBackground.RoundedPill -> {
                // Draws only an outline: a transparent fill and a 1 dp border in the primary color
                // with 24 dp corners.
                this.background(Color.Transparent)
                    .border(
                        width = 1.dp,
                        color = colorFromAttr(R.attr.ids_color_ui_primary),
                        shape = RoundedCornerShape(24.dp)
                    )
            }
            JPCAssetBackground.LightGrayMessageTop -> {
                // Only bottomStart is tight (16, 16, 16, 4).
                this.background(
                    colorFromAttr(R.attr.ids_color_bg_primary),
                    shape = RoundedCornerShape(
                        16.dp,
                        16.dp,
                        16.dp,
                        4.dp
                    )
                )
            }
            JPCAssetBackground.LightGrayMessage -> {
                this.background(
                    colorFromAttr(R.attr.ids_color_bg_primary),
                    shape = RoundedCornerShape(
                        16.dp,
                        16.dp,
                        16.dp,
                        16.dp
                    )
                )
            }
            JPCAssetBackground.LightGrayMessageBottom -> {
                // Only topStart is tight (4, 16, 16, 16).
                this.background(
                    colorFromAttr(R.attr.ids_color_bg_primary),
                    shape = RoundedCornerShape(
                        4.dp,
                        16.dp,
                        16.dp,
                        16.dp
                    )
                )
            }
            JPCAssetBackground.LightGrayMessageFlat -> {
                // The flat and middle variants take their fill from the gray_700 color resource,
                // not from the theme attribute used by the other gray shapes.
                this.background(
                    color = colorResource(id = R.color.gray_700),
                    shape = RectangleShape
                )
            }
            // Both start-side corners are 4 dp (4, 16, 16, 4), so this bubble joins the ones above
            // and below it on the start edge.
            JPCAssetBackground.LightGrayMessageMiddle -> {
                this.background(
                    color = colorResource(id = R.color.gray_700),
                    shape = RoundedCornerShape(
                        4.dp,
                        16.dp,
                        16.dp,
                        4.dp
                    )
                )
            }
            JPCAssetBackground.AccentMessage -> {
                // The fill and the border use the same color and the same shape, with a tight
                // bottomEnd corner, so the border adds 1 dp of edge without changing the color.
                this.background(
                    color = colorFromAttr(R.attr.ids_color_ui_primary),
                    shape = RoundedCornerShape(
                        16.dp,
                        16.dp,
                        4.dp,
                        16.dp
                    )
                ).border(
                    width = 1.dp,
                    color = colorFromAttr(R.attr.ids_color_ui_primary),
                    shape = RoundedCornerShape(
                        16.dp,
                        16.dp,
                        4.dp,
                        16.dp
                    )
                )
            }
        }
    }

fun Modifier.backgroundFromDecoration(decoration: JPCTextAssetDecoration): Modifier =
    composed {
        // Dp.Unspecified means no minimum. With minWidth = 48.dp, the node is at least 48 dp wide
        // when the incoming constraints set no minimum of their own.
        val sized = if (decoration.minWidth != Dp.Unspecified) {
            defaultMinSize(minWidth = decoration.minWidth)
        } else {
            this
        }
        // Sizing is applied before the background, so the fill and border cover the enforced
        // minimum width.
        sized.backgroundForAssetBackground(decoration.assetBackground)
    }
