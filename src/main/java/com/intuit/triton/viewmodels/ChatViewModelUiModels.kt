/*
 * Puts a header item at the front of the chat's UI model list while earlier messages are loading,
 * or after loading them failed. The header shows a loading state or an error state that carries
 * the failed beforeId.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.model.ItemLoadState

internal fun combineUiModels(
    uiModelList: List<UiModel>,
    chatInitialState: ChatInitializationState
): List<UiModel> {
    // Other states return the input list unchanged. The two header cases build a new list with the
    // header at index 0.
    var combinedUiModels = uiModelList
    when (chatInitialState) {
        is ChatInitializationState.FetchingMessagesBefore -> {
            combinedUiModels = listOf(
                UiModel.ListHeader(ItemLoadState.LOADING)
            ) + combinedUiModels
        }

        is ChatInitializationState.ErrorFetchingMessagesBefore -> {
            combinedUiModels = listOf(
                UiModel.ListHeader(
                    ItemLoadState.ERROR(chatInitialState.beforeId)
                )
            ) + combinedUiModels
        }

        else -> {
            // no UI model for any other state
        }
    }
    return combinedUiModels
}
