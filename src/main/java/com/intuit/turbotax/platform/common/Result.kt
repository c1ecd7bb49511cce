package com.intuit.turbotax.platform.common

/**
 * A generic class that holds either a value with type [T] or a [Throwable].
 */
sealed class Result<out T> {
    /**
     * Success and Failure are the only cases, so a when over Result needs no else branch.
     */
    data class Success<out T>(
        val value: T
    ) : Result<T>()

    data class Failure<out T>(
        val exception: Throwable
    ) : Result<T>()
}
