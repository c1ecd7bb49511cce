/*
 * Renders one tappable row of an upload-option list: the option's icon and title at the start, and
 * a forward arrow pinned to the end. Tapping anywhere on the full-width row shows a bounded ripple
 * and calls the supplied onClick. A preview composable renders the row with a camera option.
 */
package com.intuit.chatactionbutton.attachment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.attachment.model.UploadOptionModel
import com.intuit.chatactionbutton.ui.titleTextStyle

/**
 * The title is used both as the visible text and as the icon's content description. With the
 * default onClick, the row still ripples on tap but does nothing.
 */
@Composable
fun UploadOptionListItem(
    item: UploadOptionModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = true
                ),
                onClick = remember(onClick) { { onClick() } }
            )
            .padding(
                start = 0.dp,
                top = dimensionResource(id = R.dimen.dp_20),
                end = 0.dp,
                bottom = dimensionResource(
                    id = R.dimen.dp_20
                )
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(item.icon), contentDescription = item.title)
        Text(
            text = item.title,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.dp_10)),
            style = titleTextStyle(colorResource(id = R.color.upload_option_text_color))
        )
        // The weighted spacer takes all leftover width, so the arrow sits at the end and
        // Arrangement.Center has no free space to distribute.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_forward_arrow),
            contentDescription = stringResource(id = R.string.arrow_content_description)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun UploadOptionListItemPreview() {
    UploadOptionListItem(
        UploadOptionModel(
            R.drawable.ic_camera,
            stringResource(id = R.string.menu_take_picture)
        )
    )
}
