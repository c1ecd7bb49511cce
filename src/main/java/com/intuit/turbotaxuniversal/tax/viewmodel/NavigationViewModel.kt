/*
 * Bridges the repository's navigation flow into LiveData, wrapping each destination and tab pair
 * in a new Event. Collection lives in viewModelScope, so it stops when the view model is cleared.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import javax.inject.Inject
import kotlinx.coroutines.launch

class NavigationViewModel @Inject constructor(
    navigationRepository: NavigationRepository
) : ViewModel() {
    private val _navigateToScreen = MutableLiveData<Event<Pair<TtoScreenDestination, Tab?>>>()
    val navigateToScreen: LiveData<Event<Pair<TtoScreenDestination, Tab?>>> = _navigateToScreen

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            navigationRepository.navigateToScreen.collect { destinationTabPair ->
                _navigateToScreen.value = Event(destinationTabPair)
            }
        }
    }
}
