package com.intuit.spc.authorization.ui.async

/**
 * Simple enum-style data structure to use with a LiveData/MutableLiveData combo for
 * success/failure processing of asynchronous events.
 */
sealed class AsyncResult<T> {

    /**
     * Holds the value the action returned.
     */
    data class Success<T>(val result: T): AsyncResult<T>()

    /**
     * Holds the exception the action threw.
     */
    data class Error<T>(val exception: Exception): AsyncResult<T>()
}
