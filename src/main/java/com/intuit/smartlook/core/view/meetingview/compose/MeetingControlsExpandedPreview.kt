/*
 * Builds a preview of the expanded meeting controls by creating a
 * MeetingControlsExpandedComposeView from the composition's context, setting its display flags,
 * then calling its MeetingControlsExpandedView composable with callbacks that only print their own
 * names. The JvmName annotation places this file's top-level function in the JVM class
 * MeetingControlsExpandedComposeViewKt.
 */
@file:JvmName("MeetingControlsExpandedComposeViewKt")

package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun MeetingControlsExpandedPreview() {
    // LocalContext.current is read during composition, so this function must be called from
    // another composable.
    val context = LocalContext.current
    MeetingControlsExpandedComposeView(context).apply {
        muteUnmuteIconVisibility = false
        screenshareIconVisibility = true
        audioIconVisibility = true
        showControls = true
        openAudioMenuPopUp = false
        showBottomControls = true
        meetingPlaceHolderVisibility = false
        // Runs inside apply on the view just built, after all the flags above are set.
        MeetingControlsExpandedView(
            toggleMyVideo = { println("toggleMyVideo") },
            toggleMicrophone = { println("toggleMicrophone") },
            toggleMinimizeState = { println("toggleMinimizeState") },
            toggleScreenSharing = { println("toggleScreenSharing") },
            stopScreenSharingClicked = { println("stopScreenSharingClicked") },
            endMeetingClicked = { println("endMeetingClicked") },
            toggleShowBottomView = { println("toggleShowBottomView") },
            toggleOpenVideoPopup = { println("toggleOpenVideoPopup") },
            toggleOpenAudioPopup = { println("toggleOpenAudioPopup") },
            toggleBackToCallView = { println("toggleBackToCallView") }
        )
    }
}
