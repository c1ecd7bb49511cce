/*
 * Composable content for an AnimatedVisibilityScope that draws the top control bar. On each
 * composition it builds a fresh MeetingTopControlsComposeView, copies in the owner's stop-sharing
 * visibility and passes the three click callbacks through unchanged.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class AnimateTopControls3(
    private val onMinimizeClick: () -> Unit,
    private val onLeaveMeetingClick: () -> Unit,
    private val onStopSharingClick: () -> Unit,
    private val owner: MeetingControlsExpandedComposeView,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        val tempComposeView = MeetingTopControlsComposeView()
        // This is the only owner value copied over, and it is set before the draw call below.
        tempComposeView.stopSharingButtonVisibility = owner.stopSharingButtonIconVisibility.value
        tempComposeView.MeetingViewTopControls(
            onMinimizeClick = onMinimizeClick,
            onLeaveMeetingClick = onLeaveMeetingClick,
            onStopSharingClick = onStopSharingClick
        )
    }
}
