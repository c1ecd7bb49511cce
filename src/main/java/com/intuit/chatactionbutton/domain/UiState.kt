/*
 * Sealed UI state for use-case flows: Loading with an optional message, Success with a nullable
 * response, or Error carrying an ErrorObjectEntity, each with optional extra info.
 */
package com.intuit.chatactionbutton.domain

import com.intuit.chatactionbutton.domain.entity.ErrorObjectEntity

sealed class UiState<out T>() {
    data class Loading(val message: String? = "", val additionalInfo: Map<String, Any>? = null) :
        UiState<Nothing>()

    data class Success<out T>(val response: T?, val additionalInfo: Map<String, Any>? = null) :
        UiState<T>()

    data class Error(
        val error: ErrorObjectEntity, val additionalInfo: Map<String, Any>? = null
    ) : UiState<Nothing>()
}
