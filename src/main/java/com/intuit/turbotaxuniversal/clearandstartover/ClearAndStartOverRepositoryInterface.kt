package com.intuit.turbotaxuniversal.clearandstartover

import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementInterface
import kotlinx.coroutines.flow.SharedFlow

/**
 * Represents a repository that handles clear and start over events.
 */
interface ClearAndStartOverRepositoryInterface : FeatureEnablementInterface {
    /**
     * Events arrive in order STARTED, then either CANCELLED or COMPLETED.
     */
    enum class Event {
        /**
         * Event for when the widget is about to start. This should be used to make the UI visible.
         */
        STARTED,
        /**
         * Event for when the user either hits back or cancels the widget, or the widget otherwise cancels.
         * The component should collapse the widget.
         */
        CANCELLED,
        /**
         * Event for when the user finished the widget. The session has ended. Any UI should be
         * collapsed.
         */
        COMPLETED
    }
    /**
     * Consumers should collect this flow while the widget can be shown, since events may not be
     * replayed to late collectors.
     */
    val eventFlow: SharedFlow<Event>

    /**
     * Called when the Clear and Start Over widget starts. Emits the [Event.STARTED] event through [eventFlow].
     */
    fun onWidgetStarted()

    /**
     * Called when the Clear and Start Over dialog is dismissed (emits the [Event.CANCELLED] event through [eventFlow]).
     */
    fun onClearAndStartOverDismissed()
}
