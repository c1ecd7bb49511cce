/*
 * Widget-event delegate that also reports whether it accepts an event, given that event's name.
 */
package com.intuit.turbotax.mobile.tto.shell.interfaces.handler

import com.intuit.appshellwidgetinterface.sandbox.IWidgetEventDelegate

interface TTMobileShellWidgetEventHandler : IWidgetEventDelegate {

    fun canHandleActionRequest(eventName: String): Boolean
}
