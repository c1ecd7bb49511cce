/*
 * Applied as a ConstrainScope block, this constrains a composable horizontally into the gap
 * between the mic icon's end and the leave icon's start, with zero margins.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class MeetingBottomControlsMicLeaveConstraints(
    private val micIcon: ConstrainedLayoutReference,
    private val leaveIcon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(crs: ConstrainScope) {
        // Both edges are linked, so the composable is centred between the two icons.
        crs.start.linkTo(anchor = micIcon.end, 0.dp)
        crs.end.linkTo(anchor = leaveIcon.start,0.dp)
    }
}
