package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * implement the Observer interface so we can access the function instance,
 * thus allowing for removal function by reference in liveData.
 */
internal class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * so we can access the function instance for equality in remove calls
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * define equality to be between function-adapting observers AND equal functions
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())

    /**
     * override hashCode so it is based on the function instance
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * invoke the function to correctly forward our observer calls to the delegate function
     */
    override fun onChanged(value: Any?) {
        // Forwards each LiveData emission, including null, to the wrapped function.
        function(value)
    }
}
