/*
 * Sends each chat initialization state to the view model: it becomes the app state, then drives
 * error handling, event logging and the all-fetched flag.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.constants.ChatInitializationState

import kotlinx.coroutines.flow.FlowCollector

internal class ChatInitializationCollector(
    private val viewModel: ChatViewModel
) : FlowCollector<ChatInitializationState> {
    override suspend fun emit(value: ChatInitializationState) {
        viewModel._appState.value = value
        viewModel.handleError(value)
        viewModel.logAppEvent(value)
        viewModel.setAllApiFetched(value)
    }
}
