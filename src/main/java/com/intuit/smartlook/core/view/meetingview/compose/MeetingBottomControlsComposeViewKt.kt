/*
 * Renders a design-time preview of the meeting bottom control bar. It builds a
 * MeetingBottomControlsComposeView, sets its icon and text resource ids and its visibility flags,
 * and then calls its meetingViewBottomControls composable. Each of the seven listeners only prints
 * a string to standard output, so tapping a control in the preview has no other effect.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.smartlook.core.R

@Preview
@Composable
fun MeetingBottomControlsComposePreview() =
    MeetingBottomControlsComposeView().run {
        // Every property assignment comes before the meetingViewBottomControls call, so any value
        // that call reads is already set when it runs.
        audioIcon = R.drawable.ic_menu_speaker
        // Each visibility flag takes its Boolean from its own accessor on the
        // LiveLiterals$MeetingBottomControlsComposeViewKt object, rather than from a literal
        // written here.
        audioIconVisibility = `LiveLiterals$MeetingBottomControlsComposeViewKt`.`Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()
        muteUnmuteIcon = R.drawable.icon_microphone
        muteUnmuteIconVisibility = `LiveLiterals$MeetingBottomControlsComposeViewKt`.`Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()
        // muteUnmuteText holds a string resource id, not the text itself. Its tap handler is the
        // separate muteUnmuteTextListener.
        muteUnmuteText = R.string.mute
        screenshareIconVisibility = `LiveLiterals$MeetingBottomControlsComposeViewKt`.`Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()
        leaveMeetingIconVisibility = `LiveLiterals$MeetingBottomControlsComposeViewKt`.`Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()
        videoOnOffIconVisibility = `LiveLiterals$MeetingBottomControlsComposeViewKt`.`Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()
        // Modifier order matters here: background comes before padding, so the colour fills the
        // full width including the dp_12 inset. The inset then applies only to the content inside.
        meetingViewBottomControls(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.meeting_controls_bg))
                .padding(dimensionResource(id = R.dimen.dp_12)),
            audioIconListener = { println(`LiveLiterals$MeetingBottomControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()) },
            videoOnOffIconListener = { println(`LiveLiterals$MeetingBottomControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()) },
            callIconListener = { println(`LiveLiterals$MeetingBottomControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()) },
            muteUnmuteIconListener = { println(`LiveLiterals$MeetingBottomControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()) },
            shareIconListener = { println(`LiveLiterals$MeetingBottomControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()) },
            closeIconListener = { println(`LiveLiterals$MeetingBottomControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()) },
            muteUnmuteTextListener = { println(`LiveLiterals$MeetingBottomControlsComposeViewKt`.`String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`()) }
        )
    }
