package com.intuit.turbotaxuniversal.racemode.repository

import com.intuit.turbotax.mobile.tto.shell.repository.RefundData
import com.intuit.turbotaxuniversal.racemode.model.ProgressStage
import com.intuit.turbotaxuniversal.racemode.model.ScreenToLaunch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes race-mode progress and the screens to launch, driven by screen and refund changes.
 */
interface RaceModeScreenObserverInterface {
    /**
     * Whether the state progress stage is enabled. It is set from [onRefundChange] once a US
     * refund is available, and from [onScreenChange] when a state milestone is reached.
     */
    var stateEnabled: Boolean
    val progressStage: StateFlow<ProgressStage?>
    /**
     * Events are one-shot; a value emitted with no collector is not replayed.
     */
    val screenToLaunch: SharedFlow<ScreenToLaunch>

    fun onScreenChange(screenId: String)

    fun onRefundChange(refundData: List<RefundData>)
}
