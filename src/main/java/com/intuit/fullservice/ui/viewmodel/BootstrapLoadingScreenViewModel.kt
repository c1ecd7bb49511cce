/*
 * Exposes a loading state that steps through every LoadingState constant in declaration order,
 * moving to the next one every four seconds.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class BootstrapLoadingScreenViewModel @Inject constructor() : ViewModel() {

    /**
     * Nothing runs until the first subscriber, because sharing starts lazily; after the last
     * constant and its delay the flow ends, and the state keeps that last value.
     */
    val state: StateFlow<LoadingState> = flow {
        enumValues<LoadingState>().forEach {
            emit(it)
            delay(delay)
        }
    }.stateIn(
        viewModelScope, SharingStarted.Lazily,
        LoadingState.First
    )

    companion object {
        // Pause between steps, in milliseconds: 4000 ms is four seconds.
        const val delay = 4000L
    }
}
