/*
 * Holds one shared Logger and the sandbox it writes to, so every caller of logger gets the same
 * instance and the same on/off state.
 */
package com.intuit.mobile.png.sdk.pushadapter.logging

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterContextDelegate

object LoggerProvider {

    var appSandbox: ISandbox? = null

    private val loggerImpl: Logger = Logger(appSandbox)

    val logger: LoggerInterface
        get() = loggerImpl

    fun enableLogging(appSandbox: ISandbox?) {
        this.appSandbox = appSandbox
        loggerImpl.sandbox = appSandbox
        // Without a context delegate the sandbox is still stored, but the logging flag is left as
        // it was.
        appSandbox?.contextDelegate?.let {
            this.appSandbox?.contextDelegate = PushAdapterContextDelegate(contextDelegate = it)
            loggerImpl.isLoggingEnabled = true
        }
    }

    fun disableLogging() {
        loggerImpl.isLoggingEnabled = false
    }
}
