/*
 * Draws an extension error notice as a row holding an error icon followed by a message. The
 * padding, icon, description, text and colour all come from resource ids, so the look changes
 * through resource edits alone. A parameterless preview renders the same row for the design tools.
 */
package com.intuit.triton.extensions.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.triton.R

/**
 * Composable function to display an error message
 * within the extension view
 */
@Composable
fun extensionErrorView() {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(
                dimensionResource(id = R.dimen.extension_error_message_padding)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon overrides the row's top alignment and centres itself vertically against the
        // message, and its end padding is the gap before the text.
        Image(
            painter = painterResource(id = R.drawable.ic_extension_error),
            contentDescription = stringResource(id = R.string.extension_error_icon),
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.extension_error_icon_padding_end))
                .align(Alignment.CenterVertically)
        )

        // The message reuses the colour resource for user message bubble text.
        Text(
            text = stringResource(id = R.string.extension_error_message),
            color = colorResource(id = R.color.text_color_user_message_bubble)
        )
    }
}

@Preview
@Composable
fun extensionErrorViewPreview() {
    extensionErrorView()
}
