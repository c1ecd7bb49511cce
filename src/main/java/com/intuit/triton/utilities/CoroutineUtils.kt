package com.intuit.triton.utilities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The given scope (tests pass one), else the view model's own scope. */
internal fun ViewModel.getViewModelScope(coroutineScope: CoroutineScope?): CoroutineScope =
    coroutineScope ?: viewModelScope

/** True when at least [delayMillis] have passed since [lastTimeMillis] (a System.currentTimeMillis value). */
internal fun isEnoughTimeElapsed(delayMillis: Long, lastTimeMillis: Long): Boolean =
    System.currentTimeMillis() - lastTimeMillis >= delayMillis
