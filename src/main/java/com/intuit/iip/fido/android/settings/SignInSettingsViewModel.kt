package com.intuit.iip.fido.android.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model for the sign-in settings screen
 */
class SignInSettingsViewModel : ViewModel() {

    /**
     * Holds the error message
     */
    val errorMessage = MutableLiveData<String?>()

    /**
     * Tracks changes made to biometric sign-in feature
     */
    var completedBiometric = false

    /**
     * Whether we have any setting change in progress
     */
    var isSettingChangeInProgress = false


    /**
     * Dismiss error dialog
     */
    fun errorDismissed() {
        // Setting null clears the message so observers stop showing the error dialog after it has
        // been dismissed.
        errorMessage.value = null
    }

}
