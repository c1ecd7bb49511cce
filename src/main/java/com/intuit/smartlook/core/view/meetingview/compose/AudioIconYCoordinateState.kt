/*
 * Factory that returns a new MutableState<Int>, starting at 0, on every call.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AudioIconYCoordinateState : Function0<MutableState<Int>> {
    override operator fun invoke() = mutableStateOf(0)
}
