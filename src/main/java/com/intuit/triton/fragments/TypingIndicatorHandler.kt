/*
 * Shows or hides the non-sticky typing indicator. The indicator appears only when the flag is true
 * and the view model allows it for the channel's response. Otherwise it is removed and the jump
 * control is hidden.
 */
package com.intuit.triton.fragments

import com.intuit.triton.databinding.FragmentChatBinding
import com.intuit.triton.viewmodels.ChatViewModel

internal class TypingIndicatorHandler(
    private val viewModel: ChatViewModel,
    private val fragment: ChatFragment,
    private val binding: FragmentChatBinding
) : Function1<Boolean, Unit> {

    override fun invoke(showTypingIndicator: Boolean) {
        if (showTypingIndicator && viewModel.channelResponseShouldShowTypingIndicator()) {
            fragment.addNonStickyTypingIndicator()
            // Example: at 50 percent with room to scroll down, the jump control is shown. At 99
            // percent, or when the list cannot scroll further down, the control is hidden and the
            // list scrolls to the bottom.
            val shouldJump =
                binding.chatList.canScrollVertically(1)
                        && fragment.calculateScrollPercentage() < 98.0
            if (shouldJump) {
                fragment.toggleShowJumpToTypingIndicator(true)
            } else {
                fragment.toggleShowJumpToTypingIndicator(false)
                fragment.scrollToBottom()
            }
        } else {
            fragment.removeNonStickyTypingIndicator()
            fragment.hideJumpToTypingIndicator()
        }
    }

}
