package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class AnimateBottomControls3Coordinates(
    private val owner: MeetingControlsExpandedComposeView,
    private val audioIconYCoordinate: MutableState<Int>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(obj: LayoutCoordinates) {
        with(obj) {
            /**
             * Store the bottom controls height as audio icon Y coordinate and as bottom control height
             */
            audioIconYCoordinate.value = size.height
            owner.bottomControlHeight.value = size.height
        }
    }
}
