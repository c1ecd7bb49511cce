package com.intuit.genuxui.accesspoint

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.chips.GenUXChip
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.body03Demi
import com.intuit.genuxui.foundations.with

/**
 * A chip-style access point showing an image next to a title.
 *
 * @param modifier The [Modifier] to be applied to the chip.
 * @param title The title text to display in the chip.
 * @param image The image resource to display in the chip.
 * @param onClick The callback to be invoked when the chip is clicked.
 */
@Composable
fun GenUXDurableAccessPoint(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes image: Int,
    onClick: () -> Unit = { },
) {
    // Neither the chip nor the image sets its own size, so the modifier passed in controls
    // placement and size.
    GenUXChip(
        modifier = modifier,
        label = { Text(text = title, style = body03Demi.with(colorFromAttr(R.attr.ids_color_pepper_120))) },
        icon = { Image(painter = painterResource(image), contentDescription = stringResource(R.string.gen_ux_apollo_icon, title)) },
        shape = RoundedCornerShape(8.dp),
        border = AssistChipDefaults.assistChipBorder(
            enabled = true,
            borderColor = colorFromAttr(R.attr.ids_color_logo_intuit),
            borderWidth = 1.dp,
        ),
        onClick = onClick,
    )
}

/**
 * This preview and the next differ only in title and drawable, and both keep the empty default
 * click handler.
 */
@Preview
@Composable
private fun IntelligentExpertChipPreview() {
    GenUXDurableAccessPoint(
        title = "Intelligent Expert",
        image = R.drawable.ic_apollo_avatar_gradient,
    )
}

@Preview
@Composable
private fun IntuitAssistChipPreview() {
    GenUXDurableAccessPoint(
        title = "Intuit Assist",
        image = R.drawable.ic_genux_intelligent_expert_logo_filled,
    )
}
