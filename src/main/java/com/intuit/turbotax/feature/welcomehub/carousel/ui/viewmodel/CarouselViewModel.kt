/*
 * Holds carousel state: the current page index, a flag that only ever turns true on user
 * interaction, and callbacks keyed by name.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CarouselViewModel : ViewModel() {
    var currentPageIndex: Int? = null

    private val _isUserInteracting = MutableLiveData(false)
    val isUserInteracting: LiveData<Boolean> = _isUserInteracting

    var buttonActions = mutableMapOf<String, (() -> Unit)?>()

    fun onUserInteraction() {
        _isUserInteracting.value = true
    }

    /**
     * A repeated name replaces the earlier callback, and a null action is still stored under its
     * key.
     */
    fun registerButtonAction(actionName: String, action: (() -> Unit)?) {
        buttonActions[actionName] = action
    }
}
