/*
 * Supplies ChatFragment with the chat id and the widget sandbox.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.intuit.appshellwidgetinterface.sandbox.ISandbox

interface ChatFragmentDataBridge {
    fun getAppointmentId():String?
    fun getSandbox(): ISandbox?
}
