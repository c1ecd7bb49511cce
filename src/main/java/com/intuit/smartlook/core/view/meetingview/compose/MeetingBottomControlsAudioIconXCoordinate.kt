/*
 * Each call returns a new Compose mutable float state starting at 0f; calls never share one state.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object MeetingBottomControlsAudioIconXCoordinate : Function0<MutableState<Float>> {
    override fun invoke(): MutableState<Float> {
        return mutableStateOf(0f)
    }
}
