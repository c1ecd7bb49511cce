/*
 * Shows the generic file icon through the shared placeholder base view, forwarding the selection
 * flag so a selected item gets the overlay.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.chatactionbutton.R

@Composable
fun ThumbnailPlaceholderView(isItemSelected: Boolean) {
    ThumbnailPlaceholderBaseView(isItemSelected, R.drawable.ic_file_placeholder)
}

@Preview(name = "ThumbnailPlaceholderView Preview Mode")
@Composable
fun ThumbnailPlaceholderViewPreview() {
    ThumbnailPlaceholderView(true)
}
