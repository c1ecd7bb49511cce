/*
 * Result states for the UI: Success, Error with a message, code and optional response, and
 * Loading. Error and Loading fit any UiState type.
 */
package com.intuit.smartdocs.statemgmt

sealed class UiState<out T> {
    class Success<out T>(val response: T? = null) : UiState<T>()
    class Error<out T>(
        val errorMessage: String? = null,
        val errorCode: Int? = null,
        val response: T? = null
    ) : UiState<Nothing>()

    object Loading : UiState<Nothing>()
}
