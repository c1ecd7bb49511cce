/*
 * Process-wide registry that implements the app shell IActionDelegate. Handlers register and
 * unregister themselves, and each incoming action is offered to every registered handler in
 * registration order. A handler runs the action only if its canHandleActionRequest returns true.
 */
package com.intuit.turbotax.mobile.tto.shell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler

object TTMActionDelegate : IActionDelegate {
    /**
     * Holds each handler at most once, compared with equals.
     */
    private val handlerList = mutableListOf<TTMobileShellActionHandler>()

    fun register(handler: TTMobileShellActionHandler) {
        if (!handlerList.contains(handler)) {
            handlerList.add(handler)
        }
    }

    fun unregister(handler: TTMobileShellActionHandler) {
        if (handlerList.contains(handler)) {
            handlerList.remove(handler)
        }
    }

    override fun doAction(action: String, data: Map<String, Any>, context: Map<String, Any>?, callback: ICompletionCallback<Any>?) {
        // Iterate over a copy so handlers may register or unregister while handling
        handlerList.toList().forEach { handler ->
            if (handler.canHandleActionRequest(action)) {
                // Every accepting handler is called with the same callback, so one action can run
                // in more than one handler.
                handler.doAction(action, data, context, callback)
            }
        }
    }
}
