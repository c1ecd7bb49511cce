/*
 * Holds the library-wide AppSandbox; initializeLib must run first, since reading the lateinit
 * hostAppSandBox before that throws.
 */
package com.intuit.genuxui

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.intuitappshelllib.AppSandbox

object GenUXUISandbox {

    internal lateinit var hostAppSandBox: AppSandbox;
    @JvmStatic
    fun initializeLib(appSandbox: ISandbox) {
        hostAppSandBox = AppSandbox(appSandbox);
        // Tags the wrapped sandbox with the widget source.
        hostAppSandBox.setSource(SandboxSource.WIDGET);
    }
}
