/*
 * Shows a painter-drawn image centred in a box that fills all the space it is given, and applies
 * the caller's modifier to the image only.
 */
package com.intuit.chatactionbutton.chathistoryview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
internal fun UploadViewPlaceHolder(modifier: Modifier, painter: Painter) {
    // The outer box always fills its parent, so the caller's modifier can only size or style the
    // image, never its placement.
    Box(modifier = Modifier.fillMaxSize(),contentAlignment = Alignment.Center) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier
        )
    }

}
