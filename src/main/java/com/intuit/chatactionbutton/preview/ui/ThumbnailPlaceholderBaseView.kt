/*
 * Draws a square icon centred in a box that fills its parent, and stacks a blue background image
 * over it when the item is selected. The loading and file placeholder views both call this, each
 * with its own drawable.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R

@Composable
fun ThumbnailPlaceholderBaseView(isItemSelected: Boolean, @DrawableRes imageId: Int) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Width and height both read the dp_16 dimension resource, so the icon stays square.
        Image(
            painter = painterResource(id = imageId),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(R.dimen.dp_16))
                .height(dimensionResource(R.dimen.dp_16))
        )

        // Overlay layer
        if (isItemSelected) {
            // Declared after the icon inside the Box, so it is drawn over it; the drawable
            // resource id is passed to AsyncImage as its model.
            AsyncImage(
                model = R.drawable.ic_blue_background,
                contentDescription = null,
            )
        }
    }
}
