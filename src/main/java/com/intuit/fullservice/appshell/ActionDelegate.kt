/*
 * Routes widget actions to the injected listener whose key matches the action name. Only a String
 * "data" entry from eventData is forwarded, to that listener's onData; context and callback go
 * unused.
 */
package com.intuit.fullservice.appshell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import javax.inject.Inject
import timber.log.Timber

class ActionDelegate @Inject constructor(
    val listeners: Map<String, ActionListener>
) : IActionDelegate {

    override fun doAction(
        action: String,
        eventData: Map<String, Any>,
        context: Map<String, Any>,
        callback: ICompletionCallback<*>
    ) {
        // An unknown action, or a missing or non-String "data" entry, skips dispatch with nothing
        // logged.
        val listener = listeners[action]
        (eventData["data"] as? String)?.let { payload ->
            listener?.let {
                Timber.i("WidgetActionDelegate Matched Action: $action  payload: $payload")
                it.onData(payload)
            }
        }

    }
}
