/*
 * Action delegate that also reports whether it accepts a given action name.
 */
package com.intuit.turbotax.mobile.tto.shell.interfaces.handler

import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate

interface TTMobileShellActionHandler : IActionDelegate {

    fun canHandleActionRequest(actionName: String): Boolean
}
