package com.intuit.singlehelpinteractivepanel.network.model

/**
 * A generic wrapper object that represents what happened as a result of a Network Call to the API.
 * This object will have a generic type [T] for success, a generic type [E] for failure as [Error]
 * and a [NetworkError] to handle any exceptions.
 */
sealed class ResultWrapper<out T, out E> {
    /**
     * Each failure case uses Nothing for the unused type, so with covariant T and E any case can
     * be returned where a ResultWrapper of any T and E is expected.
     */
    data class Success<T>(val value: T) : ResultWrapper<T, Nothing>()
    data class Error<E>(val error: E) : ResultWrapper<Nothing, E>()
    data class RecoverableError<E>(val error: E) : ResultWrapper<Nothing, E>()
    /**
     * A singleton with no payload, so compare it by identity or with "is" rather than reading a
     * value from it.
     */
    object NetworkError : ResultWrapper<Nothing, Nothing>()
}
