/*
 * Draws a rendered PDF page bitmap as a Compose image, and draws nothing at all while the bitmap
 * is null.
 */
package com.intuit.chatactionbutton.preview.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

@Composable
fun PDFCoreLayout(modifier: Modifier, bitmap: Bitmap?, isThumbnailView: Boolean = false) {
    bitmap?.let {
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = "",
            modifier,
            contentScale = if (isThumbnailView) ContentScale.Crop else ContentScale.Fit
        )
    }
}
