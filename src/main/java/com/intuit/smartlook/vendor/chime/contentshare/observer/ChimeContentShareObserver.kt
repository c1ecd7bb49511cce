/*
 * Records that content sharing has begun and logs screen-share start and stop events. Setting the
 * shared session state to STARTED here is what lets ChimeContentSourceFrameProcessor pass on real
 * captured frames instead of placeholders.
 */
package com.intuit.smartlook.vendor.chime.contentshare.observer

import com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare.ContentShareObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare.ContentShareStatus
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.webrtc.IWebRTCScreenShareLogging
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareSessionState
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel

internal class ChimeContentShareObserver : ContentShareObserver {

    private val mContentShareLogging: IWebRTCScreenShareLogging by lazy { SmartlookLoggingModelSet.webRTCScreenshareLogging }

    override fun onContentShareStarted() {
        MeetingSessionModel.mChimeContentShareSessionState = ChimeContentShareSessionState.STARTED
        mContentShareLogging.logScreenshareStarted()
    }

    override fun onContentShareStopped(status: ContentShareStatus) {
        // The session state is left unchanged here and only the stop is logged.
        mContentShareLogging.logScreenshareStopped()
    }
}
