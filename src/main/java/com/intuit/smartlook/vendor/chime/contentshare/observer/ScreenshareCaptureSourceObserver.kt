/*
 * Reacts to the screen-capture source's lifecycle by starting the Chime content share, and handles
 * annotation data messages and failure reporting. When capture starts, the capture source is wired
 * to the frame processor, content sharing is started and annotation messages are subscribed to. On
 * stop or failure, that subscription is removed, and a failure also stops the source and sends a
 * beacon.
 */
package com.intuit.smartlook.vendor.chime.contentshare.observer

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CaptureSourceError
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CaptureSourceObserver
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.screenshare.IScreenShareBeacons
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.webrtc.IWebRTCScreenShareLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.vendor.chime.contentshare.ChimeContentShareSource
import com.intuit.smartlook.vendor.chime.contentshare.processor.ChimeContentSourceFrameProcessor
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareSessionState
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.intuit.smartlook.vendor.chime.observers.ChimeAnnotationDataMessageObserver

internal class ScreenshareCaptureSourceObserver(private val mChimeScreenshareSource: ChimeContentShareSource?, private val mFrameProcessor: ChimeContentSourceFrameProcessor?) : CaptureSourceObserver {

    private val mAnnotationDataMessageObserver = ChimeAnnotationDataMessageObserver()
    private val mContentShareLogging: IWebRTCScreenShareLogging by lazy { SmartlookLoggingModelSet.webRTCScreenshareLogging }
    val mBeaconing: IScreenShareBeacons by lazy { SmartlookBeaconingModelSet.getScreenShareBeacons() }

    override fun onCaptureStarted() {
        ConsoleLogUtil.log("WebRTCScreenshareFlow", "onCaptureStarted")
        mContentShareLogging.logCaptureStarted()
        // With no source supplied, capture start is only logged and no content share begins.
        mChimeScreenshareSource?.let {
            ConsoleLogUtil.log("WebRTCScreenshareFlow", "Intimate audioVideo ")
            // Captured frames go through the frame processor, which can swap in placeholder frames
            // before they are shared.
            it.videoSource = mFrameProcessor
            MeetingSessionModel.audioVideo.startContentShare(it)
            // STARTING makes the frame processor send placeholders until onContentShareStarted
            // sets STARTED.
            MeetingSessionModel.mChimeContentShareSessionState = ChimeContentShareSessionState.STARTING
            addContentShareDataMessageObserver()
        }
    }

    override fun onCaptureStopped() {
        ConsoleLogUtil.log("WebRTCScreenshareFlow", "onCaptureStopped")
        mContentShareLogging.logCaptureStopped()
        removeContentShareDataMessageObserver()
    }

    override fun onCaptureFailed(error: CaptureSourceError) {
        ConsoleLogUtil.log("WebRTCScreenshareFlow", "OnCaptureFailed")
        // FAILED also keeps the frame processor sending placeholder frames rather than captured
        // ones.
        MeetingSessionModel.mChimeContentShareSessionState = ChimeContentShareSessionState.FAILED
        mContentShareLogging.logCaptureFailed(error.name)
        mChimeScreenshareSource?.stop()
        removeContentShareDataMessageObserver()
        mBeaconing.beaconScreenShareFailed(error.name, SmartlookConfiguration.getScreenShareConversationId())
    }

    private fun addContentShareDataMessageObserver() {
        MeetingSessionModel.audioVideo.addRealtimeDataMessageObserver("screenshare_annotation", mAnnotationDataMessageObserver)
    }

    private fun removeContentShareDataMessageObserver() {
        // Removal is by topic alone, so it must use the same topic string as
        // addContentShareDataMessageObserver.
        MeetingSessionModel.audioVideo.removeRealtimeDataMessageObserverFromTopic("screenshare_annotation")
    }

}
