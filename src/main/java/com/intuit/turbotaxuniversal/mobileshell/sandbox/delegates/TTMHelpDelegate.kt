/*
 * Forwards a non-null help payload to every listener in the set's iteration order. moreData is
 * ignored, and null data notifies no one.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates

import com.intuit.appshellwidgetinterface.sandbox.IHelpDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.ShellHelpListener

class TTMHelpDelegate(private val listeners: Set<ShellHelpListener>) : IHelpDelegate {
    override fun showHelp(data: Map<String, Any>?, moreData: Map<String, Any>?) {
        listeners.forEach {
            data?.let { data -> it.onDataReceived(data) }
        }
    }
}
