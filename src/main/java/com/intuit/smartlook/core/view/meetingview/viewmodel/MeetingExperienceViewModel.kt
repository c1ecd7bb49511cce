/*
 * Holds the observable state of a meeting screen as pairs of LiveData. Each private mutable holder
 * is written only through its update method, and observers see the read-only property beside it.
 * Every update uses postValue, so callers on any thread can push state, and the value reaches
 * observers later on the main thread. Meeting preferences are loaded on the IO dispatcher and
 * return through the same update path.
 */
package com.intuit.smartlook.core.view.meetingview.viewmodel

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.smartlook.core.enums.MeetingViewMode
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.model.MeetingPreferenceData
import com.intuit.smartlook.foundation.permissions.utils.PermissionUtils
import com.intuit.smartlook.foundation.preferences.meeting.IMeetingPreferences
import com.intuit.smartlook.foundation.preferences.meeting.MeetingPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeetingExperienceViewModel : ViewModel() {

    /**
     * Preference store obtained once per view model; only fetchVideoPreferencesData reads it.
     */
    private val videoPreviewPreferences: IMeetingPreferences = MeetingPreferences.getInstance()

    private val _mMeetingViewMode = MutableLiveData<MeetingViewMode>()
    val mMeetingViewMode: LiveData<MeetingViewMode> get() = _mMeetingViewMode

    private val _mMeetingHoldState = MutableLiveData<Boolean>()
    val mMeetingHoldState: LiveData<Boolean> get() = _mMeetingHoldState

    private val _mAudioOutputIcon = MutableLiveData<Int?>()
    val mAudioOutputIcon: LiveData<Int?> get() = _mAudioOutputIcon

    private val _mSignalStrength = MutableLiveData<String>()
    val mSignalStrength: LiveData<String> get() = _mSignalStrength

    private val _mExpertVolumeLevel = MutableLiveData<Int>()
    val mExpertVolumeLevel: LiveData<Int> get() = _mExpertVolumeLevel

    private val _mCustomerVolumeLevel = MutableLiveData<Int>()
    val mCustomerVolumeLevel: LiveData<Int> get() = _mCustomerVolumeLevel

    private val _mSelfVideoTileRemoved = MutableLiveData<Boolean>()
    val mSelfVideoTileRemoved: LiveData<Boolean> get() = _mSelfVideoTileRemoved

    private val _mMeetingPreferenceData = MutableLiveData<MeetingPreferenceData?>()
    val mMeetingPreferenceData: LiveData<MeetingPreferenceData?> get() = _mMeetingPreferenceData

    fun fetchVideoPreferencesData() {
        // Runs on IO so the preference read does not block the caller; the coroutine is cancelled
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // With no context available, nothing is loaded and the preference LiveData keeps its
            // last value.
            SmartlookInfo.context?.let { context ->
                updateVideoPreferenceData(videoPreviewPreferences.getMeetingPreferencesData(context, SmartlookConfiguration.getAuthId()))
            }
        }
    }

    fun isCameraPermissionGranted() = PermissionUtils.checkPermissionGranted(Manifest.permission.CAMERA)

    /**
     * Also called from the IO coroutine above, which is why it posts rather than sets; a null
     * argument is passed through to observers.
     */
    fun updateVideoPreferenceData(meetingPreferenceData: MeetingPreferenceData?) {
        _mMeetingPreferenceData.postValue(meetingPreferenceData)
    }

    fun updateViewModeState(newState: MeetingViewMode) {
        _mMeetingViewMode.postValue(newState)
    }

    fun updateMeetingHoldState(isHold: Boolean) {
        _mMeetingHoldState.postValue(isHold)
    }

    fun updateAudioOutputIcon(icon: Int?) {
        _mAudioOutputIcon.postValue(icon)
    }

    fun updateSignalStrength(signalStrength: String) {
        _mSignalStrength.postValue(signalStrength)
    }

    fun updateExpertVolumeLevel(volumeLevel: Int) {
        // Posts only when the level differs from the current value, so repeated equal readings do
        // not notify observers; for example, with a current value of 5, a new 5 posts nothing and
        // a new 6 posts 6.
        if (_mExpertVolumeLevel.value == null || _mExpertVolumeLevel.value != volumeLevel)
            _mExpertVolumeLevel.postValue(volumeLevel)
    }

    fun updateCustomerVolumeLevel(volumeLevel: Int) {
        // Same change-only rule as the expert level.
        if (_mCustomerVolumeLevel.value == null || _mCustomerVolumeLevel.value != volumeLevel)
            _mCustomerVolumeLevel.postValue(volumeLevel)
    }

    fun updateSelfVideoRemovedState(status: Boolean) {
        _mSelfVideoTileRemoved.postValue(status)
    }
}
