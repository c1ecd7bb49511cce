/*
 * App-data delegate that also decides, from the data and context maps, whether it accepts a
 * request.
 */
package com.intuit.turbotax.mobile.tto.shell.interfaces.handler

import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate

interface TTMobileShellAppDataHandler : IAppDataDelegate {

    fun canHandleAppDataRequest(data: Map<String, Any>, context: Map<String, Any>): Boolean
}
