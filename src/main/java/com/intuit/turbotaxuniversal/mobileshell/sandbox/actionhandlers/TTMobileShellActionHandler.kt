/*
 * Lets a router ask a handler whether it accepts an action name before dispatching.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.actionhandlers

import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate

interface TTMobileShellActionHandler: IActionDelegate {
    fun canHandleActionRequest(actionName: String): Boolean
}
