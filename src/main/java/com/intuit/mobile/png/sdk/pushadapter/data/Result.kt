/*
 * Wraps an outcome as either Success with its data or Error with an optional code and message.
 */
package com.intuit.mobile.png.sdk.pushadapter.data

sealed class Result<out T> {
    data class Success<out T>(val data: T) : com.intuit.mobile.png.sdk.pushadapter.data.Result<T>()
    data class Error<out T>(val errorCode: String?, val errorMessage: String? = null) : com.intuit.mobile.png.sdk.pushadapter.data.Result<T>()
}
