package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError

/**
 * Single-method delegate that receives an AppShellError through subscriptionExpired.
 */
interface IErrorDelegate: IDelegate {
    /**
     * This delegate will be used to minimize the impact on the widget due to complete failure in
     * talking with app shell.
     *
     * This delegate will be registered in the widget delegate object
     * @param appShellError [AppShellError]
     */
    fun subscriptionExpired(appShellError: AppShellError)
}
