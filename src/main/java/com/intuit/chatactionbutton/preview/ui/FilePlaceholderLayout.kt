/*
 * Shows a file placeholder icon with a file-size caption in button_black_color 16sp text, drawn
 * through PlaceholderBaseLayout.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.chatactionbutton.R

@Composable
fun FilePlaceholderLayout(fileSize: String?) {
    // A null or empty size gives an empty caption. Otherwise the localized label and the size are
    // joined by two spaces, so "8 MB" becomes the label, two spaces, then 8 MB.
    val fileSizeText = if(fileSize.isNullOrEmpty()) "" else stringResource(R.string.file_size_string) + "  "  +  fileSize

    PlaceholderBaseLayout(
        placeholderString = fileSizeText,
        placeholderImage = R.drawable.ic_file_placeholder,
        placeholderTextColor = R.color.button_black_color,
        placeholderTextSize = R.dimen.sp_16,
    )
}

@Preview
@Composable
fun FilePlaceholderLayoutPreview() {
    FilePlaceholderLayout(
        fileSize = "8 MB"
    )
}
