/*
 * Shows an image that Coil loads asynchronously from a URI string, with a fixed localized content
 * description; a preview shows it on screen.
 */
package com.intuit.genuxui.image

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.intuit.genuxui.R

@Composable
fun GenUXImage(modifier: Modifier = Modifier, imageUri: String) {
    // Size and shape come only from the caller's modifier.
    AsyncImage(
        model = imageUri,
        contentDescription = stringResource(id = R.string.genux_frf_image),
        modifier = modifier
    )
}

@Preview
@Composable
fun Preview() {
    // Width is 3.5 times height, so 350dp wide gives 100dp tall, and CircleShape then clips this
    // wide box to a pill shape.
    GenUXImage(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(3.5f/1)
            .clip(CircleShape),
        imageUri = "https://images.example/IMAGE/A3UZmUC6f/avatars-20.png"
    )
}
