package com.intuit.triton.fragments

import com.intuit.triton.viewmodels.ChatViewModel

/**
 * Initializes the chat session on ViewModel
 */
internal class ChatSessionInitializer(
    private val viewModel: ChatViewModel
) : () -> Unit {
    /**
     * A function object wrapper, so session start can be handed over as a callback.
     */
    override fun invoke() {
        viewModel.initChatSession()
    }
}
