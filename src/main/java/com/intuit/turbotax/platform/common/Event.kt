package com.intuit.turbotax.platform.common

/**
 * Wraps a value posted through LiveData that must be consumed once, such as a navigation or a
 * toast: the first getContentIfNotHandled() returns it, every later call returns null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled, or null when it was handled before.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content whether or not it was handled.
     */
    fun peekContent(): T = content
}
