/*
 * Runs a local camera preview whose frames go either straight from a camera capture source to a
 * texture render view, or through a blur or background-replacement frame processor that then feeds
 * the view. init builds one EGL core factory and shares it with the capture source, both
 * processors and the bound view, so init must run before bindSelfVideoView. onBackgroundChanged
 * only adds sinks, so earlier wiring stays in place unless removePreviousBackgroundConfig runs
 * first. release tears down every link and object, and the companion hands out one lazily created
 * instance.
 */
package com.intuit.smartlook.vendor.chime.selfVideo

import android.graphics.Bitmap
import android.view.View

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultCameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultSurfaceTextureCaptureSourceFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.TextureRenderView
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.vendor.chime.selfvideo.IChimeSelfVideoLogging
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundType
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.intuit.smartlook.vendor.chime.selfVideo.processor.SmartlookPreviewBackgroundBlurVideoFrameProcessor
import com.intuit.smartlook.vendor.chime.selfVideo.processor.SmartlookPreviewBackgroundReplacementVideoFrameProcessor
import com.intuit.smartlook.vendor.chime.selfVideo.util.SelfVideoBackgroundUtil

class SelfVideoMeetingPreviewSessionManager : IVideoAdapter {

    private val mSelfVideoLogging: IChimeSelfVideoLogging by lazy { SmartlookLoggingModelSet.chimeSelfVideoLogging }
    private var mDefaultCameraCaptureSource: DefaultCameraCaptureSource? = null
    private var mFrontBlurFrameProcessor: SmartlookPreviewBackgroundBlurVideoFrameProcessor? = null
    private var mFrontReplacementFrameProcessor: SmartlookPreviewBackgroundReplacementVideoFrameProcessor? = null
    /**
     * Assigned only in init, so calling bindSelfVideoView before init throws
     * UninitializedPropertyAccessException when this is read.
     */
    lateinit var mEglCoreFactory: EglCoreFactory
    private var mTextureRenderView: TextureRenderView? = null

    override fun bindSelfVideoView(view: View, titleId: Int?) {
        (view as TextureRenderView).apply {
            mTextureRenderView = this
            // Uses the same factory as the capture source and processors, which init creates
            // before anything else.
            init(mEglCoreFactory)
        }
    }

    override fun unBindSelfVideoView(titleId: Int?) {
        mTextureRenderView?.release()
        // Once cleared, every later mTextureRenderView?. call skips the view, so frames reach no
        // display until a view is bound again.
        mTextureRenderView = null
    }

    override fun onBackgroundChanged(
            selfVideoBackGroundType: SelfVideoBackGroundType,
            selectedBackground: String?,
            selectedBackgroundBitmap: Bitmap?,
            isBackCameraTurnedOn: Boolean
    ) {
        // Always returns to the front camera first. If the back camera was active and
        // isBackCameraTurnedOn is true, the camera switches to the front here, then
        // handleCameraSwitch switches it back, and the background type is ignored.
        toggleToFrontCamera()
        if (isBackCameraTurnedOn) {
            handleCameraSwitch()
        } else {
            when (selfVideoBackGroundType) {
                SelfVideoBackGroundType.BLUR -> {
                    // Builds camera -> blur processor -> view. The processor gets its output sink
                    // before the camera is attached to it.
                    mFrontBlurFrameProcessor?.apply {
                        mTextureRenderView?.let { addVideoSink(it) }
                        mDefaultCameraCaptureSource?.addVideoSink(this)
                        mTextureRenderView?.setMirror(true)
                    }
                }
                SelfVideoBackGroundType.NONE -> {
                    // Camera frames go straight to the view with no processor; nothing happens if
                    // no view is bound.
                    mTextureRenderView?.also {
                        mDefaultCameraCaptureSource?.addVideoSink(it)
                        mTextureRenderView?.setMirror(false)
                    }
                }
                SelfVideoBackGroundType.CUSTOM -> {
                    mFrontReplacementFrameProcessor?.apply {
                        mTextureRenderView?.let { addVideoSink(it) }
                        mDefaultCameraCaptureSource?.addVideoSink(this)
                        // Loads the image after wiring. The replacement processor is created
                        // without one in init.
                        SelfVideoBackgroundUtil.loadBackgroundReplacementVideoFrameProcessorWithImage(
                                backgroundReplacementVideoFrameProcessor = this,
                                backgroundBitmap = selectedBackgroundBitmap,
                                backgroundImage = selectedBackground
                        )
                        mTextureRenderView?.setMirror(true)
                    }
                }
                else -> {}
            }
        }
    }

