/*
 * Holds UI state for the secure-send screen, namely whether the send button is enabled and whether
 * the progress bar shows. Both are exposed read-only as LiveData that start false, and fragment
 * creation for a PII type is handed to the fragment factory.
 */
package com.intuit.triton.securesend.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.triton.securesend.PiiType
import com.intuit.triton.securesend.fragments.PiiTypeFragment
import com.intuit.triton.securesend.fragments.SecureSendFragmentFactory

class SecureSendViewModel() : ViewModel() {

    fun getFragment(piiType: PiiType): PiiTypeFragment? {
        return SecureSendFragmentFactory.getFragment(piiType)
    }

    private val _enableSendButton = MutableLiveData(false)
    val enableSendButton: LiveData<Boolean> = _enableSendButton

    private val _showProgressBar = MutableLiveData(false)
    val showProgressBar: LiveData<Boolean> = _showProgressBar

    /**
     * postValue may be called from any thread, and observers see the change once it is dispatched
     * to the main thread.
     */
    fun enableSendButton() {
        _enableSendButton.postValue(true)
    }

    fun disableSendButton() {
        _enableSendButton.postValue(false)
    }

    class Factory: ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SecureSendViewModel::class.java)) {
                return SecureSendViewModel() as T
            } else {
                throw IllegalArgumentException("Unable to construct viewmodel")
            }
        }
    }

    fun toggleProgressBarState(showProgressBarState: Boolean){
        // Setting value directly, unlike the button methods, must happen on the main thread.
        _showProgressBar.value = showProgressBarState
    }
}
