/*
 * Models a call outcome as Success holding data or Error holding an ErrorType (default OTHER) and
 * an optional message.
 */
package com.intuit.trayandroidlib.network

sealed class Result<out T> {
    enum class ErrorType {
        NETWORK_ISSUE, OTHER, NONE }

    data class Success<out T>(val data: T) : Result<T>()
    data class Error<T>(val errorType: ErrorType = ErrorType.OTHER, val errorMessage: String? = null) : Result<T>()
}
