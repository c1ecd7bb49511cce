package com.intuit.smartlook.vendor.chime.contentshare

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection

import com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare.ContentShareSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CaptureSourceObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultScreenCaptureSource
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.model.SmartlookAppState
import com.intuit.smartlook.vendor.chime.contentshare.processor.ChimeContentSourceFrameProcessor
import com.intuit.smartlook.vendor.chime.contentshare.service.ScreenCaptureService
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareSessionState
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel

import java.lang.ref.WeakReference

/**
 * Content share source for chime sdk used to handle all the content share related operations
 */
internal class ChimeContentShareSource(
    private val screenCaptureSource: DefaultScreenCaptureSource,
    context: Context,
    private val frameProcessor: ChimeContentSourceFrameProcessor?
) :
    ContentShareSource() {

    /**
     * Set by the session manager after construction; while null, stop() skips unbinding.
     */
    var screenCaptureServiceConnection: ServiceConnection? = null

    /**
     * Weak, so stop() skips stopping and unbinding the service once the context is gone.
     */
    private val mContext = WeakReference(context)

    /**
     * Add the frame processor as VideoSink and start Screen Capture Source too!
     */
    fun start() {
        // With no frame processor, capture starts with no video sink attached.
        frameProcessor?.let {
            screenCaptureSource.addVideoSink(it)
        }
        screenCaptureSource.start()
    }

    /**
     * Stop Screen Capture Source, stop and unbind the capture service, then release
     */
    fun stop(isBound: Boolean = false) {
        // Set to STOPPED first, then release() overwrites it with NOT_STARTED.
        MeetingSessionModel.mChimeContentShareSessionState =
            ChimeContentShareSessionState.STOPPED

        screenCaptureSource.stop()

        try {
            // Without a context the service calls are skipped; release still runs below.
            val context = mContext.get()
            context?.apply {
                // Stopping screen capture service
                stopService(Intent(this, ScreenCaptureService::class.java))

                // Verifying if we need to unbind service
                screenCaptureServiceConnection?.apply {
                    // Unbinding a connection that was never bound throws IllegalArgumentException,
                    // hence the flag and the catch below.
                    if (isBound) {
                        ConsoleLogUtil.log(
                            "WebRTCScreenshareFlow",
                            "UnBind service"
                        )
                        unbindService(this)
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // Only logged; release still runs afterwards.
            ConsoleLogUtil.log("WebRTCScreenshareFlow", "Service Not registered")
        }

        // Runs after the service is stopped, and resets the shared state to NOT_STARTED.
        release()
    }

    /**
     * Resume [ChimeContentShareSource]
     */
    fun resume() {
        // Only updates the shared state flag; capture itself is not touched.
        MeetingSessionModel.mChimeContentShareSessionState =
            ChimeContentShareSessionState.RESUMED
    }

    /**
     * Pause [ChimeContentShareSource]
     */
    fun pause() {
        MeetingSessionModel.mChimeContentShareSessionState =
            ChimeContentShareSessionState.PAUSED
    }

    /**
     * Mark the app as stopped for the content share
     */
    fun onAppBackground() {
        // App state is tracked apart from the session state, so backgrounding does not change
        // isScreenshareActive.
        MeetingSessionModel.mChimeContentShareAppState = SmartlookAppState.STOPPED
    }

    /**
     * Mark the app as started for the content share
     */
    fun onAppForeground() {
        MeetingSessionModel.mChimeContentShareAppState = SmartlookAppState.STARTED
    }

    /**
     * Checks whether screenshare sessions active media flow or not
     * @return flag for active screenshare media flow
     */
    fun isScreenshareActive() =
        MeetingSessionModel.mChimeContentShareSessionState ==
                ChimeContentShareSessionState.STARTED || MeetingSessionModel.mChimeContentShareSessionState ==
                ChimeContentShareSessionState.RESUMED

    /**
     * Checks whether screenshare session is active or paused
     * @return flag for active or paused screenshare session flow
     */
    fun isScreenshareSessionActive() =
        isScreenshareActive() || MeetingSessionModel.mChimeContentShareSessionState ==
                ChimeContentShareSessionState.PAUSED

    /**
     * Checks whether screenshare session is not started, stopped or failed
     * @return flag for inactive screenshare session
     */
    fun isScreenshareSessionNotActive() =
        MeetingSessionModel.mChimeContentShareSessionState ==
                ChimeContentShareSessionState.NOT_STARTED || MeetingSessionModel.mChimeContentShareSessionState ==
                ChimeContentShareSessionState.STOPPED || MeetingSessionModel.mChimeContentShareSessionState ==
                ChimeContentShareSessionState.FAILED


    /**
     * Clean up [ChimeContentShareSource]
     */
    private fun release() {
        // The capture source cannot be restarted after this; a new session builds a new one.
        screenCaptureSource.release()
        MeetingSessionModel.mChimeContentShareSessionState =
            ChimeContentShareSessionState.NOT_STARTED
    }

    /**
     * Add an observer to track the status of the source.
     * @param screenCaptureSourceObserver [CaptureSourceObserver] to be added
     */
    fun addObserver(screenCaptureSourceObserver: CaptureSourceObserver?) =
        screenCaptureSourceObserver?.let {
            // Null observers are ignored, and the call then returns null.
            screenCaptureSource.addCaptureSourceObserver(it)
        }

    /**
     * Remove an observer which was added before
     * @param screenCaptureSourceObserver [CaptureSourceObserver] to be removed
     */
    fun removeObserver(screenCaptureSourceObserver: CaptureSourceObserver?) =
        screenCaptureSourceObserver?.let {
            screenCaptureSource.removeCaptureSourceObserver(it)
        }
}
