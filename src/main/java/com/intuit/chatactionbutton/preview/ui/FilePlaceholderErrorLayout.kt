/*
 * Shows the error placeholder for a preview, choosing its message from the API status code and
 * passing a fixed error icon, the color_D52B1E text colour and 14sp text size to
 * PlaceholderBaseLayout.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.chatactionbutton.R

@Composable
fun FilePlaceholderErrorLayout(apiStatusCode: String?) {
    // Only the exact string "404" selects the deleted-document message. Null or any other code,
    // such as the preview's "code", falls back to the generic not-available text.
    val message = if(apiStatusCode == "404") {
        stringResource(R.string.document_has_been_deleted)
    } else {
        stringResource(R.string.preview_not_available_error)
    }

    PlaceholderBaseLayout(
        placeholderString = message,
        placeholderImage = R.drawable.ic_error_preview,
        placeholderTextColor = R.color.color_D52B1E,
        placeholderTextSize = R.dimen.sp_14,
    )
}

@Preview
@Composable
fun PreviewContentErrorViewPreview() {
    FilePlaceholderErrorLayout(apiStatusCode = "code")
}
