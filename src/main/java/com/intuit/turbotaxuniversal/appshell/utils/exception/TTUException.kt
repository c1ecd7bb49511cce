/*
 * Exception whose secondary constructor also writes an error log entry "TAG:msg", with nulls shown
 * as empty, through a logging delegate that defaults to the AppShell sandbox's delegate.
 */
package com.intuit.turbotaxuniversal.appshell.utils.exception

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell

class TTUException(msg: String?) : Exception(msg) {

    constructor(
        loggingDelegate: ILoggingDelegate = AppShell.getInstance().getAppSandbox().getLoggingDelegate(),
        TAG: String?,
        msg: String?
    ) : this(msg) {
        loggingDelegate.log(LogLevelType.error, "${TAG ?: ""}:${msg ?: ""}", mapOf())
    }

    /**
     * Prefixes the runtime class name, so a null message reads as "... null".
     */
    override val message: String?
        get() = this::class.java.toString() + " " + super.message
}
