package com.intuit.turbotax.platform.common

/**
 * Custom event class for use with one time observers such as LiveData Events
 */
data class CustomEvent<T>(private val content: T)
{
    var hasBeenHandled = false

    /**
     * Returns content until hasBeenHandled is true, then null; peekContent ignores the flag.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled)
            null
        else
            content
    }

    fun peekContent(): T = content
}
