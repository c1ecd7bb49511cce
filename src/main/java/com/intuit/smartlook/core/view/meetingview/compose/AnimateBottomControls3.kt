/*
 * Composable content for an AnimatedVisibilityScope that draws the meeting's bottom control bar.
 * On each composition it builds a fresh MeetingBottomControlsComposeView, copies the owner's
 * current icon, text, visibility and audio-menu values into it, and then draws it with the stored
 * click callbacks. Two values flow back out: a layout callback writes the bar's measured height
 * into audioIconYCoordinate and owner.bottomControlHeight, and the value returned by
 * meetingViewBottomControls is stored in audioIconXCoordinate.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.intuit.smartlook.core.R

internal class AnimateBottomControls3(
    private val onAudioClick: () -> Unit,
    private val onMuteUnmuteClick: () -> Unit,
    private val onStopShareClick: () -> Unit,
    private val onLeaveMeetingClick: () -> Unit,
    private val onStopSharingClick: () -> Unit,
    private val onSelfVideoIconClick: () -> Unit,
    private val onMoreOptionClick: () -> Unit,
    private val owner: MeetingControlsExpandedComposeView,
    private val audioIconYCoordinate: MutableState<Int>,
    private val audioIconXCoordinate: MutableState<Float>,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A new instance is created on each composition, so no field set here carries over from an
        // earlier pass; every value must be copied again below.
        val tempComposeView = MeetingBottomControlsComposeView()
        // Hide the audio icon when self video is supported
        tempComposeView.audioIconVisibility = owner.audioButtonIconVisibility.value && !owner.isSelfVideoSupported.value
        // The icon is copied only when visible, so a hidden audio icon leaves audioIcon unset on
        // this instance.
        if (tempComposeView.audioIconVisibility) {
            tempComposeView.audioIcon = owner.audioButtonIcon.value
        }

        tempComposeView.muteUnmuteIcon = owner.muteUnmuteButtonIcon.value
        tempComposeView.muteUnmuteIconVisibility = owner.muteUnmuteButtonIconVisibility.value
        tempComposeView.muteUnmuteText = owner.muteUnmuteButtonText.value
        tempComposeView.videoOnOffIcon = owner.videoOnOffButtonIcon.value
        tempComposeView.videoOnOffIconVisibility = owner.videoOnOffButtonIconVisibility.value
        tempComposeView.videoOnOffText = owner.videoOnOffButtonText.value
        tempComposeView.screenshareIconVisibility = owner.screenshareButtonIconVisibility.value
        // This is the opposite of the audio icon's self-video condition: when self video is
        // supported, the more-option icon is shown and the audio icon is hidden.
        tempComposeView.moreOptionIconVisibility = owner.isSelfVideoSupported.value
        // This runs during composition, so the owner's setter is called again with the current
        // openPopUp value on every pass.
        owner.setOpenAudioMenuPopUp(owner.openPopUp.value)
        tempComposeView.audioMenuItemList = owner.audioMenuList.value
        tempComposeView.audioMenuItemClickCallback = owner.audioMenuItemClick.value
        // onGloballyPositioned comes first in the chain, so the height it reports covers the full
        // padded bar. Background follows padding, so it fills only the area inside the 16dp inset.
        val modifier = Modifier
            .onGloballyPositioned(AnimateBottomControls3Coordinates(owner, audioIconYCoordinate))
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.dp_16))
            .background(colorResource(id = R.color.meeting_controls_bg))

        // Inside with(), meetingViewBottomControls is resolved as a member of this fresh instance,
        // which is what carries the values copied above.
        with(tempComposeView) {
            // Every composition overwrites the X state with this call's return value. The
            // callbacks go through unchanged, and the last argument is always false here.
            audioIconXCoordinate.value = meetingViewBottomControls(
                modifier,
                onAudioClick,
                onMuteUnmuteClick,
                onStopShareClick,
                onLeaveMeetingClick,
                onStopSharingClick,
                onSelfVideoIconClick,
                onMoreOptionClick,
                false
            )
        }
    }
}
