/*
 * Passes carousel navigation requests to observers through LiveData, with a flag that marks
 * whether the latest request is still pending.
 */
package com.intuit.turbotax.feature.welcomehub.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * A View Model for all carousel navigation actions to be taken
 */
internal class CarouselNavigationViewModel @Inject constructor() : ViewModel() {
    private val _navigationAction = MutableLiveData<CarouselNavigationAction>()
    private var shouldHandleNavigation: Boolean = false
    val navigationAction: LiveData<CarouselNavigationAction> = _navigationAction

    /**
     * postValue delivers the value later on the main thread, but the flag is set at once.
     * handledNavigation clears the flag, so an observer can skip a value that LiveData re-delivers
     * after it was handled.
     */
    fun navigate(destination: CarouselNavigationAction) {
        _navigationAction.postValue(destination)
        shouldHandleNavigation = true
    }

    fun handledNavigation() {
        shouldHandleNavigation = false
    }

    fun shouldHandleNavigation(): Boolean = shouldHandleNavigation
}
