package com.intuit.iip.fido.android.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the security settings state and the current error message.
 */
class SecuritySettingsViewModel: ViewModel() {

    /**
     * Null means no error is showing; errorDismissed resets it to that state.
     */
    val errorMessage = MutableLiveData<String?>()

    var completedBiometric: Boolean = false
    /**
     * Plain fields, not LiveData, so changes are not observed by the UI.
     */
    var isSettingChangeInProgress: Boolean = false

    fun errorDismissed() {
        errorMessage.value = null
    }
}
