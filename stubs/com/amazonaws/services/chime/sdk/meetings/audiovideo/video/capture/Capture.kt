// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): capture sources. The SDK's
// camera and media-projection engines are not rebuilt: a source keeps its state, device and sinks and tells
// its observers when it starts and stops.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture

import android.content.Context
import android.content.Intent
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoContentHint
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoFrame
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSink
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Capture sources here open no camera and no screen. start and stop only flip isStarted and tell
 * the observers, so these sources produce no frames of their own, where the SDK's sources send
 * captured frames to their sinks.
 */
enum class CaptureSourceError(val value: Int) { Unknown(0), SystemFailure(1), ConfigurationFailure(2), PermissionError(3) }

interface CaptureSourceObserver {
    fun onCaptureStarted()
    fun onCaptureStopped()
    fun onCaptureFailed(error: CaptureSourceError)
}

class DefaultSurfaceTextureCaptureSourceFactory(
    val logger: Logger,
    val eglCoreFactory: EglCoreFactory
)

/** Common state of the capture sources: sinks, observers, started flag. */
abstract class BaseCaptureSource(protected val logger: Logger) : VideoSource {
    protected val sinks = CopyOnWriteArraySet<VideoSink>()
    protected val observers = CopyOnWriteArraySet<CaptureSourceObserver>()
    var isStarted = false
        private set

    override fun addVideoSink(sink: VideoSink) { sinks.add(sink) }
    override fun removeVideoSink(sink: VideoSink) { sinks.remove(sink) }

    fun addCaptureSourceObserver(observer: CaptureSourceObserver) { observers.add(observer) }
    fun removeCaptureSourceObserver(observer: CaptureSourceObserver) { observers.remove(observer) }

    open fun start() {
        if (isStarted) return
        isStarted = true
        observers.forEach { it.onCaptureStarted() }
    }

    open fun stop() {
        if (!isStarted) return
        isStarted = false
        observers.forEach { it.onCaptureStopped() }
    }

    /** Hands a frame to every sink. */
    protected fun deliver(frame: VideoFrame) = sinks.forEach { it.onVideoFrameReceived(frame) }
}

class DefaultCameraCaptureSource(
    private val context: Context,
    logger: Logger,
    private val surfaceTextureCaptureSourceFactory: DefaultSurfaceTextureCaptureSourceFactory
) : BaseCaptureSource(logger) {
    override val contentHint: VideoContentHint = VideoContentHint.Motion

    var device: MediaDevice? = MediaDevice("Front Camera", MediaDeviceType.VIDEO_FRONT_CAMERA)

    /**
     * switchCamera only toggles between two fixed devices that have no id, where the SDK picks
     * from the cameras the phone reports.
     */
    fun switchCamera() {
        device = if (device?.type == MediaDeviceType.VIDEO_FRONT_CAMERA) {
            MediaDevice("Back Camera", MediaDeviceType.VIDEO_BACK_CAMERA)
        } else {
            MediaDevice("Front Camera", MediaDeviceType.VIDEO_FRONT_CAMERA)
        }
        logger.info("DefaultCameraCaptureSource", "switched to ${device?.label}")
    }
}

class DefaultScreenCaptureSource(
    private val context: Context,
    logger: Logger,
    private val surfaceTextureCaptureSourceFactory: DefaultSurfaceTextureCaptureSourceFactory,
    private val activityResultCode: Int,
    private val activityData: Intent
) : BaseCaptureSource(logger) {
    override val contentHint: VideoContentHint = VideoContentHint.Text
    private var released = false

    override fun start() {
        if (released) {
            observers.forEach { it.onCaptureFailed(CaptureSourceError.ConfigurationFailure) }
            return
        }
        super.start()
    }

    fun release() {
        stop()
        released = true
        sinks.clear()
    }
}
