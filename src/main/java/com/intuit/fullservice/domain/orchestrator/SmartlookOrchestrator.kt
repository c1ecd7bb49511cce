/*
 * Declares the contract for deciding whether the screen may be shared with an agent: the published
 * decisions and state, plus lifecycle and mode-switch calls.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.widget.smartlook.SmartLookManagerImpl
import kotlinx.coroutines.flow.StateFlow

interface SmartlookOrchestrator {
    val canShareWithAgent: StateFlow<Boolean>
    val screenShareState: StateFlow<SmartLookManagerImpl.ScreenShareState>
    val shouldShowPrivateData: StateFlow<Boolean>
    fun onInit()
    fun onDestroy()
    fun setScreenshareMode(canShareWithAgent: Boolean)
}
