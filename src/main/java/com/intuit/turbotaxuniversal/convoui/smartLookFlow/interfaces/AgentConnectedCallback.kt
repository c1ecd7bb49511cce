/*
 * Operations a connected agent session exposes: pausing, resuming with a mute state, muting,
 * cancelling and ending.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces

interface AgentConnectedCallback {
    fun pauseSession()
    fun resumeSession(isSessionMuted: Boolean)
    fun cancelCall()
    fun endSession()
    fun muteSession()
    fun unMuteSession()
}
