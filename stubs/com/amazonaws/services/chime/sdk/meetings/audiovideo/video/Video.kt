// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): video frames, sources,
// sinks, tiles and the default render view (draws RGBA frames on its surface).
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.SurfaceView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.buffer.VideoFrameBuffer
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.buffer.VideoFrameRGBABuffer

/**
 * Frame, source, sink and tile types keep the SDK's shapes, but DefaultVideoRenderView draws with
 * a Canvas instead of GL. FrameDrawer copies an RGBA frame into a new bitmap, rotates it and
 * mirrors it if asked, both about its centre, and stretches it to the view. A frame with any other
 * buffer kind is dropped, where the SDK's render views draw other buffer kinds too.
 */
enum class VideoRotation(val degrees: Int) { Rotation0(0), Rotation90(90), Rotation180(180), Rotation270(270) }

class VideoFrame(
    val timestampNs: Long,
    val buffer: VideoFrameBuffer,
    val rotation: VideoRotation = VideoRotation.Rotation0
) {
    val width: Int get() = buffer.width
    val height: Int get() = buffer.height
    val rotatedWidth: Int get() = if (rotation.degrees % 180 == 0) width else height
    val rotatedHeight: Int get() = if (rotation.degrees % 180 == 0) height else width

    fun retain() = buffer.retain()
    fun release() = buffer.release()
}

interface VideoSink {
    fun onVideoFrameReceived(frame: VideoFrame)
}

enum class VideoContentHint(val value: Int) { None(0), Motion(1), Detail(2), Text(3) }

interface VideoSource {
    val contentHint: VideoContentHint
    fun addVideoSink(sink: VideoSink)
    fun removeVideoSink(sink: VideoSink)
}

interface VideoRenderView : VideoSink

/** Draws each RGBA frame it gets on its surface, scaled to the view. */
internal object FrameDrawer {
    fun toBitmap(frame: VideoFrame): Bitmap? {
        val rgba = frame.buffer as? VideoFrameRGBABuffer ?: return null
        val bitmap = Bitmap.createBitmap(rgba.width, rgba.height, Bitmap.Config.ARGB_8888)
        rgba.data.position(0)
        bitmap.copyPixelsFromBuffer(rgba.data)
        rgba.data.position(0)
        return bitmap
    }

    fun draw(canvas: Canvas, bitmap: Bitmap, width: Int, height: Int, mirror: Boolean, rotation: Int) {
        val m = Matrix()
        m.postRotate(rotation.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
        if (mirror) m.postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f)
        m.postScale(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        canvas.drawBitmap(bitmap, m, null)
    }
}

open class DefaultVideoRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle), VideoRenderView {
    var mirror: Boolean = false

    override fun onVideoFrameReceived(frame: VideoFrame) {
        val bitmap = FrameDrawer.toBitmap(frame) ?: return
        val surface = holder.surface
        if (surface == null || !surface.isValid) return
        val canvas = holder.lockCanvas() ?: return
        try {
            FrameDrawer.draw(canvas, bitmap, width, height, mirror, frame.rotation.degrees)
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
    }
}

enum class VideoPauseState(val value: Int) { Unpaused(0), PausedByUserRequest(1), PausedForPoorConnection(2) }

data class VideoTileState(
    val tileId: Int,
    val attendeeId: String,
    var videoStreamContentWidth: Int,
    var videoStreamContentHeight: Int,
    var pauseState: VideoPauseState,
    val isLocalTile: Boolean
) {
    val isContent: Boolean = attendeeId.endsWith("#content")
}

interface VideoTileObserver {
    fun onVideoTileAdded(tileState: VideoTileState)
    fun onVideoTileRemoved(tileState: VideoTileState)
    fun onVideoTilePaused(tileState: VideoTileState)
    fun onVideoTileResumed(tileState: VideoTileState)
    fun onVideoTileSizeChanged(tileState: VideoTileState)
}

data class RemoteVideoSource(val attendeeId: String)
