/*
 * Wraps each navigation request in an Event and posts it to LiveData, which observers read through
 * the read-only navigationDestination.
 */
package com.intuit.turbotaxuniversal.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.turbotax.platform.common.Event

class NavigationService : NavigationActionHandler {

    private val _navigationDestination = MutableLiveData<Event<NavigationDestination>>()
    val navigationDestination: LiveData<Event<NavigationDestination>> = _navigationDestination

    override fun takeToNavigationDestination(navigationDestination: NavigationDestination) {
        // postValue works off the main thread, but if several posts arrive before dispatch,
        // observers get only the last one.
        _navigationDestination.postValue(Event(navigationDestination))
    }
}
