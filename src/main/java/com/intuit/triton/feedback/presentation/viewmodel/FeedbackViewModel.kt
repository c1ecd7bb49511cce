/*
 * Holds the state of a thumbs-up/thumbs-down feedback prompt as Compose snapshot state and reports
 * its lifecycle to an IFeedbackListener. The UI reads the public getters and calls the on*
 * handlers. Choosing a thumb records the feedback type, enables submit and swaps the title and
 * icons. Submitting sends the type with the typed text, then clear() restores the defaults.
 * onFeedbackShown must run before a dismiss is forwarded, since a dismissal only reaches the
 * listener while the state is Shown.
 */
package com.intuit.triton.feedback.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.intuit.triton.R
import com.intuit.triton.feedback.data.interfaces.IFeedbackListener
import com.intuit.triton.feedback.data.model.FeedbackEventType
import com.intuit.triton.feedback.data.model.FeedbackPayload
import com.intuit.triton.feedback.data.model.FeedbackType

internal class FeedbackViewModel(
    private val feedbackListener: IFeedbackListener
) : ViewModel() {

    /**
     * Null until a thumb is chosen, and onFeedbackSubmitted does nothing while it is null; clear()
     * leaves it unchanged.
     */
    private var feedbackType: FeedbackType? = null
    private val MAX_CHARACTER_LIMIT = 1000

    /**
     * Gates onFeedbackDismissed: only Shown lets a dismiss through, and clear() sets it back to
     * Initialized.
     */
    internal var _feedbackEventType: FeedbackEventType = FeedbackEventType.Initialized
        private set


    /**
     * Each property pairs a private mutableStateOf with a getter, so Compose recomposes on change
     * while only this class can write.
     */
    private val isSubmitEnabledState = mutableStateOf(false)
    var isSubmitEnabled: Boolean
        get() = isSubmitEnabledState.value
        private set(value) {
            isSubmitEnabledState.value = value
        }

    private val userEnteredFeedbackState = mutableStateOf("")
    var userEnteredFeedback: String
        get() = userEnteredFeedbackState.value
        private set(value) {
            userEnteredFeedbackState.value = value
        }

    private val titleResState = mutableStateOf(R.string.feedback_title_default)
    var titleRes: Int
        get() = titleResState.value
        private set(value) {
            titleResState.value = value
        }

    private val thumbsUpDrawableState = mutableStateOf(R.drawable.ic_triton_thumbs_up)
    var thumbsUpDrawable: Int
        get() = thumbsUpDrawableState.value
        private set(value) {
            thumbsUpDrawableState.value = value
        }

    private val thumbsDownDrawableState = mutableStateOf(R.drawable.ic_triton_thumbs_down)
    var thumbsDownDrawable: Int
        get() = thumbsDownDrawableState.value
        private set(value) {
            thumbsDownDrawableState.value = value
        }

    fun onUserFeedbackChanged(value: String) {
        // Truncates rather than rejects, so a 1,200-character paste keeps its first 1,000
        // characters.
        userEnteredFeedback = value.take(MAX_CHARACTER_LIMIT)
    }

    fun onThumbsUpClicked() {
        isSubmitEnabled = true
        feedbackType = FeedbackType.POSITIVE
        titleRes = R.string.feedback_title_thumbs_up
        // Both icons are set on every click, so switching from thumbs down to thumbs up also
        // deselects the other icon.
        thumbsUpDrawable = R.drawable.ic_triton_thumbs_up_selected
        thumbsDownDrawable = R.drawable.ic_triton_thumbs_down
    }

    fun onThumbsDownClicked() {
        isSubmitEnabled = true
        feedbackType = FeedbackType.NEGATIVE
        titleRes = R.string.feedback_title_thumbs_down
        thumbsUpDrawable = R.drawable.ic_triton_thumbs_up
        thumbsDownDrawable = R.drawable.ic_triton_thumbs_down_selected
    }

    fun onFeedbackSubmitted() {
        feedbackType?.let {
            feedbackListener.onFeedbackSubmitted(
                FeedbackPayload(it, userEnteredFeedback)
            )
            // Clearing after a submit resets the event type to Initialized, so a later dismiss is
            // not forwarded to the listener.
            clear()
        }
    }

    fun onFeedbackDismissed() {
        if (_feedbackEventType == FeedbackEventType.Shown) {
            clear()
            feedbackListener.onFeedbackDismissed()
        }
    }

    internal fun clear() {
        _feedbackEventType = FeedbackEventType.Initialized
        userEnteredFeedback = ""
        isSubmitEnabled = false
        titleRes = R.string.feedback_title_default
        thumbsUpDrawable = R.drawable.ic_triton_thumbs_up
        thumbsDownDrawable = R.drawable.ic_triton_thumbs_down
    }

    fun onFeedbackShown() {
        _feedbackEventType = FeedbackEventType.Shown
        feedbackListener.onFeedbackShown()
    }
}
