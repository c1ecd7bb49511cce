// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): background filter processors.
// The segmentation model is not rebuilt: a processor passes each frame on to its sinks.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoContentHint
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoFrame
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSink
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger
import java.util.concurrent.CopyOnWriteArraySet

data class ModelShape(
    val width: Int = 256,
    val height: Int = 144,
    val channels: Int = 4,
    val modelRangeMin: Int = 0,
    val modelRangeMax: Int = 255
)

/** Common part of the blur and replacement processors. */
abstract class BackgroundFilterVideoFrameProcessor(
    protected val logger: Logger,
    protected val eglCoreFactory: EglCoreFactory,
    protected val context: Context
) : VideoSource, VideoSink {
    private val sinks = CopyOnWriteArraySet<VideoSink>()
    private var released = false
    override val contentHint: VideoContentHint = VideoContentHint.Motion

    override fun addVideoSink(sink: VideoSink) { sinks.add(sink) }
    override fun removeVideoSink(sink: VideoSink) { sinks.remove(sink) }

    override fun onVideoFrameReceived(frame: VideoFrame) {
        if (released) return
        sinks.forEach { it.onVideoFrameReceived(frame) }
    }

    open fun release() {
        released = true
        sinks.clear()
    }
}
