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

/** Wraps the receiver as a [Result.Success]. */
fun <T> T.success(): Result<T> = Result.Success(this)

/** Wraps the receiver as a [Result.Failure]. */
fun <T> Throwable.failure(): Result<T> = Result.Failure(this)
