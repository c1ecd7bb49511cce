/*
 * Four-state holder for an async load: empty, fetching, an error value or a success value.
 */
package com.intuit.cgcommerce.pricepreview.models

sealed class Result<out T, out E> {
    object Empty : Result<Nothing, Nothing>()
    object Fetching : Result<Nothing, Nothing>()
    data class Error<E>(val error: E) : Result<Nothing, E>()
    data class Success<T>(val value: T) : Result<T, Nothing>()
}
