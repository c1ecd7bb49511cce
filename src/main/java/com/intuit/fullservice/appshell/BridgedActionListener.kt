/*
 * Contract for bridged action handlers: an optional payload string, an optional completion
 * callback and an optional context that defaults to null.
 */
package com.intuit.fullservice.appshell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback

interface BridgedActionListener {
    fun onAction (
        payloadString: String?,
        callback: ICompletionCallback<Any?>?,
        context: Map<String, Any?>? = null
    )
}