    override fun init() {
        val model = MeetingSessionModel
        mEglCoreFactory = DefaultEglCoreFactory()
        // With no context, only the factory is set: the capture source and processors stay null,
        // so start, stop and background changes do nothing through their safe calls.
        val context = SmartlookInfo.context ?: return

        mDefaultCameraCaptureSource = DefaultCameraCaptureSource(
                context = context,
                logger = model.mLogger,
                surfaceTextureCaptureSourceFactory = DefaultSurfaceTextureCaptureSourceFactory(
                        logger = model.mLogger,
                        eglCoreFactory = mEglCoreFactory
                )
        )

        // Blur strength is fixed here through BLUR_RADIUS. It cannot be changed later.
        mFrontBlurFrameProcessor = SmartlookPreviewBackgroundBlurVideoFrameProcessor(
                logger = model.mLogger,
                eglCoreFactory = mEglCoreFactory,
                context = context,
                BackgroundBlurConfiguration(BLUR_RADIUS)
        )

        // Created with no background. The CUSTOM branch of onBackgroundChanged supplies the image.
        mFrontReplacementFrameProcessor = SmartlookPreviewBackgroundReplacementVideoFrameProcessor(
                logger = model.mLogger,
                eglCoreFactory = mEglCoreFactory,
                context = context,
                null
        )

        mSelfVideoLogging.logInitSelfVideoManager(TAG)
    }

    override fun startLocalVideo() {
        mSelfVideoLogging.logStartLocalVideo(TAG)
        // Does nothing if init has not run or returned early for lack of a context.
        mDefaultCameraCaptureSource?.start()
    }

    override fun stopLocalVideo() {
        mDefaultCameraCaptureSource?.stop()
    }

    /**
     * Removes every link either mode could have made, whatever the current mode: first the three
     * sinks on the camera, then the view from each processor.
     */
    override fun removePreviousBackgroundConfig() {
        mFrontReplacementFrameProcessor?.also { mDefaultCameraCaptureSource?.removeVideoSink(it) }
        mFrontBlurFrameProcessor?.also { mDefaultCameraCaptureSource?.removeVideoSink(it) }
        mTextureRenderView?.also { mDefaultCameraCaptureSource?.removeVideoSink(it) }
        mTextureRenderView?.also { mFrontReplacementFrameProcessor?.removeVideoSink(it) }
        mTextureRenderView?.also { mFrontBlurFrameProcessor?.removeVideoSink(it) }
    }

    override fun release() {
        // Links are detached before the capture source stops and before the processors are
        // released. The instance stays the singleton with null fields, so init must run again
        // before reuse.
        removePreviousBackgroundConfig()
        mDefaultCameraCaptureSource?.stop()
        mFrontBlurFrameProcessor?.release()
        mFrontReplacementFrameProcessor?.release()
        mDefaultCameraCaptureSource = null
        mFrontBlurFrameProcessor = null
        mFrontReplacementFrameProcessor = null
        mTextureRenderView?.release()
        mTextureRenderView = null
        mSelfVideoLogging.logStopLocalVideo(TAG)
    }



    private fun handleCameraSwitch() {
        // The back camera feeds the view directly, without a processor, and unmirrored.
        mTextureRenderView?.let { mDefaultCameraCaptureSource?.addVideoSink(it) }
        mTextureRenderView?.setMirror(false)
        mDefaultCameraCaptureSource?.switchCamera()
    }

    // Switches back to the front camera if the back camera is currently active
    private fun toggleToFrontCamera() {
        // A null capture source or device makes the comparison false, so no switch happens.
        if (mDefaultCameraCaptureSource?.device?.type == MediaDeviceType.VIDEO_BACK_CAMERA) {
            mTextureRenderView?.setMirror(true)
            mDefaultCameraCaptureSource?.switchCamera()
        }
    }

    companion object {
        private const val BLUR_RADIUS = 12.5f
        private const val TAG = "PREVIEW"
        private var sInstance: IVideoAdapter? = null

        /**
         * Creates the instance on the first call and returns the same one on every later call.
         * release does not clear it.
         */
        fun getInstance(): IVideoAdapter {
            sInstance ?: synchronized(this) {
                if (sInstance == null) {
                    sInstance = SelfVideoMeetingPreviewSessionManager()
                }
            }
            return sInstance!!
        }
    }
}
