/*
 * Lays out the meeting bottom bar's buttons inside a ConstraintLayout, drawing each icon with its
 * caption only while that button's visibility state is true. Reading those MutableState values
 * during composition means a change to any of them redraws the bar. Each shown icon, plus the
 * stop-sharing button when shown, is appended to a list in a fixed order. That list then becomes
 * one horizontal chain whose style depends on how many entries it holds. The audio icon's x
 * coordinate, as returned by setButtonIcon, is written back through audioIconXCoordinate.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.intuit.smartlook.core.R

@Composable
internal fun ConstraintLayoutScope.MeetingBottomControlsConstraints(
    meetingView: MeetingBottomControlsComposeView,
    onAudioClick: () -> Unit,
    isExpandedView: Boolean,
    onMuteUnmuteClick: () -> Unit,
    onSelfVideoIconClick: () -> Unit,
    onStopShareClick: () -> Unit,
    onMoreOptionClick: () -> Unit,
    onLeaveMeetingClick: () -> Unit,
    onStopSharingClick: () -> Unit,
    audioIconXCoordinate: MutableState<Int>
) {
    // References are created for all thirteen elements on every composition, visible or not, so
    // constraint helpers can name a neighbour whether or not it is placed.
    val (
        audioIcon, muteUnmuteIcon, videoIcon,
        shareIcon, moreIcon, leaveIcon,
        audioText, muteUnmuteText, videoText,
        shareText, moreText, leaveText, stopSharingText
    ) = createRefs()
    // Insertion order sets the left-to-right order in the chain, and only buttons actually drawn
    // are added, so a hidden button leaves no slot in the chain.
    val visibleButtonIcons = ArrayList<ConstrainedLayoutReference>()

    if (meetingView.audioButtonIconVisibility.value) {
        // The coordinate is written only when the audio button is shown; while it is hidden,
        // audioIconXCoordinate keeps whatever value it last held.
        audioIconXCoordinate.value = meetingView.setButtonIcon(
            modifier = Modifier.constrainAs(
                audioIcon,
                audioIconConstraint(muteUnmuteIcon)
            ),
            onAudioClick,
            meetingView.audioButtonIcon.value,
            text = meetingView.setAudioLabel(isExpandedView)
        )
        // The caption gets the same click handler and the same setAudioLabel(isExpandedView) text
        // as the icon, so tapping the label acts like tapping the icon. The other buttons below
        // follow the same pattern.
        meetingView.SetButtonText(
            modifier = Modifier.constrainAs(
                audioText,
                audioTextConstraint(audioIcon)
            ),
            onAudioClick,
            text = meetingView.setAudioLabel(isExpandedView)
        )
        visibleButtonIcons.add(audioIcon)
    }

    if (meetingView.muteUnmuteButtonIconVisibility.value) {
        meetingView.setButtonIcon(
            modifier = Modifier.constrainAs(
                muteUnmuteIcon,
                muteIconConstraint(audioIcon, videoIcon)
            ),
            onMuteUnmuteClick,
            meetingView.muteUnmuteButtonIcon.value,
            text = meetingView.setMicLabel(isExpandedView),
        )
        meetingView.SetButtonText(
            modifier = Modifier.constrainAs(
                muteUnmuteText,
                muteTextConstraint(muteUnmuteIcon)
            ),
            onMuteUnmuteClick,
            text = meetingView.setMicLabel(isExpandedView)
        )
        visibleButtonIcons.add(muteUnmuteIcon)
    }

    if (meetingView.videoOnOffButtonIconVisibility.value) {
        meetingView.setButtonIcon(
            modifier = Modifier.constrainAs(
                videoIcon,
                videoIconConstraint(muteUnmuteIcon, shareIcon)
            ),
            onSelfVideoIconClick,
            meetingView.videoOnOffButtonIcon.value,
            text = stringResource(id = meetingView.videoOnOffButtonText.value),
        )
        meetingView.SetButtonText(
            modifier = Modifier.constrainAs(
                videoText,
                videoTextConstraint(videoIcon)
            ),
            onSelfVideoIconClick,
            text = stringResource(id = meetingView.videoOnOffButtonText.value)
        )
        visibleButtonIcons.add(videoIcon)
    }

    if (meetingView.screenshareButtonIconVisibility.value) {
        // Unlike the buttons above, the drawable here is fixed; only the label varies with
        // isExpandedView.
        meetingView.setButtonIcon(
            modifier = Modifier.constrainAs(
                shareIcon,
                shareIconConstraint(
                    muteUnmuteIcon,
                    leaveIcon
                )
            ),
            onStopShareClick,
            R.drawable.ic_screen_share,
            text = meetingView.setScreenShareLabel(isExpandedView)
        )
        meetingView.SetButtonText(
            modifier = Modifier.constrainAs(
                shareText,
                shareTextConstraint(shareIcon)
            ),
            onStopShareClick,
            text = meetingView.setScreenShareLabel(isExpandedView)
        )
        visibleButtonIcons.add(shareIcon)
    }

    if (meetingView.moreOptionButtonIconVisibility.value) {
        meetingView.setButtonIcon(
            modifier = Modifier.constrainAs(
                moreIcon,
                moreIconConstraint(shareIcon,leaveIcon)
            ),
            onMoreOptionClick,
            R.drawable.ic_more,
            text = meetingView.setMoreLabel(isExpandedView),
        )
        meetingView.SetButtonText(
            modifier = Modifier.constrainAs(
                moreText,
                moreTextConstraint(moreIcon)
            ),
            onMoreOptionClick,
            text = meetingView.setMoreLabel(isExpandedView)
        )
        visibleButtonIcons.add(moreIcon)
    }

    if (meetingView.leaveMeetingButtonIconVisibility.value) {
        // This is the only button given a bgColor argument, so it is the only one drawn with a
        // custom background.
        meetingView.setButtonIcon(
            modifier = Modifier.constrainAs(
                leaveIcon,
                leaveIconConstraint(moreIcon)
            ),
            onLeaveMeetingClick,
            R.drawable.ic_leave_meeting,
            text = meetingView.setLeaveLabel(isExpandedView),
            bgColor = R.color.meeting_leave_button_bg
        )
        meetingView.SetButtonText(
            modifier = Modifier.constrainAs(
                leaveText,
                leaveTextConstraint(leaveIcon)
            ),
            onLeaveMeetingClick,
            text = meetingView.setLeaveLabel(isExpandedView)
        )
        visibleButtonIcons.add(leaveIcon)
    }

    if (meetingView.stopSharingButtonIconVisibility.value) {
        // The stop-sharing control is a single element with no separate caption, and its end
        // padding keeps it off the neighbouring chain member.
        StopSharingButton(
            modifier = Modifier
                .constrainAs(
                    stopSharingText,
                    stopShareConstraint(shareIcon)
                )
                .padding(
                    end = dimensionResource(id = R.dimen.dp_12)
                ),
            stopSharingClickBlock(onStopSharingClick)
        )
        // The text reference, not an icon, joins the chain, so this button counts toward the size
        // checks below.
        visibleButtonIcons.add(stopSharingText)
    }

    // The chain is packed for specific visible-button counts, otherwise spread
    val chainStyle =
        if (visibleButtonIcons.size == intCondition1() && meetingView.stopSharingButtonIconVisibility.value) {
            // The branches are tested in order, so if both conditions hold, the first one sets the
            // bias. For example, with stop sharing hidden and leave shown, a list size equal to
            // intCondition2() gives Packed(floatPackedSecond()).
            ChainStyle.Packed(floatPackedFirst())
        } else if (visibleButtonIcons.size == intCondition2() && meetingView.leaveMeetingButtonIconVisibility.value) {
            ChainStyle.Packed(floatPackedSecond())
        } else {
            ChainStyle.Spread
        }

    // The spread operator passes the list as varargs in insertion order; only the visible
    // references are chained, with their relative positions fixed by that order.
    createHorizontalChain(
        *visibleButtonIcons.toTypedArray(),
        chainStyle = chainStyle
    )
}
