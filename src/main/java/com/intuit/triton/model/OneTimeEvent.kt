package com.intuit.triton.model

open class OneTimeEvent<out T>(private val content: T) {

    private var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call returns the content; every later call returns null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
    /**
     * Returns the content whether or not it has been handled, without marking it handled.
     */
    fun peekContent(): T = content
}
