/*
 * Shows the loading-file icon through the shared placeholder base view, forwarding the selection
 * flag so a selected item gets the same overlay.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.chatactionbutton.R

@Composable
fun ThumbnailLoadingView(isItemSelected: Boolean) {
    ThumbnailPlaceholderBaseView(isItemSelected, R.drawable.ic_loading_file_placeholder)
}

@Preview(name = "ThumbnailPlaceholderView Preview Mode")
@Composable
fun ThumbnailLoadingViewPreview() {
    ThumbnailLoadingView(true)
}
