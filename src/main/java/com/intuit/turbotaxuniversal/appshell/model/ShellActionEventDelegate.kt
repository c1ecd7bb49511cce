/*
 * Declares how a listener for shell action events is registered and later unregistered.
 */
package com.intuit.turbotaxuniversal.appshell.model

import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionEventListener

interface ShellActionEventDelegate {
    fun registerActionEventListener(listener: ShellActionEventListener)
    fun unregisterActionEventListener(listener: ShellActionEventListener)
}
