/*
 * Applied as a ConstrainScope block, this places a composable directly under the screenshare icon,
 * centred on that icon's horizontal span.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class MeetingBottomControlsScreenshareConstraints(
    private val screenshareIcon: ConstrainedLayoutReference
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(crs: ConstrainScope) {
        // Linking start to start and end to end centres the composable on the icon even when the
        // widths differ.
        crs.start.linkTo(anchor = screenshareIcon.start, margin = 0.dp)
        crs.end.linkTo(anchor = screenshareIcon.end, margin = 0.dp)
        // With a zero margin, the composable's top meets the icon's bottom with no gap.
        crs.top.linkTo(anchor = screenshareIcon.bottom, 0.dp)
    }
}
