/*
 * Sets the chat error screen's title and subtitle from an error-state key, choosing one of three
 * string-resource pairs.
 */
package com.intuit.triton.fragments

import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentChatBinding

/**
 * Updates error state title and subtitle text based on error type
 */
internal class ErrorStateText(
    private val binding: FragmentChatBinding,
    private val fragment: ChatFragment
) : (String?) -> Unit {
    override fun invoke(errorState: String?) {
        // Only the exact keys "invalidEmailErrorState" and "genericRecoverableErrorState" match.
        // Any other key, including null or a misspelled or differently cased key, shows the
        // non-recoverable texts.
        when (errorState) {
            "invalidEmailErrorState" -> {
                // Each branch sets the title and subtitle as a pair, so they never mix texts from
                // different branches.
                binding.error.errorTitle.setText(fragment.getString(R.string.invalid_email_error_title))
                binding.error.errorSubtitle.setText(fragment.getString(R.string.invalid_email_error_subtitle))
            }
            "genericRecoverableErrorState" -> {
                binding.error.errorTitle.setText(fragment.getString(R.string.recoverable_error_title))
                binding.error.errorSubtitle.setText(fragment.getString(R.string.recoverable_error_subtitle))
            }
            else -> {
                binding.error.errorTitle.setText(fragment.getString(R.string.non_recoverable_error_title))
                binding.error.errorSubtitle.setText(fragment.getString(R.string.non_recoverable_error_subtitle))
            }
        }
    }
}
