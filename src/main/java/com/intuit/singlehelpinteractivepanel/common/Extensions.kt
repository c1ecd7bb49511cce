/*
 * Small shared helpers: a null guard that must throw, a fallback coroutine scope, and lazy lookup
 * of a fragment by tag.
 */
package com.intuit.singlehelpinteractivepanel.common

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Because nullClause returns Nothing and is not inlined, it can only throw.
 */
internal fun <T>T?.guard(nullClause: () -> Nothing): T = this ?: nullClause()

// Uses the given scope if present, otherwise the ViewModel's own scope
internal fun ViewModel.getViewModelScope(coroutineScope: CoroutineScope?): CoroutineScope = coroutineScope ?: viewModelScope

/**
 * The lookup runs at first access, on any thread. A tagged fragment of another type fails the cast
 * and is replaced by a new one.
 */
internal inline fun <reified T: Fragment> AppCompatActivity.fragmentByTagOrNew(tag: String, noinline factory: () -> T) = lazy(LazyThreadSafetyMode.NONE) {
    supportFragmentManager.findFragmentByTag(tag) as? T ?: factory()
}
