/*
 * Keeps a process-wide registry of app-data handlers and forwards each shell data request to every
 * registered handler that accepts it. register ignores duplicates. getData iterates a copy, so
 * handlers can register or unregister during dispatch.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler

object TTMAppDataDelegate : IAppDataDelegate {

    private val handlerList = mutableListOf<TTMobileShellAppDataHandler>()

    fun register(handler: TTMobileShellAppDataHandler) {
        if (!handlerList.contains(handler)) {
            handlerList.add(handler)
        }
    }

    fun unregister(handler: TTMobileShellAppDataHandler) {
        if (handlerList.contains(handler)) {
            handlerList.remove(handler)
        }
    }

    override fun getData(
        data: Map<String, Any>?,
        context: Map<String, Any>?,
        callback: ICompletionCallback<Any>?,
    ) {
        handlerList.toList().forEach {
            // Null data or context reach the check as empty maps, but the handler's getData still
            // receives the original nullable values.
            if (it.canHandleAppDataRequest(data.orEmpty(), context.orEmpty())) {
                // TODO: This might get passed down the line - after 1 handler takes it we should exit
                it.getData(data, context, callback)
            }
        }
    }
}
