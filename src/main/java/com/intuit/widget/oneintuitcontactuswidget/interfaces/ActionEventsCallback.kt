package com.intuit.widget.oneintuitcontactuswidget.interfaces

import java.util.HashMap

/**
 * This interface is implemented by calling app to perform generic actions.
 */
interface ActionEventsCallback {

    /**
     * This function is implemented by calling App to perform generic actions that can be triggered from the Widget.
     * @param event: This param expects identifier of an event to be performed.
     * @param initData: It is the data which is required as a input for performing the action.
     */
    fun performAction(event: String, initData: HashMap<String, Any>?)

}
