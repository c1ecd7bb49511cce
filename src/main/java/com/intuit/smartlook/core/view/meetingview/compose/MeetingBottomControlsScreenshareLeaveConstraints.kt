/*
 * Applied as a ConstrainScope block, this constrains a composable horizontally into the gap from
 * the screenshare icon's end to the leave icon's start.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class MeetingBottomControlsScreenshareLeaveConstraints(
    private val screenshareIcon: ConstrainedLayoutReference,
    private val leaveIcon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(crs: ConstrainScope) {
        // Both edges are linked, so the composable is centred in that gap.
        crs.start.linkTo(anchor = screenshareIcon.end, 0.dp)
        crs.end.linkTo(anchor = leaveIcon.start,0.dp)
    }
}
