/*
 * Composable that shows the processing animation toggled by show, with its loading label read
 * through the holder's view context.
 */
package com.intuit.triton.fragments

import androidx.compose.runtime.Composable

import com.intuit.triton.R
import com.intuit.triton.compose.ui.ProcessingIndicatorComposable

@Composable
fun MessageAdapterProcessingIndicator(show: Boolean, holder: MessageAdapter.ProcessingIndicatorViewHolder) {

    ProcessingIndicatorComposable(
        R.raw.intuit_assist_lottie,
        show,
        holder.binding.processingIndicatorView.context.getString(R.string.processing_indicator_loading_text)
    )

}
