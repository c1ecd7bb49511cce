/*
 * Holds three stored composable lambdas, two of which emit nothing. The middle one, with a
 * ColumnScope receiver, builds a FeedbackViewModel around a listener whose callbacks all do
 * nothing, then renders FeedbackContent with that view model.
 */
package com.intuit.triton.feedback.presentation.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.intuit.triton.feedback.data.interfaces.IFeedbackListener
import com.intuit.triton.feedback.data.model.FeedbackPayload
import com.intuit.triton.feedback.presentation.viewmodel.FeedbackViewModel

object ComposableSingletonsFeedbackBottomSheet {
    internal val lambda1: @Composable () -> Unit = { }
    internal val lambda2: @Composable ColumnScope.() -> Unit = {
        val viewModel =
            FeedbackViewModel(object : IFeedbackListener {
                override fun onFeedbackShown() {
                }

                override fun onFeedbackSubmitted(feedbackPayload: FeedbackPayload) {
                }

                override fun onFeedbackDismissed() {
                }

            })
        FeedbackContent(
            feedbackViewModel = viewModel
        )
    }
    internal val lambda3: @Composable () -> Unit = { }
}
