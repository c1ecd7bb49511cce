/*
 * Shows a horizontal strip for picking a chat attachment: a fixed camera tile first, then one tile
 * per image URI returned by ImageFileUtils.loadImages. Each tap is reported through the shared
 * ItemClickCallback as a ChatActionEvents value, OpenCamera for the camera tile and
 * OpenRecentImage carrying the tapped URI for an image tile. CameraView only runs the lambda it is
 * given, so its caller picks the event, while RecentImageView builds its own event. Both tile
 * kinds use the same 96dp rounded, bordered white card.
 */
package com.intuit.chatactionbutton.attachment.ui

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.attachment.event.ChatActionEvents
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.util.ImageFileUtils

@Composable
fun CameraAndGalleryImageListView(
    callback: ItemClickCallback<ChatActionEvents>
) {
    val listState = rememberLazyListState()
    // Called in the composable body without remember, so the image list is read again each time
    // this function recomposes.
    val galleryImages = ImageFileUtils.loadImages(context = LocalContext.current)
    
    LazyRow(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.dp_16))
            .fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_8))
    ) {
        // A single item added before the images keeps the camera tile at the start of the row,
        // even when no gallery images are found.
        item {
            CameraView {
                callback.onItemClick(ChatActionEvents.OpenCamera())
            }
        }
        // Items are created by count and fetched by index, so an empty list leaves only the camera
        // tile.
        items(galleryImages.size) { index ->
            RecentImageView(callback, galleryImages[index])
        }
    }
}

@Composable
fun CameraView(
    onClick: () -> Unit = {}
) {
    Card(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.dp_96))
            .height(dimensionResource(id = R.dimen.dp_96))
            .clickable {
                // The default onClick is an empty lambda, so a CameraView built without one does
                // nothing when tapped.
                onClick()
            },
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_9)),
        colors = CardDefaults.cardColors(Color.White),
        border = BorderStroke(
            dimensionResource(id = R.dimen.dp_2), colorResource(
            id = R.color.divider_color
        )
        ),
    ) {
        Image(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.dp_5)),
            painter = painterResource(R.drawable.ic_camera),
            contentDescription = stringResource(R.string.camera_description)
        )
    }
}

@Composable
fun RecentImageView(
    callback: ItemClickCallback<ChatActionEvents>,
    uri: Uri
) {
    Card(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.dp_96))
            .height(dimensionResource(id = R.dimen.dp_96))
            .clickable{
                // The event carries this tile's URI so the receiver knows which recent image was
                // chosen.
                callback.onItemClick(ChatActionEvents.OpenRecentImage(recentImageUri = uri))
            },
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_9)),
        colors = CardDefaults.cardColors(Color.White),
        border = BorderStroke(
            dimensionResource(id = R.dimen.dp_2),
            colorResource(id = R.color.divider_color)
        ),
    ) {
        // Coil loads the URI asynchronously, and Crop fills the square card by trimming whichever
        // side of the image overflows.
        AsyncImage(
            model = uri,
            contentDescription = stringResource(R.string.recent_image_description),
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
