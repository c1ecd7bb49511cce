/*
 * Builds a design-time preview of the minimized meeting controls. It creates a
 * MinimizedViewControlsCompose from the current context, then sets its icons, texts, visibility
 * flags and expert details in an apply block. Last, it calls MinimizedMeetingViewControls with
 * handlers that only print their event names.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.smartlook.core.R

@Preview(showBackground = true)
@SuppressLint("PrivateResource")
@Composable
fun MinimizedViewControlsComposePreview() {
    val context = LocalContext.current
    var minimizedViewControlsCompose: MinimizedViewControlsCompose

    // The properties are set in apply, so they are in place before MinimizedMeetingViewControls is
    // called.
    minimizedViewControlsCompose = MinimizedViewControlsCompose(context = context).apply {
        audioIcon = R.drawable.ic_menu_speaker
        audioIconVisibility = true
        muteUnmuteIcon = R.drawable.icon_microphone
        muteUnmuteIconVisibility = true
        muteUnmuteText = R.string.mute
        screenshareIconVisibility = true
        leaveMeetingIconVisibility = true
        // The audio pop-up, expert placeholder and hold view are turned off.
        openAudioMenuPopUp = false
        expertPlaceHolderViewVisibility = false
        holdViewVisibility = false
        expertInfoName = "Sample Expert"
        expertInfoCredentials = "CPA"
        showExpertCredentialsLayout = true
    }

    // Each handler only prints its own name.
    minimizedViewControlsCompose.MinimizedMeetingViewControls(onMuteUnMuteClick = {
        println(
            "onMuteUnMuteClick"
        )
    }, onMuteUnMuteLongClick = {
        println(
            "onMuteUnMuteLongClick"
        )
    }, onScreenShareClick = {
        println(
            "onScreenShareClick"
        )
    }, onScreenShareLongClick = {
        println(
            "onScreenShareLongClick"
        )
    }, onLeaveClick = {
        println(
            "onLeaveClick"
        )
    }, onAudioIconClick = {
        println(
            "onAudioIconClick"
        )
    }, onExpertSpeechClick = {
        println(
            "onExpertSpeechClick"
        )
    })
}
