package com.intuit.turbotaxuniversal.utils

import androidx.lifecycle.MutableLiveData

/**
 * Live data class that ignores all value updates
 */
class DebugLiveData<T> : MutableLiveData<T>() {
    /**
     * Both setters are overridden, so observers only ever see the value given at construction, if
     * any.
     */
    override fun setValue(value: T) {
        // Does Nothing
    }

    override fun postValue(value: T) {
        // Does Nothing
    }
}
