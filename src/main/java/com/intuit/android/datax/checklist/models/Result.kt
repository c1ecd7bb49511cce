package com.intuit.android.datax.checklist.models

/**
 * Model type to represents Success or Error types.
 */
sealed class Result<out T, out E> {

    /**
     * Wrapper around failure result.
     */
    data class Error<out E>(val error: E) : Result<Nothing, E>()

    /**
     * Wrapper around success result.
     */
    data class Success<out T>(val value: T) : Result<T, Nothing>()

    /**
     * Wrapper around empty result.
     */
    object Empty : Result<Nothing, Nothing>()
}
