/*
 * Abstract base for error delegates; subclasses must implement subscriptionExpired, which receives
 * the AppShellError.
 */
package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError

abstract class AbstractErrorDelegate: BaseDelegate<AbstractErrorDelegate>(), IErrorDelegate {
    abstract override fun subscriptionExpired(appShellError: AppShellError)
}
