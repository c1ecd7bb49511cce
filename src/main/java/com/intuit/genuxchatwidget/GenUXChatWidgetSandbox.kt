/*
 * Sets up the widget's shared sandbox: initializeLib wraps the host ISandbox in an AppSandbox,
 * marks it as a widget source and passes it to GenericDataLayer.
 */
package com.intuit.genuxchatwidget

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.genericDataLayer.GenericDataLayer
import com.intuit.intuitappshelllib.AppSandbox

object GenUXChatWidgetSandbox {
    /**
     * Reading this before initializeLib has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var genUXChatWidgetSandbox: AppSandbox

    @JvmStatic
    fun initializeLib(appSandbox: ISandbox) {
        genUXChatWidgetSandbox = AppSandbox(appSandbox)
        genUXChatWidgetSandbox.setSource(SandboxSource.WIDGET)
        GenericDataLayer.initializeLib(appSandbox = genUXChatWidgetSandbox)
    }
}
