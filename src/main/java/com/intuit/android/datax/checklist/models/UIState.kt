package com.intuit.android.datax.checklist.models

/**
 * Model type to represents current UI state.
 */
sealed class UIState<out T, out E> {

    /**
     * Wrapper when UI state is [Error].
     */
    data class Error<out E>(val error: E): UIState<Nothing, E>()

    /**
     * Wrapper when UI state is [Idle].
     */
    object Idle: UIState<Nothing, Nothing>()

    /**
     * Wrapper when UI state is [Loading].
     */
    object Loading: UIState<Nothing, Nothing>()

    /**
     * Wrapper when UI state is [Success].
     */
    data class Success<out T>(val value: T) : UIState<T, Nothing>()

}
