/*
 * Shows one chat-history image inside a white card whose corners are rounded by the dp_8
 * dimension, with the image cropped to fill the card. While the Coil painter is loading or has
 * failed, a larger file placeholder is drawn inside the same card.
 */
package com.intuit.chatactionbutton.chathistoryview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImagePainter

import com.intuit.chatactionbutton.R

@Composable
fun SingleDocChatHistoryImageLayout(painter: AsyncImagePainter) {
    Card(
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_8)),
        backgroundColor = Color.White,
        modifier = Modifier.fillMaxSize()
    ) {
        // ContentScale.Crop keeps the image's aspect ratio and trims whatever overflows, so the
        // card is filled without stretching the image.
        Image(
            painter,
            stringResource(R.string.recent_image_description),
            Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Reading painter.state here makes this check run again as the load progresses, so the
        // placeholder is dropped once the state is neither Loading nor Error.
        if (painter.state is AsyncImagePainter.State.Error || painter.state is AsyncImagePainter.State.Loading) {
            UploadViewPlaceHolder(
                Modifier.size(dimensionResource(id = R.dimen.dp_36)),
                painterResource(R.drawable.ic_file_placeholder)
            )
        }
    }
}
