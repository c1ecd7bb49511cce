/*
 * Factory that returns a new MutableState<Float>, starting at 0f, on every call.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AudioIconXCoordinateState : Function0<MutableState<Float>> {
    override operator fun invoke() = mutableStateOf(0f)
}
