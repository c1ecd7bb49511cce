/*
 * Sealed outcome of an operation: a success value, a recoverable error, a plain error, or a
 * network failure.
 */
package com.intuit.triton.model

sealed class ResultWrapper<out T, out E> {
    data class Success<out T>(val value: T) : ResultWrapper<T, Nothing>()
    data class RecoverableError<out E>(val error: E) :
        ResultWrapper<Nothing, E>()

    data class Error<out E>(val error: E) :
        ResultWrapper<Nothing, E>()

    /**
     * Because its types are Nothing and the parameters are covariant, this singleton fits any
     * ResultWrapper<T, E>.
     */
    object NetworkError : ResultWrapper<Nothing, Nothing>()
}
