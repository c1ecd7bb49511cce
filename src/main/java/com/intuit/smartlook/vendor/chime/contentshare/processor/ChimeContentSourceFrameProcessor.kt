/*
 * Acts as both the sink that receives captured screen frames and the source the content share
 * reads from, passing frames to registered sinks on its own handler thread. Each incoming frame is
 * retained and then handled on that thread. Its size is first recorded in MeetingSessionModel.
 * Then, depending on the shared session state and app state, either the frame itself or a
 * placeholder from ChimeContentSharePausedVideoFrameFactory goes to every sink. The observers
 * write that state, and deInit ends the thread.
 */
package com.intuit.smartlook.vendor.chime.contentshare.processor

import android.os.Handler
import android.os.HandlerThread

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoContentHint
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoFrame
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSink
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource
import com.amazonaws.services.chime.sdk.meetings.internal.utils.ConcurrentSet
import com.intuit.smartlook.foundation.model.SmartlookAppState
import com.intuit.smartlook.vendor.chime.contentshare.util.ChimeContentSharePausedVideoFrameFactory
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareFrameType
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareSessionState
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.intuit.smartlook.vendor.chime.observers.ChimeAnnotationDataMessageObserver

internal class ChimeContentSourceFrameProcessor : VideoSource, VideoSink {

    /**
     * Concurrent set, so sinks can be added or removed from other threads while frames are
     * delivered on the handler thread.
     */
    private val mSinks = ConcurrentSet.createConcurrentSet<VideoSink>()
    override val contentHint: VideoContentHint = VideoContentHint.None
    private val mPausedVideoFrameFactory = ChimeContentSharePausedVideoFrameFactory()

    private val TAG = "ChimeContentSourceFrameProcessor"
    private val mHandlerThread = HandlerThread(TAG)
    private val mHandler: Handler

    init {
        mHandlerThread.start()
        mHandler = Handler(mHandlerThread.looper)
    }

    override fun addVideoSink(sink: VideoSink) {
        mSinks.add(sink)
    }

    override fun removeVideoSink(sink: VideoSink) {
        mSinks.remove(sink)
    }

    override fun onVideoFrameReceived(frame: VideoFrame) {
        // The retain is needed because the frame is used later on the handler thread. It is
        // balanced by the release inside the posted block, or by the release below if posting
        // fails.
        frame.retain()
        val posted = mHandler.post {
            checkAndUpdateDimens(frame)
            // While not actively sharing, forward a placeholder frame instead of the captured one
            if (MeetingSessionModel.mChimeContentShareSessionState != ChimeContentShareSessionState.STARTED && MeetingSessionModel.mChimeContentShareSessionState != ChimeContentShareSessionState.RESUMED || MeetingSessionModel.mChimeContentShareAppState != SmartlookAppState.STARTED) {
                var type: ChimeContentShareFrameType = ChimeContentShareFrameType.NORMAL
                if (MeetingSessionModel.mChimeContentShareAppState == SmartlookAppState.STOPPED) {
                    type = ChimeContentShareFrameType.BACKGROUND
                } else if (MeetingSessionModel.mChimeContentShareSessionState == ChimeContentShareSessionState.PAUSED) {
                    type = ChimeContentShareFrameType.PAUSED
                }
                // The placeholder reuses the captured frame's timestamp. If it is null, nothing is
                // sent for this frame.
                val videoFrame: VideoFrame? = mPausedVideoFrameFactory.getVideoFrame(type, frame.timestampNs)
                videoFrame?.let { sink ->
                    mSinks.forEach {
                        it.onVideoFrameReceived(sink)
                    }
                }
            } else {
                mSinks.forEach {
                    it.onVideoFrameReceived(frame)
                }
            }
            frame.release()
        }
        // Post returns false once the looper has quit, for example after deInit, so the frame is
        // released here.
        if (!posted) frame.release()
    }

    private fun checkAndUpdateDimens(frame: VideoFrame) {
        // This runs only when the size changes, for example a 720x1280 frame after 1280x720 ones.
        // The screen size is then sent and both placeholder frames are rebuilt at the new size.
        if (MeetingSessionModel.mContentShareFrameWidth != frame.width || MeetingSessionModel.mContentShareFrameHeight != frame.height) {
            MeetingSessionModel.mContentShareFrameHeight = frame.height
            MeetingSessionModel.mContentShareFrameWidth = frame.width
            MeetingSessionModel.mContentShareFrameRotatedHeight = frame.rotatedHeight
            MeetingSessionModel.mContentShareFrameRotatedWidth = frame.rotatedWidth
            ChimeAnnotationDataMessageObserver.sendScreenSizeDataMessage()
            mPausedVideoFrameFactory.updatePausedFrame(frame.timestampNs)
            mPausedVideoFrameFactory.updateBackgroundFrame(frame.timestampNs)
        }
    }

    fun deInit() {
        // Ends the handler thread.
        mHandler.looper.quit()
    }

}
