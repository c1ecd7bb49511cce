/*
 * Posts an rti validation result to live data. postValue allows the call from any thread.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.MutableLiveData

internal class RtiValidationPoster(
    private val _rtiValidationLiveData: MutableLiveData<Boolean>
) {
    suspend fun post(value: Boolean) {
        _rtiValidationLiveData.postValue(value)
    }
}
