package com.intuit.triton.fragments

import com.intuit.triton.viewmodels.ChatViewModel

/**
 * Toggles the secure send lock button visibility
 */
internal class SecureSendLockToggle(
    private val viewModel: ChatViewModel
) : (Boolean?) -> Unit {
    /**
     * The focus value is ignored; any focus change, including null, triggers the toggle.
     */
    override fun invoke(hasFocus: Boolean?) {
        viewModel.toggleSecureSendLockButtonVisibility()
    }
}
