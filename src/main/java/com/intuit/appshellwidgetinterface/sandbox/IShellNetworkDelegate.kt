/*
 * Declares one getter that returns a NetworkInterceptor, or null.
 */
package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.network.NetworkInterceptor

interface IShellNetworkDelegate : IDelegate{
    fun getNELInterceptor(): NetworkInterceptor?
}
