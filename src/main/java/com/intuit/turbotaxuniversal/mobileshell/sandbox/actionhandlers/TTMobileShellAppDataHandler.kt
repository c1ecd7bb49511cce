/*
 * Lets a router check whether a handler accepts an app-data request from its data and context.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.actionhandlers

import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate

interface TTMobileShellAppDataHandler : IAppDataDelegate {
    fun canHandleAppDataRequest(data: Map<String, Any?>?, context: Map<String, Any?>?): Boolean
}
