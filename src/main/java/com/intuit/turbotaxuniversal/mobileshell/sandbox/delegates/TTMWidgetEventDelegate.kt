/*
 * Keeps a process-wide registry of widget event handlers and hands each named shell event to every
 * handler that claims it. Events with no name are dropped. Dispatch runs over a snapshot, so
 * handlers may change the registry while they are being called.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates

import com.intuit.appshellwidgetinterface.sandbox.IWidgetEventDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler

object TTMWidgetEventDelegate : IWidgetEventDelegate {

    private val handlerList = mutableListOf<TTMobileShellWidgetEventHandler>()

    fun register(handler: TTMobileShellWidgetEventHandler) {
        if (!handlerList.contains(handler)) {
            handlerList.add(handler)
        }
    }

    fun unregister(handler: TTMobileShellWidgetEventHandler) {
        if (handlerList.contains(handler)) {
            handlerList.remove(handler)
        }
    }

    override fun handleEvent(eventName: String?, eventData: Map<String, Any>?, context: Map<String, Any>?) {
        eventName?.let {
            handlerList.toList().forEach {
                // Handlers are chosen by event name only; eventData and context play no part in
                // the choice.
                if (it.canHandleActionRequest(eventName)) {
                    // TODO: This might get passed down the line - after 1 handler takes it we should exit
                    it.handleEvent(eventName, eventData, context)
                }
            }
        }
    }
}
