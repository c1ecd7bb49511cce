package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MeetingExpertContainerPreview() {
    val context = LocalContext.current
    // A plain instance is built from the preview context rather than added to a layout.
    val expertInfoComposeView = ExpertInfoComposeView(context)

    expertInfoComposeView.apply {
        expertCredentialWithExperience = "Expert credential with experience"
        expertFirstName = "Expert first name"
        // ExpertInfoContainer is called inside apply, so it runs with this view as receiver and
        // reads the two fields set just above.
        ExpertInfoContainer(
            modifier = Modifier
        )
    }
}
