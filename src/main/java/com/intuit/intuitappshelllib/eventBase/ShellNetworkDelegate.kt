/*
 * Supplies the shell's network delegate, whose only job is to return the shared NELInterceptor
 * object as its network interceptor.
 */
package com.intuit.intuitappshelllib.eventBase

import com.intuit.appshellwidgetinterface.network.NetworkInterceptor
import com.intuit.appshellwidgetinterface.sandbox.AbstractShellNetworkDelegate
import com.intuit.intuitappshelllib.network.NELInterceptor

internal class ShellNetworkDelegate() : AbstractShellNetworkDelegate() {
    override fun getNELInterceptor(): NetworkInterceptor {
        return NELInterceptor
    }
}
