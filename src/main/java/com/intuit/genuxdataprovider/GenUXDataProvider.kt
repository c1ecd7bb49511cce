/*
 * Holds the host sandbox that the whole library shares; initializeLib must run first, because the
 * summary classes read hostAppSandBox and fail while it is unset.
 */
package com.intuit.genuxdataprovider

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.intuitappshelllib.AppSandbox

object GenUXDataProvider {

    internal lateinit var hostAppSandBox: AppSandbox
    const val LOGGING_IDENTIFIER = "networkServiceTag"

    @JvmStatic
    fun initializeLib(
        appSandbox: ISandbox
    ) {
        hostAppSandBox = AppSandbox(appSandbox)
        hostAppSandBox.setSource(SandboxSource.WIDGET)
    }
}
