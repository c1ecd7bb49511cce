package com.intuit.smartlook.core.view.meetingview.compose

// Default no-op click handler.
internal object MeetingControlsExpandedComposeViewOnVideoSettingsClick : Function0<Unit> {
    /**
     * Does nothing, so calling the video-settings handler before one is set has no effect.
     */
    override fun invoke() {
    }
}
