/*
 * Applied as a ConstrainScope block, this places a composable directly under the video icon,
 * centred on the icon's horizontal span.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class MeetingBottomControlsVideoIconConstraints(private val videoIcon: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(crs: ConstrainScope) {
        // Matching start and end anchors centre the composable under the icon, whatever its width.
        crs.start.linkTo(anchor = videoIcon.start, margin = 0.dp)
        crs.end.linkTo(anchor = videoIcon.end, margin = 0.dp)
        // The zero margin leaves no space between the icon and the composable.
        crs.top.linkTo(anchor = videoIcon.bottom, 0.dp)

    }
}
