/*
 * Renders the top of an attachment sheet: an "attach photo" title on the left, a tappable gallery
 * link pushed to the right, and the camera and gallery image list below. Tapping the link first
 * calls dismissBottomSheet, then sends an OpenGallery event through the callback. The same
 * callback is passed down to the image list.
 */
package com.intuit.chatactionbutton.attachment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.attachment.event.ChatActionEvents
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.ui.subTitleTextStyle
import com.intuit.chatactionbutton.ui.titleTextStyle

@Composable
internal fun AttachPhotoView(callback: ItemClickCallback<ChatActionEvents>, dismissBottomSheet: () -> Unit) {
    // Only the bottom padding is non-zero; it comes from a dimension resource and spaces this
    // block from what follows.
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            start = 0.dp, top = 0.dp, end = 0.dp, bottom = dimensionResource(R.dimen.dp_24)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                stringResource(R.string.attach_photo),
                style = titleTextStyle(colorResource(R.color.upload_option_text_color))
            )
            // The weighted spacer takes all leftover row width, so the gallery link sits at the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(modifier = Modifier.clickable {
                // The dismiss request runs before the event is sent, so the callback handler sees
                // the sheet already asked to close.
                dismissBottomSheet()
                callback.onItemClick(ChatActionEvents.OpenGallery())
            }, text = stringResource(R.string.view_gallery), style = subTitleTextStyle(colorResource(R.color.view_gallery_text_color)))
        }

        // Only the callback is passed on; dismissBottomSheet is not given to the image list.
        CameraAndGalleryImageListView(callback)
    }
}
