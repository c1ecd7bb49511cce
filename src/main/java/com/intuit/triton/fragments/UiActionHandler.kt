/*
 * Passes each UI action it is invoked with directly to the view model's onAction.
 */
package com.intuit.triton.fragments

import com.intuit.triton.viewmodels.ChatViewModel
import com.intuit.triton.viewmodels.UiAction

internal class UiActionHandler(
    private val viewModel: ChatViewModel
) : Function1<UiAction, Unit> {

    override fun invoke(it: UiAction) {
        viewModel.onAction(it)
    }

}
