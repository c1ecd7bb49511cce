/*
 * Draws a chat-history image from a Coil painter and crops it to fill its given space. While that
 * image is loading or has failed, it also adds a small file placeholder. The caller creates and
 * owns the painter.
 */
package com.intuit.chatactionbutton.chathistoryview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImagePainter

import com.intuit.chatactionbutton.R

@Composable
fun MultiDocChatHistoryImageLayout(painter: AsyncImagePainter) {
    Image(
        painter,
        stringResource(R.string.recent_image_description),
        Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // Success and Empty states get no placeholder, and this variant uses the dp_16 dimension
    // rather than the dp_36 used by the single-document layout.
    if (painter.state is AsyncImagePainter.State.Loading || painter.state is AsyncImagePainter.State.Error) {
        UploadViewPlaceHolder(
            Modifier.size(dimensionResource(id = R.dimen.dp_16)),
            painterResource(R.drawable.ic_file_placeholder)
        )
    }
}
