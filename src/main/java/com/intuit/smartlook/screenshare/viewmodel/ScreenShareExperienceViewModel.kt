/*
 * Keeps the current screenshare view mode as LiveData. updateViewModeState uses postValue, so any
 * thread may call it (null included), and observers receive the latest value on the main thread.
 */
package com.intuit.smartlook.screenshare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.smartlook.screenshare.enums.ScreenShareViewMode

/**
 * Use for In-App sequencing of states
 */

class ScreenShareExperienceViewModel: ViewModel() {

    private val _mScreenShareViewMode =
        MutableLiveData<ScreenShareViewMode>()

    val mScreenShareViewMode: LiveData<ScreenShareViewMode> = _mScreenShareViewMode

    fun updateViewModeState(newState: ScreenShareViewMode?) {
        _mScreenShareViewMode.postValue(newState)
    }
}
