package com.intuit.turbotaxuniversal.tax.activity

import androidx.lifecycle.Observer

/**
 * Adapts a function to a LiveData Observer; adapters wrapping the same function are equal.
 */
internal class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality delegates to the wrapped function, so removing an observer by a fresh adapter
     * around the same function works.
     */
    override fun equals(other: Any?): Boolean =
        other is LifecycleObserverAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
