/*
 * Draws a chat-history failure banner with an icon and one message. Each public composable picks a
 * string resource and passes it to one private layout, so the banners differ only in text. The
 * layout paints a background with rounded start corners, pads it, and places the icon and the
 * message side by side with ConstraintLayout.
 */
package com.intuit.chatactionbutton.chathistoryview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.ui.subTitle2TextStyle

@Composable
fun ChatHistoryDocumentDeletedView() {
    ChatHistoryFailureView(stringResource(id = R.string.file_was_deleted))
}

@Composable
fun ChatHistoryDocumentsDeletedView() {
    ChatHistoryFailureView(stringResource(id = R.string.files_were_deleted))
}

@Composable
fun ChatHistoryFailedToLoadView() {
    // The load-failure banner reuses the upload-failed message resource, not a load-specific one.
    ChatHistoryFailureView(stringResource(id = R.string.all_upload_failed_message))
}

/**
 * Private, so only the wrappers above choose the message.
 */
@Composable
private fun ChatHistoryFailureView(message: String) {
    // Only the start corners get dp_16 radii (left in left-to-right layouts). Background comes
    // before padding, so the 10.dp inset stays inside the colored shape.
    ConstraintLayout(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.upload_failed_view_bg_color),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.dp_16),
                    topEnd = 0.dp, bottomEnd = 0.dp,
                    bottomStart = dimensionResource(id = R.dimen.dp_16)
                )
            )
            .padding(10.dp)
    ) {
        // These references tie the two children together; the text's start depends on the image's
        // end.
        val (image, text) = createRefs()

        Image(
            painterResource(id = R.drawable.ic_upload_failed), contentDescription = "Upload failed",
            Modifier.constrainAs(image) {
                // Linking both top and bottom to the parent centers the icon vertically in the
                // banner.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }
        )

        Text(
            modifier = Modifier.constrainAs(text) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(image.end, margin = 10.dp)
                end.linkTo(parent.end)
                // A bias of 0 keeps short text against the image instead of centering it in the
                // space up to the parent's end.
                horizontalBias = 0f
                // Text starts 10.dp after the image's end, so the pair reads left to right inside
                // the banner; with the end constraint and preferredWrapContent width, a long
                // message is limited to the parent's right edge and wraps.
                width = Dimension.preferredWrapContent
                height = Dimension.wrapContent
            },
            style = subTitle2TextStyle(color = colorResource(id = R.color.white)),
            text = message
        )
    }
}

@Preview(showBackground = false, showSystemUi = true)
@Composable
fun PreviewUploadFailedView() {
    // The preview shows the "files were deleted" banner inside a full device frame.
    ChatHistoryFailureView(stringResource(id = R.string.files_were_deleted))
}
