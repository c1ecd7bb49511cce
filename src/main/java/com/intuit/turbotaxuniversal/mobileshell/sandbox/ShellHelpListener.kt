/*
 * Receives the help payloads that TTMHelpDelegate fans out to listeners.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox

interface ShellHelpListener {
    fun onDataReceived(data: Map<String, Any>)
}
