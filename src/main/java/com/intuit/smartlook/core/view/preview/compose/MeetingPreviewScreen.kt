package com.intuit.smartlook.core.view.preview.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

/**
 * Studio preview only; builds the screen from the preview's local context.
 */
@Composable
@Preview
fun MeetingPreviewScreenPreview() {

    val meetingPreviewScreen = MeetingPreviewScreen(context = LocalContext.current)

    meetingPreviewScreen.MeetingPreviewViewContainer(
        modifier = Modifier.fillMaxSize(),
    )

}
