@file:JvmName("MainViewModelKt")

package com.intuit.turbotax.mobile.canadaLegacy.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Converts a [MutableLiveData] to a read-only [LiveData].
 */
val <T> MutableLiveData<T>.readOnly get(): LiveData<T> = this
