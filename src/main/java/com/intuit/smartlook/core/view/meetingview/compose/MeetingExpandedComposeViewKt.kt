/*
 * Builds a MeetingExpandedComposeView from the preview's context and renders its expanded layout
 * in the Compose preview pane.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MeetingExpandedComposePreview() {
    val context = LocalContext.current
    val view = MeetingExpandedComposeView(context)
    with(view) {
        // Set before MeetingExpandedView() is called, so any read of holdViewVisibility during
        // that call sees this preview value.
        holdViewVisibility = `LiveLiterals$MeetingExpandedComposeViewKt`.`Boolean$arg_0$call_$set_holdViewVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingExpandedView$fun_MeetingExpandedComposePreview`()
        MeetingExpandedView()
    }
}
