/*
 * Produces placeholder VideoFrames for the "paused" and "app in background" content-share states.
 * Each type keeps its own cached frame, which is built on the first request. Building renders a
 * text bitmap, copies its pixels into a natively allocated buffer and wraps that buffer as an RGBA
 * frame buffer whose release callback frees the native memory. Later requests wrap the cached
 * buffer with the caller's timestamp. The update methods rebuild a cached frame and read the frame
 * width and height from MeetingSessionModel at that moment, so a cached frame keeps the size it
 * was built with until it is updated again.
 */
package com.intuit.smartlook.vendor.chime.contentshare.util

import android.graphics.Bitmap

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoFrame
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.ModelShape
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.buffer.VideoFrameBuffer
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.buffer.VideoFrameRGBABuffer
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareFrameType
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.xodee.client.video.JniUtil

import java.nio.ByteBuffer

class ChimeContentSharePausedVideoFrameFactory {

    private val defaultInputModelShape = ModelShape()
    private val channels = defaultInputModelShape.channels

    private var mPausedFrame: VideoFrame? = null
    private var mBackgroundFrame: VideoFrame? = null

    /**
     * These start as bitmaps rendered at construction, but each update method replaces its bitmap
     * before reading it.
     */
    private var mPausedBitmap : Bitmap = ContentSharePausedFrameBitmapFactory.getBitmap(ChimeContentShareFrameType.PAUSED)
    private var mBackgroundBitmap: Bitmap = ContentSharePausedFrameBitmapFactory.getBitmap(ChimeContentShareFrameType.BACKGROUND)
    /**
     * Shared by both update methods; each release Runnable captures the buffer it was built with.
     */
    private lateinit var filteredByteBuffer: ByteBuffer

    /**
     * Any frame type other than PAUSED or BACKGROUND returns null.
     */
    fun getVideoFrame(type: ChimeContentShareFrameType, timestampNs: Long) : VideoFrame? {
        return when (type) {
            ChimeContentShareFrameType.PAUSED -> getPausedFrame(timestampNs)
            ChimeContentShareFrameType.BACKGROUND -> getBackgroundFrame(timestampNs)
            else -> null
        }
    }

    private fun getPausedFrame(timestampNs: Long) : VideoFrame? {
        if (mPausedFrame == null) {
            updatePausedFrame(timestampNs)
        }

        // The returned frame shares the cached buffer; only the timestamp is new on each call.
        return mPausedFrame?.let {
            VideoFrame(
                timestampNs = timestampNs,
                buffer = it.buffer
            )
        }
    }

    fun updatePausedFrame(timestampNs: Long) {
        mPausedBitmap = ContentSharePausedFrameBitmapFactory.getBitmap(ChimeContentShareFrameType.PAUSED)

        // The size is width × height × channels bytes, which matches the row stride of width ×
        // channels given to the RGBA buffer below.
        filteredByteBuffer = JniUtil.nativeAllocateByteBuffer(
            MeetingSessionModel.mContentShareFrameWidth * MeetingSessionModel.mContentShareFrameHeight * channels
        )

        mPausedBitmap.copyPixelsToBuffer(filteredByteBuffer)

        // copyPixelsToBuffer advances the buffer position past the written bytes, so the position
        // is rewound to let readers start at the first pixel.
        filteredByteBuffer.position(0)
        val videoFrameBufferRGBA: VideoFrameBuffer = VideoFrameRGBABuffer(
            MeetingSessionModel.mContentShareFrameWidth,
            MeetingSessionModel.mContentShareFrameHeight,
            filteredByteBuffer,
            MeetingSessionModel.mContentShareFrameWidth * channels,
            filteredByteBuffer.let { buffer -> Runnable { JniUtil.nativeFreeByteBuffer(buffer) } }
        )

        // The previous frame is released before being replaced so that its buffer can run its own
        // free callback; the new frame's buffer is separate.
        mPausedFrame?.release()
        mPausedFrame = VideoFrame(timestampNs, videoFrameBufferRGBA)
    }

    private fun getBackgroundFrame(timestampNs: Long) : VideoFrame? {
        if (mBackgroundFrame == null) {
            updateBackgroundFrame(timestampNs)
        }

        return mBackgroundFrame?.let {
            VideoFrame(
                timestampNs = timestampNs,
                buffer = it.buffer
            )
        }
    }

    /**
     * Mirrors updatePausedFrame step for step, using the background bitmap and cache slot instead.
     */
    fun updateBackgroundFrame(timestampNs: Long) {
        mBackgroundBitmap = ContentSharePausedFrameBitmapFactory.getBitmap(ChimeContentShareFrameType.BACKGROUND)

        filteredByteBuffer = JniUtil.nativeAllocateByteBuffer(
            MeetingSessionModel.mContentShareFrameWidth * MeetingSessionModel.mContentShareFrameHeight * channels
        )

        mBackgroundBitmap.copyPixelsToBuffer(filteredByteBuffer)

        filteredByteBuffer.position(0)
        val videoFrameBufferRGBA: VideoFrameBuffer = VideoFrameRGBABuffer(
            MeetingSessionModel.mContentShareFrameWidth,
            MeetingSessionModel.mContentShareFrameHeight,
            filteredByteBuffer,
            MeetingSessionModel.mContentShareFrameWidth * channels,
            filteredByteBuffer.let { buffer -> Runnable { JniUtil.nativeFreeByteBuffer(buffer) } }
        )

        // The old background frame is released first, so its native buffer is not left behind when
        // the slot is overwritten.
        mBackgroundFrame?.release()
        mBackgroundFrame = VideoFrame(timestampNs, videoFrameBufferRGBA)
    }

}
