package com.intuit.turbotax.mobile.tto.shell.interfaces

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback

/**
 * Kept for callers that dispatch by event name; new code implements onAction with a typed Action.
 */
@Deprecated("Use ShellActionListener instead")
interface ShellActionEventListener {
    /**
     * Listener for actions dispatched from the Shell UI.
     * @param eventName The name of the action event.
     * @param eventData The data associated with the action event.
     */
    fun onActionEvent(eventName: String, eventData: Any?, callback: ICompletionCallback<Any>?)
}
