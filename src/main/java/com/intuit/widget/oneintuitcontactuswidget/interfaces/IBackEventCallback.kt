package com.intuit.widget.oneintuitcontactuswidget.interfaces

/**
 * This interface provides a call back method to view controller to know about back button tap event and perform any necessary action.
 */
interface IBackEventCallback {

    /**
     * On back button tap handle the event based on the passed event identifier value.
     * @param event: Event identifier value.
     */
    fun onBackPressed(event: String)
}
