/*
 * Holds the screenshare connection state, the expert profile pair and the chosen provider as
 * LiveData for observers. setScreenShareState drops a state equal to the last one it accepted,
 * while onActivityChangeRepostLastState re-emits CONSENT_REQUESTED or BANDWIDTH_LOW directly.
 * getExpertProfile only publishes a request, and the reply arrives later through
 * onExpertInfoReceivedFromICE. Values are assigned with .value, so these setters must run on the
 * main thread.
 */
package com.intuit.smartlook.screenshare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState
import com.intuit.smartlook.screenshare.ice.ScreenShareIceEventManager
import kotlinx.coroutines.launch

/**
 * viewModel for Inbound events and Local user triggered events are managed here.
 * Single source of truth for screen state and redirect
 */

class ScreenShareStateViewModel: ViewModel() {

    private val _screenShareConnectionState = MutableLiveData<ScreenShareConnectionState>()

    var mScreenShareConnectionState: LiveData<ScreenShareConnectionState> = _screenShareConnectionState

    private val _expertProfile = MutableLiveData<Pair<String, String>>()

    val mExpertProfile: LiveData<Pair<String, String>> = _expertProfile

    private val _screenshareProvider = MutableLiveData<ScreenshareProvider?>()

    var screenshareProvider: LiveData<ScreenshareProvider?> = _screenshareProvider

    /**
     * Compares the string with each enum name through SmartlookUtils.areStringEqual; a null or
     * unmatched provider stores null.
     */
    fun onSessionRequested(provider: String?) {
        _screenshareProvider.value = when {
            SmartlookUtils.areStringEqual(provider, ScreenshareProvider.CHIME.name) -> ScreenshareProvider.CHIME
            SmartlookUtils.areStringEqual(provider, ScreenshareProvider.GLANCE.name) -> ScreenshareProvider.GLANCE
            else -> null
        }
    }

    fun setScreenShareState(newState: ScreenShareConnectionState?) {
        if (isValidCurrentState(newState)) {
            _screenShareConnectionState.value = newState
        }
    }

    fun getExpertProfile() {
        viewModelScope.launch {
            // Publishes nothing when the corp ID is null or blank.
            SmartlookConfiguration.getExpertCorpId()?.let { corpId ->
                if (corpId.isNotBlank()) {
                    ScreenShareIceEventManager.publishRequestExpertInfo()
                }
            }
        }
    }

    fun onExpertInfoReceivedFromICE(expertInfo: Pair<String, String>) {
        _expertProfile.value = expertInfo
    }

    /**
     * The last state is re-emitted directly, without going through the duplicate check, when it
     * shows a dialog that the activity stop dismissed; other states would start their work again.
     */
    fun onActivityChangeRepostLastState() {
        mScreenShareConnectionState.value?.let {
            if (it == ScreenShareConnectionState.CONSENT_REQUESTED || it == ScreenShareConnectionState.BANDWIDTH_LOW) {
                _screenShareConnectionState.value = it
            }
        }
    }

    /**
     * Records the last state accepted by setScreenShareState; a repost does not change it.
     */
    private var mPreviousMeetingState: ScreenShareConnectionState? = null

    private fun isValidCurrentState(newState: ScreenShareConnectionState?): Boolean {
        // Example: FAILED then FAILED rejects the second call, but FAILED, PERMISSION_DENIED,
        // FAILED accepts all three. Because a null previous value skips the check, repeated null
        // states all pass.
        if (mPreviousMeetingState != null && mPreviousMeetingState == newState) {
            return false
        }
        mPreviousMeetingState = newState
        return true
    }
}
