/*
 * Contract for a screen-share manager: init and deInit bracket its use, StateFlows expose
 * initialization and share state, and setScreenShareEnabled takes an optional callback that
 * defaults to null.
 */
package com.intuit.fullservice.widget.smartlook

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import kotlinx.coroutines.flow.StateFlow

interface SmartLookManager {
    fun init()
    fun deInit()

    val isInitialized: StateFlow<Boolean>
    val screenShareState: StateFlow<SmartLookManagerImpl.ScreenShareState>

    fun setScreenShareEnabled(
        enabled: Boolean,
        callback: ICompletionCallback<Any?>? = null,
    )

    fun isScreenShareActive(): Boolean

    fun isSessionActive(): Boolean
}
