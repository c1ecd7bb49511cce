/*
 * Abstract base requiring subclasses to provide the NetworkInterceptor returned by
 * getNELInterceptor.
 */
package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.network.NetworkInterceptor

abstract class AbstractShellNetworkDelegate() : BaseDelegate<AbstractShellNetworkDelegate>(), IShellNetworkDelegate {

    abstract override fun getNELInterceptor(): NetworkInterceptor
}
