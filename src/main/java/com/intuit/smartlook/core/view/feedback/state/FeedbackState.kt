/*
 * Models the feedback sheet as a closed set of singleton states. Each state implements
 * IFeedbackStateConfig, so the view reads subtitle, chip colour or snackbar resources straight
 * from the current state. LIKED and DISLIKED supply matching subtitle and chip colour resources,
 * SUBMITTED supplies only a snackbar message, and INIT and DISMISS override none of these
 * properties.
 */
package com.intuit.smartlook.core.view.feedback.state

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.view.feedback.controller.IFeedbackStateConfig

sealed class FeedbackState : IFeedbackStateConfig {

    object INIT : FeedbackState() {
        /**
         * Each state's toString returns a fixed label rather than the default object name.
         */
        override fun toString() = "MEETING_FEEDBACK_INIT"
    }

    /**
     * These getters return resource IDs, not resolved strings or colours, so the view must resolve
     * them against its Context.
     */
    object LIKED : FeedbackState() {
        override val subtitleText: Int
            get() = R.string.feedback_bottomsheet_subtitle_positive

        override val feedbackChipsTextColor: Int
            get() = R.color.chip_text_color_green

        override val feedbackChipsBackgroundColor: Int
            get() = R.color.chip_selection_bg_green

        override val feedbackChipsStrokeColor: Int
            get() = R.color.chip_stroke_color_green

        override fun toString() = "MEETING_FEEDBACK_LIKED"
    }

    object DISLIKED : FeedbackState() {
        override val subtitleText: Int
            get() = R.string.feedback_bottomsheet_subtitle_negative

        override val feedbackChipsTextColor: Int
            get() = R.color.chip_text_color_red

        override val feedbackChipsBackgroundColor: Int
            get() = R.color.chip_selection_bg_red

        override val feedbackChipsStrokeColor: Int
            get() = R.color.chip_stroke_color_red

        override fun toString() = "MEETING_FEEDBACK_DISLIKED"
    }

    object SUBMITTED : FeedbackState() {
        override val snackbarText: Int
            get() = R.string.feedback_submit_success

        override fun toString() = "MEETING_FEEDBACK_SUBMITTED"
    }

    object DISMISS : FeedbackState() {
        override fun toString() = "MEETING_FEEDBACK_DISMISS"
    }
}
