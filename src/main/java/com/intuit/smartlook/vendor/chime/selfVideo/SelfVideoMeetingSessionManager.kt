/*
 * Runs the local camera video for a Chime meeting through one shared manager, created on first use
 * and implementing IVideoAdapter. init builds a camera capture source plus a blur and a
 * replacement frame processor from the factories held in MeetingSessionModel. onBackgroundChanged
 * then sends camera frames either straight to the meeting's local video or through one of those
 * processors. release stops and clears all three, so init has to run again before the start and
 * background methods do anything with them, since they skip null fields.
 */
package com.intuit.smartlook.vendor.chime.selfVideo

import android.graphics.Bitmap
import android.view.View
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundreplacement.BackgroundReplacementVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultCameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.vendor.chime.selfvideo.IChimeSelfVideoLogging
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundType
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.intuit.smartlook.vendor.chime.selfVideo.util.SelfVideoBackgroundUtil

class SelfVideoMeetingSessionManager : IVideoAdapter {

    companion object {
        private var sInstance: IVideoAdapter? = null
        /**
         * Double-checked creation: the outer check avoids locking once the instance exists, and
         * the inner check stops two threads that both passed the outer one from each building a
         * manager.
         */
        fun getInstance(): IVideoAdapter {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = SelfVideoMeetingSessionManager()
                    }
                }
            }
            return sInstance!!
        }
    }

    private val mSelfVideoLogging: IChimeSelfVideoLogging by lazy {
        SmartlookLoggingModelSet.chimeSelfVideoLogging
    }

    private var mCameraCaptureSource: DefaultCameraCaptureSource? = null
    private var mBackgroundBlurVideoFrameProcessor: BackgroundBlurVideoFrameProcessor? = null
    private var mBackgroundReplacementVideoFrameProcessor: BackgroundReplacementVideoFrameProcessor? = null

    override fun removePreviousBackgroundConfig() {
        super.removePreviousBackgroundConfig()
    }

    override fun init() {
        // Without an app context the fields stay null, so the camera and background calls below
        // silently do nothing, while stopLocalVideo still reaches the meeting.
        val context = SmartlookInfo.context ?: return

        mCameraCaptureSource = DefaultCameraCaptureSource(context, MeetingSessionModel.mLogger, MeetingSessionModel.mSurfaceTextureCaptureSourceFactory)
        mBackgroundBlurVideoFrameProcessor = BackgroundBlurVideoFrameProcessor(MeetingSessionModel.mLogger, MeetingSessionModel.mEglCoreFactory, context, BackgroundBlurConfiguration(12.5F))
        // The replacement processor starts with no image; onBackgroundChanged loads the chosen one
        // for CUSTOM.
        mBackgroundReplacementVideoFrameProcessor = BackgroundReplacementVideoFrameProcessor(MeetingSessionModel.mLogger, MeetingSessionModel.mEglCoreFactory, context, null)

        mSelfVideoLogging.logInitSelfVideoManager("MEETING")
    }

    override fun startLocalVideo() {
        mSelfVideoLogging.logStartLocalVideo("MEETING")
        // This only begins capture; frames reach the meeting once onBackgroundChanged passes the
        // source or a processor to startLocalVideo.
        mCameraCaptureSource?.start()
    }

    override fun stopLocalVideo() {
        MeetingSessionModel.audioVideo.stopLocalVideo()
        mCameraCaptureSource?.stop()
    }

    override fun onBackgroundChanged(selfVideoBackGroundType: SelfVideoBackGroundType, selectedBackground: String?, selectedBackgroundBitmap: Bitmap?, isBackCameraTurnedOn: Boolean) {
        // Always resets to the front camera first. For example, if the back camera is active and
        // isBackCameraTurnedOn is true, it switches to front here, then handleCameraSwitch
        // switches back, leaving the back camera running with no background effect.
        toggleToFrontCamera()

        //if back camera is turned on we should handle the switch camera and return without
        // changing background options
        if (isBackCameraTurnedOn) {
            handleCameraSwitch()
            return
        }

        when (selfVideoBackGroundType) {
            SelfVideoBackGroundType.NONE -> {
                mCameraCaptureSource?.let { MeetingSessionModel.audioVideo.startLocalVideo(it) }
            }

            SelfVideoBackGroundType.BLUR -> {
                mBackgroundBlurVideoFrameProcessor?.let { videoFrameProcessor ->
                    mCameraCaptureSource?.addVideoSink(videoFrameProcessor)
                    MeetingSessionModel.audioVideo.startLocalVideo(videoFrameProcessor)

                }
            }

            SelfVideoBackGroundType.CUSTOM -> {
                mBackgroundReplacementVideoFrameProcessor?.let { videoFrameProcessor ->
                    mCameraCaptureSource?.addVideoSink(videoFrameProcessor)
                    MeetingSessionModel.audioVideo.startLocalVideo(videoFrameProcessor)
                    // The image is loaded only when an app context is set, although the context
                    // itself is not passed on.
                    SmartlookInfo.context?.let {
                        SelfVideoBackgroundUtil.loadBackgroundReplacementVideoFrameProcessorWithImage(
                            videoFrameProcessor,
                            backgroundBitmap = selectedBackgroundBitmap,
                            backgroundImage = selectedBackground
                        )
                    }
                }
            }

            else -> {}
        }
    }

    override fun bindSelfVideoView(view: View, titleId: Int?) {
        // A null titleId binds nothing; a view that is not a VideoRenderView throws
        // ClassCastException on the cast.
        titleId?.let { MeetingSessionModel.audioVideo.bindVideoView(view as VideoRenderView, it) }

    }

    override fun unBindSelfVideoView(titleId: Int?) {
        titleId?.let { MeetingSessionModel.audioVideo.unbindVideoView(it) }
    }

    /**
     * Capture stops before the processors it feeds are released, and the nulled fields make later
     * calls no-ops until init runs again.
     */
    override fun release() {
        mCameraCaptureSource?.stop()
        mBackgroundBlurVideoFrameProcessor?.release()
        mBackgroundReplacementVideoFrameProcessor?.release()
        mCameraCaptureSource = null
        mBackgroundBlurVideoFrameProcessor = null
        mBackgroundReplacementVideoFrameProcessor = null
        MeetingSessionModel.audioVideo.stopLocalVideo()
        mSelfVideoLogging.logStopLocalVideo("MEETING")
    }

    private fun handleCameraSwitch() {
        mCameraCaptureSource?.let { MeetingSessionModel.audioVideo.startLocalVideo(it) }
        mCameraCaptureSource?.switchCamera()
    }

    private fun toggleToFrontCamera() {
        // A null source or device makes the comparison false, so no switch happens.
        if (mCameraCaptureSource?.device?.type === MediaDeviceType.VIDEO_BACK_CAMERA) {
            mCameraCaptureSource?.switchCamera()
        }
    }
}
