/*
 * The contract between the scanner screen and its view model: the screen reports page views, scan
 * lifecycle events and skips, and reads navigation events from navigationLiveData.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner

import androidx.lifecycle.LiveData
import com.intuit.turbotax.platform.common.Event

interface StateIdScannerViewModelInterface {

    val navigationLiveData: LiveData<Event<StateIdScannerViewModel.StateIdScannerNavigationActions>>

    fun pageViewed()

    // Scan lifecycle callbacks
    fun onScanComplete(payload: String)
    fun onScanSuccess()
    fun onScanCancelled()
    fun onScanError(errorMessage: String)
    fun onScanStarted()

    fun onSkipFlow()
}
