/*
 * Previews the meeting top-control bar by calling MeetingViewTopControls on a
 * MeetingTopControlsComposeView. Each of the minimize, participants and swipe-camera callbacks
 * only prints a string, so taps show up in standard output.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MeetingViewTopControlsPreview() {
    // Unlike the other two previews, this view is built without a Context, so LocalContext is
    // never read here.
    val view = MeetingTopControlsComposeView()
    with(view) {
        MeetingViewTopControls(onMinimizeClick = {
            println(`LiveLiterals$MeetingTopControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`())
        }, onParticipantsClick = {
            println(`LiveLiterals$MeetingTopControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`())
        }, onSwipeCamera = {
            println(`LiveLiterals$MeetingTopControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`())
        })
    }
}
