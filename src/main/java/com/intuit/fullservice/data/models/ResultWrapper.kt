/*
 * Models an operation's status: NotStarted and Loading carry no data, Success holds a value, and
 * Error or Cancelled hold an error of type E.
 */
package com.intuit.fullservice.data.models

sealed class ResultWrapper<out T, out E> {
    data class Success<out T>(val value: T) : ResultWrapper<T, Nothing>()
    data class Error<out E>(val error: E) : ResultWrapper<Nothing, E>()
    data class Cancelled<out E>(val error: E) : ResultWrapper<Nothing, E>()
    object Loading : ResultWrapper<Nothing, Nothing>()
    object NotStarted : ResultWrapper<Nothing, Nothing>()
}
