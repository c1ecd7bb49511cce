/*
 * Renders the embedded sheet's body inside a caller's ColumnScope. TextWidget draws the text, and
 * the follow-up chip is added only when a launcher callback is given. All colors come from theme
 * attributes through colorFromAttr, so they follow the active GenUX theme.
 */
package com.intuit.genuxui.bottommodal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.chips.GenUXChip
import com.intuit.genuxui.foundations.body02Medium
import com.intuit.genuxui.foundations.body03Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

/**
 * Body of the embedded bottom sheet: the generated text and, when the host can open its chat
 * widget, an "ask a follow-up question" chip that calls [handleLaunchingChatWidget].
 */
@Composable
internal fun ColumnScope.GenUXEmbeddedModalBottomSheetContent(
    content: String,
    handleLaunchingChatWidget: (() -> Unit)?,
) {
    // The text is emitted first, so the chip always sits below it when it is shown.
    TextWidget(content = content)

    // A null callback leaves the text alone in the sheet, with no spacer and no chip after it.
    if (handleLaunchingChatWidget != null) {
        Spacer(modifier = Modifier.height(16.dp))
        // The label and the reply icon share ids_color_ui_primary. The icon has no content
        // description because the label already names the action.
        GenUXChip(
            label = {
                Text(
                    text = stringResource(id = R.string.ask_follow_up_question),
                    style = body03Demi.with(colorFromAttr(R.attr.ids_color_ui_primary)),
                )
            },
            icon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_genux_reply),
                    colorFilter = ColorFilter.tint(colorFromAttr(R.attr.ids_color_ui_primary)),
                    contentDescription = null,
                )
            },
            onClick = handleLaunchingChatWidget,
        )
    }
}

/**
 * A block of generated text in the sheet's body style.
 */
@Composable
internal fun TextWidget(content: String, modifier: Modifier = Modifier) {
    // A passed modifier applies to the text itself, and the default adds nothing.
    Text(
        modifier = modifier,
        text = content,
        style = body02Medium.with(colorFromAttr(R.attr.ids_color_text_primary)),
    )
}
