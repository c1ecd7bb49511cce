/*
 * Keeps a process-wide list of action handlers and forwards each non-null action to every
 * registered handler that claims it, in registration order.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.actionhandlers.TTMobileShellActionHandler

object TTMActionDelegate : IActionDelegate {
    private val handlerList = mutableListOf<TTMobileShellActionHandler>()

    fun register(handler: TTMobileShellActionHandler) {
        // Duplicates by equals are ignored, so a handler is never called twice for one action.
        if (!handlerList.contains(handler)) handlerList.add(handler)
    }

    fun unregister(handler: TTMobileShellActionHandler) {
        if (handlerList.contains(handler)) handlerList.remove(handler)
    }

    override fun doAction(
        action: String?,
        data: Map<String, Any>?,
        context: Map<String, Any>?,
        callback: ICompletionCallback<Any>?
    ) {
        action?.run {
            // Iterates over a copy so handlers can register or unregister during dispatch without
            // a ConcurrentModificationException.
            handlerList.toList().forEach { handler ->
                if (handler.canHandleActionRequest(this))
                    handler.doAction(this, data, context, callback)
            }
        }
    }
}
