/*
 * Shell widget event handler that also reports whether the mobile shell is ready, as a StateFlow
 * or as a snapshot.
 */
package com.intuit.turbotax.mobile.tto.shell.interfaces

import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler
import kotlinx.coroutines.flow.StateFlow

interface ShellEventRepositoryInterface : TTMobileShellWidgetEventHandler {
    fun isMobileShellReadyFlow(): StateFlow<Boolean>
    fun isMobileShellReady(): Boolean
}
