/*
 * Adapts a Kotlin function taking a nullable T into a lifecycle Observer, with equality and hash
 * code taken from the wrapped function.
 */
package com.intuit.smartdocs.widgets

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)
    /**
     * Two adapters are equal when their delegates are equal, so an adapter wrapping the same
     * function matches an existing observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate() = function as Function<*>
}
