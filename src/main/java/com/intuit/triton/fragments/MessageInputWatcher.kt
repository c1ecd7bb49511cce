/*
 * Reacts to edits of the message input. Only onTextChanged does any work: it updates the mic and
 * send buttons, stores the text on the fragment, signals a typing start and emits an OnTextChanged
 * action.
 */
package com.intuit.triton.fragments

import android.text.Editable
import android.text.TextWatcher
import com.intuit.triton.databinding.FragmentChatBinding
import com.intuit.triton.model.TypingEventType
import com.intuit.triton.viewmodels.UiAction

internal class MessageInputWatcher(
    private val binding: FragmentChatBinding,
    private val fragment: ChatFragment,
    private val onAction: (UiAction) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(currentInput: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes an empty string, so every later step gets a non-null body.
        val messageBody = currentInput?.toString() ?: ""
        // If the binding has no view model, the toggle and typing calls are skipped, but the
        // fragment field and the action are still updated.
        binding.viewModel?.toggleMicAndSendButtonVisibility(
            fragment._micState,
            messageBody
        )
        fragment.messageBody = messageBody
        binding.viewModel?.handleTypingEvent(TypingEventType.start)
        onAction(UiAction.OnTextChanged(messageBody))
    }

    override fun afterTextChanged(s: Editable?) {}

}
