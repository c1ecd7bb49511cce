/*
 * Sets the message input hint and the empty-screen layout's visibility from the empty-state flag,
 * with the view model deciding visibility.
 */
package com.intuit.triton.fragments

import android.view.View
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentChatBinding
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.viewmodels.ChatViewModel

/**
 * Updates the Zero State input placeholder text and zero state view visibility
 */
internal class ZeroStateUpdater(
    private val binding: FragmentChatBinding,
    private val inputParams: InputParams,
    private val fragment: ChatFragment,
    private val viewModel: ChatViewModel
) : (Boolean) -> Unit {
    override fun invoke(isEmptyState: Boolean) {
        binding.send.messageInput.hint = if (isEmptyState) {
            // Reads the placeholder from the customization map. A missing entry yields a null
            // hint, and a value that is not a CharSequence fails the cast.
            inputParams.customization[TritonCustomization.zeroStateInputPlaceholder] as CharSequence?
        } else {
            fragment.requireContext().getString(R.string.type_a_message)
        }
        // Visibility comes from shouldShowZeroStateView rather than directly from the flag.
        binding.layoutEmptyScreen.root.visibility = if (viewModel.shouldShowZeroStateView(isEmptyState)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
