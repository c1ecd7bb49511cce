/*
 * UI result state: a success carrying data, loading, or an error message.
 */
package com.intuit.smartlook.domain.state

sealed class UiState<out T>(val data: T? = null) {
    class Success<T>(data: T) : UiState<T>(data)
    class Loading<T> : UiState<T>()
    data class Error(val error: String) : UiState<Nothing>()
}
