/*
 * Previews the meeting self-view container by creating a MeetingSelfViewContainerComposeView from
 * the current context, setting both of its visibility flags, and only then calling
 * MeetingSelfView() in the same scope.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MeetingSelfViewPreview() {
    val context = LocalContext.current
    // Not wrapped in remember, so each recomposition of the preview creates a fresh view instance.
    val view = MeetingSelfViewContainerComposeView(context)
    with(view) {
        selfViewContainerVisibility = `LiveLiterals$MeetingSelfViewContainerComposeViewKt`.`Boolean$arg_0$call_$set_selfViewContainerVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingSelfView$fun_MeetingSelfViewPreview`()
        selfViewVideoPlaceHolderVisibility = `LiveLiterals$MeetingSelfViewContainerComposeViewKt`.`Boolean$arg_0$call_$set_selfViewVideoPlaceHolderVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingSelfView$fun_MeetingSelfViewPreview`()
        MeetingSelfView()
    }
}
