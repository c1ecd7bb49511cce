/*
 * Renders a thumbs-up/thumbs-down feedback row in Compose: an optional label and two tappable
 * thumb icons until one is picked, then a single icon showing the choice. The choice lives in
 * remembered tri-state state local to the composable. Each tap writes that state and then reports
 * the choice to the caller through onFeedbackClick. Two previews show it with the default label
 * and with none.
 */
package com.intuit.genuxui.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.Body04Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

@Composable
fun GenUXFeedback(
    modifier: Modifier = Modifier,
    label: String? = stringResource(id = R.string.default_feedback_label),
    onFeedbackClick: (Boolean) -> Unit = {},
) {

    // null until a thumb is picked, then true for up and false for down
    val state = remember {
        // remember keeps the choice across recompositions, but it starts over at null if the
        // composable leaves composition.
        mutableStateOf<Boolean?>(null)
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One theme color is shared by the label text and every icon tint, so all parts change
        // together.
        val color = colorFromAttr(attr = R.attr.ids_color_pepper_80)

        if (state.value == null) {
            // A null label just skips the Text, leaving only the two icons in the row.
            label?.let {
                Text(
                    text = it,
                    style = Body04Demi.with(color = color),
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ic_genux_thumb_up_24dp),
                contentDescription = stringResource(id = R.string.thumb_up_content_description),
                modifier = Modifier
                    .size(
                        width = 24.dp,
                        height = 32.dp
                    )
                    .clickable {
                        // Writing the state recomposes the row into the else branch, which removes
                        // both clickable icons. Because the shown code never sets the state back
                        // to null, the choice is final once made.
                        state.value = true
                        onFeedbackClick(true)
                    },
                colorFilter = ColorFilter.tint(color),
            )

            Image(
                painter = painterResource(id = R.drawable.ic_genux_thumb_down_24dp),
                contentDescription = stringResource(id = R.string.thumb_down_content_description),
                modifier = Modifier
                    .size(
                        width = 24.dp,
                        height = 32.dp
                    )
                    .clickable {
                        state.value = false
                        onFeedbackClick(false)
                    },
                colorFilter = ColorFilter.tint(color),
            )
        } else {
            // Here state.value is non-null, so anything other than true means thumbs down.
            val painter = if (state.value == true) {
                painterResource(id = R.drawable.ic_genux_thumb_up_24dp)
            } else {
                painterResource(id = R.drawable.ic_genux_thumb_down_24dp)
            }

            val contentDescription = if (state.value == true) {
                stringResource(id = R.string.thumb_up_selected_content_description)
            } else {
                stringResource(id = R.string.thumb_down_selected_content_description)
            }

            // This icon has no clickable modifier, so the selection cannot be changed or reported
            // again.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(
                        width = 24.dp,
                        height = 32.dp
                    ),
                colorFilter = ColorFilter.tint(color),
            )
        }
    }
}

@Composable
@Preview
private fun FeedbackPreview() {
    GenUXFeedback()
}

@Composable
@Preview
private fun FeedbackNoLabelPreview() {
    // Previews the row without a label, with only the two thumb icons.
    GenUXFeedback(label = null)
}
