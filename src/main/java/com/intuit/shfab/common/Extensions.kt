/*
 * Small helpers: guard unwraps a nullable or else runs a clause that cannot return, and
 * getViewModelScope prefers a given scope over viewModelScope.
 */
package com.intuit.shfab.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

internal fun <T> T?.guard(nullClause: () -> Nothing): T {
    return this ?: nullClause()
}

internal fun ViewModel.getViewModelScope(coroutineScope: CoroutineScope?): CoroutineScope {
    return coroutineScope ?: this.viewModelScope
}
