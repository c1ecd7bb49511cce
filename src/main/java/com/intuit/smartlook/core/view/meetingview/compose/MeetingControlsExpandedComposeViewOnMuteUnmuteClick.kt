package com.intuit.smartlook.core.view.meetingview.compose

// Default no-op click handler.
internal object MeetingControlsExpandedComposeViewOnMuteUnmuteClick : Function0<Unit> {
    /**
     * Does nothing, so calling the mute/unmute handler before one is set has no effect.
     */
    override fun invoke() {
    }
}
