/*
 * Outcome type where Success holds a value, Error and RecoverableError hold an error, and
 * NetworkError carries nothing.
 */
package com.intuit.shfab.features.fab.model

sealed class ResultWrapper<out T, out E> {
    data class Success<out T>(val value: T) : ResultWrapper<T, Nothing>()
    data class Error<out E>(val error: E) : ResultWrapper<Nothing, E>()
    data class RecoverableError<out E>(val error: E) : ResultWrapper<Nothing, E>()
    object NetworkError : ResultWrapper<Nothing, Nothing>()
}
