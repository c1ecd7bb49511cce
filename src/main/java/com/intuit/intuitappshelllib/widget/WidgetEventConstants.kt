package com.intuit.intuitappshelllib.widget

/**
 * Various events against each widget. These will be notified against listeners
 */
object WidgetEventConstants {
    /**
     * Constants for the start of a widget wait.
     */
    const val WIDGET_WAIT_START = "waitStart"

    /**
     * Constants for the end of a widget wait.
     */
    const val WIDGET_WAIT_FINISH = "waitFinish"

    /**
     * Constants for help message widget id
     */
    const val HELP_MESSAGE_WIDGET_ID = "help-message-widget-id"

    /**
     * Constants for help message of data type
     */
    const val HELP_MESSAGE_DATA = "help-message-data"
    /**
     * This is a numeric id, unlike the string keys around it.
     */
    const val ABTESTING_EXPERIMENT_ID = 4278
    /**
     * Key under which the lifecycle event name (done, cancel or error) is carried.
     */
    const val WIDGET_LIFECYCLE_EVENT_NAME = "widget-lifecycle-event-name"

    /**
     * Constants for the widget id of a lifecycle event
     */
    const val WIDGET_LIFECYCLE_EVENT_WIDGET_ID = "widget-lifecycle-widget_id"

    /**
     * Constants for widget done
     */
    const val WIDGET_DONE = "done"

    /**
     * Constants for widget cancel
     */
    const val WIDGET_CANCEL = "cancel"

    /**
     * Constants for widget error
     */
    const val WIDGET_ERROR = "error"

    /**
     * Event Constants
     */
    const val HELP_MESSAGE_BROADCAST = "help-message-broadcast"
    /**
     * Broadcast name used with the widget lifecycle keys; the help message broadcast uses the help
     * message keys.
     */
    const val WIDGET_LIFECYCLE_EVENT_BROADCAST = "widget-lifecycle-event-broadcast"
}
