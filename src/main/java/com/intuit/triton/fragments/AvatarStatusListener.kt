/*
 * Wraps a nullable ChatViewModel as a function value that forwards avatar load statuses to it.
 */
package com.intuit.triton.fragments

import com.intuit.triton.viewmodels.AvatarLoadStatus
import com.intuit.triton.viewmodels.ChatViewModel

/**
 * Listener for avatar image load status updates
 */
internal class AvatarStatusListener(
    private val viewModel: ChatViewModel?
) : (AvatarLoadStatus) -> Unit {
    override fun invoke(status: AvatarLoadStatus) {
        // A null view model drops each status.
        viewModel?.onAvatarImageStatusReceived(status)
    }
}
