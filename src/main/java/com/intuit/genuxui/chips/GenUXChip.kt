package com.intuit.genuxui.chips

import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.colorFromAttr

/**
 * GenUX composable to display an action based chip.
 *
 * Note: You should always call this composable within application
 * wrapped in GenUXTheme
 *
 * @param modifier compose modifiers for this composable
 * @param label text label for chip
 * @param icon custom leading icon. by default no leading icon is displayed.
 * @param shape custom shape
 * @param border custom border
 * @param onClick callback when chip is clicked
 * @sample GenUXChipBasicPreview()
 */

@Composable
fun GenUXChip(
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    icon: @Composable (() -> Unit)? = null,
    shape: Shape = AssistChipDefaults.shape,
    border: BorderStroke = AssistChipDefaults.assistChipBorder(
        enabled = true,
        borderColor = colorFromAttr(R.attr.ids_color_ui_primary),
        borderWidth = 1.dp
    ),
    onClick: () -> Unit = {}
) {
    // The default border resolves its color from a theme attribute through colorFromAttr, so this
    // composable needs an enclosing GenUXTheme. When no icon is passed, leadingIcon is null and
    // the chip shows only the label.
    AssistChip(
        onClick = onClick,
        label = label,
        modifier = modifier,
        enabled = true,
        leadingIcon = icon,
        shape = shape,
        border = border,
    )
}

/**
 * Uses only the defaults: the theme-colored 1.dp border and the default shape.
 */
@Preview
@Composable
private fun GenUXChipBasicPreview() {
    // The preview is wrapped in a GenUXTheme so the theme attribute behind the default border
    // color can be resolved.
    GenUXTheme.QuickBooks.Apply(
        content = {
            GenUXChip(
                label = {
                    Text("Hello")
                }
            )
        }
    )
}

/**
 * Checks how the leading icon sits next to the label.
 */
@Preview
@Composable
private fun GenUXChipWithIconPreview() {
    GenUXTheme.QuickBooks.Apply(
        content = {
            GenUXChip(
                icon = {
                    Icon(painter = painterResource(id = com.quickbooks.genux.R.drawable.icon_info), contentDescription = "test")
                },
                label = {
                    Text("Hello")
                }
            )
        }
    )
}

/**
 * Passing a border replaces the whole default, so the width (3.dp here) and the color must both be
 * given.
 */
@Preview
@Composable
private fun GenUXChipWithCustomBorderPreview() {
    GenUXTheme.QuickBooks.Apply(
        content = {
            GenUXChip(
                icon = {
                    Icon(painter = painterResource(id = com.quickbooks.genux.R.drawable.icon_info), contentDescription = "test")
                },
                label = {
                    Text("Hello")
                },
                border = AssistChipDefaults.assistChipBorder(
                    enabled = true,
                    borderColor = colorFromAttr(R.attr.ids_color_ui_primary),
                    borderWidth = 3.dp
                )
            )
        }
    )
}
