/*
 * Splits setup into two calls: one taking a logging delegate before authentication, and one taking
 * a context delegate after it.
 */
package com.intuit.smartlook.analytics.logging.interfaces

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate

interface ISmartlookLoggingInit {
    fun preAuthInit(loggingDelegate: ILoggingDelegate)
    fun postAuthInit(contextDelegate: IContextDelegate)
}
