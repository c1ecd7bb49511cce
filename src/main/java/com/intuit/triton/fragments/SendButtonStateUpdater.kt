package com.intuit.triton.fragments

import com.intuit.triton.databinding.FragmentChatBinding
import com.intuit.triton.viewmodels.ChatViewModel

/**
 * Updates the message send button state based on Empty state and text content
 */
internal class SendButtonStateUpdater(
    private val viewModel: ChatViewModel,
    private val binding: FragmentChatBinding
) : (Boolean) -> Unit {
    override fun invoke(isEmptyState: Boolean) {
        // Send stays disabled in the empty state even with typed text, and whitespace-only text
        // never enables it.
        val enableSend = !isEmptyState && !binding.send.messageInput.text.isNullOrBlank()
        viewModel.enableMessageSendButton(enableSend)
    }
}
