/*
 * Bridges the feedback component's events to the chat view model. Submitted, dismissed and shown
 * events are each logged at debug level and then forwarded. A submission also shows a confirmation
 * snackbar, with its text taken from the fragment's string resources and its duration from a fixed
 * constant.
 */
package com.intuit.triton.fragments

import android.view.View
import com.intuit.triton.R
import com.intuit.triton.constants.Constants
import com.intuit.triton.databinding.FragmentChatBinding
import com.intuit.triton.feedback.data.interfaces.IFeedbackListener
import com.intuit.triton.feedback.data.model.FeedbackPayload
import com.intuit.triton.viewmodels.ChatViewModel
import com.intuit.uicomponents.IDSSnackbar
import timber.log.Timber

internal class FeedbackSubmitListener(
    private val viewModel: ChatViewModel,
    private val binding: FragmentChatBinding,
    private val fragment: ChatFragment
): IFeedbackListener {

    override fun onFeedbackSubmitted(feedbackPayload: FeedbackPayload) {
        val feedbackType = feedbackPayload.feedbackType
        val feedbackText = feedbackPayload.feedbackText
        Timber.d("ChatFragment feedbackClickListener: onFeedbackSubmitted, type: $feedbackType, text: $feedbackText")
        // Type and text are passed as two separate values, not as the payload object.
        viewModel.onFeedbackSubmitted(feedbackPayload.feedbackType, feedbackPayload.feedbackText)
        val root: View = binding.root
        // The snackbar is attached to the binding's root view and is only created after the view
        // model has been told of the submission.
        IDSSnackbar().make(root, fragment.resources.getString(R.string.feedback_submit_confirmation), Constants.FEEDBACK_SURVEY_SUBMIT_CONFIRMATION_DURATION).show()
    }

    override fun onFeedbackDismissed() {
        Timber.d("ChatFragment feedbackClickListener: onFeedbackDismissed")
        viewModel.onFeedbackDismissed()
    }

    override fun onFeedbackShown() {
        Timber.d("ChatFragment feedbackClickListener: onFeedbackShown")
        viewModel.onFeedbackShown()
    }

}
