/*
 * Holds the latest screenshare state in LiveData and passes detected customer-presence data on to
 * CustomerPresenceDataHandler. Presence data is first logged as JSON, then handed off in a
 * coroutine that ends when this ViewModel is cleared.
 */
package com.intuit.smartlook.foundation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.constants.ScreenshareState
import com.intuit.smartlook.foundation.customerPresence.CustomerPresenceDataHandler
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel

import kotlinx.coroutines.launch

internal class FoundationViewModel : ViewModel() {
    private val _screenshareState = MutableLiveData<ScreenshareState>()
    val mScreenshareState: LiveData<ScreenshareState> = _screenshareState

    fun onScreenshareStateChanged(newState: ScreenshareState) {
        // Assigning value rather than calling postValue means this must be called on the main
        // thread.
        _screenshareState.value = newState
    }

    fun onCustomerPresenceDetected(data: CustomerPresenceDetectedModel) {
        ConsoleLogUtil.log(
            "PresenceDetectedFlow",
            "onCustomerPresenceDetected: data = ${Gson().toJson(data)}"
        )
        viewModelScope.launch {
            CustomerPresenceDataHandler.onDataReceived(data)
        }
    }
}
