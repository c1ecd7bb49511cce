/*
 * Handles actions the host shell sends to this feature by logging the action name with either the
 * "data" entry or the whole event map.
 */
package com.intuit.android.datax.checklist.appshell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import timber.log.Timber

/**
 * IActionDelegate is triggered when appshell fires an action to TaskChecklist.
 *
 */
internal class ActionDelegate : IActionDelegate {

    override fun doAction(
        action: String,
        eventData: MutableMap<String, Any>,
        context: MutableMap<String, Any>,
        callback: ICompletionCallback<out Any>
    ) {
        if (eventData.containsKey("data")) {
            // The safe cast gives null for a non-String value, so such payloads are logged as
            // null.
            val payload = eventData["data"] as? String
            Timber.i("Action: $action  payload: $payload")
        } else {
            Timber.i("Action $action data: $eventData")
        }
    }

}
