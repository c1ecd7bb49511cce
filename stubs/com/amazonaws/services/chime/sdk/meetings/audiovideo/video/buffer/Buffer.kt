// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): frame buffers.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.buffer

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger

interface VideoFrameBuffer {
    val width: Int
    val height: Int
    fun retain()
    fun release()
}

/** An RGBA buffer; [releaseCallback] runs when the last holder releases it. */
class VideoFrameRGBABuffer(
    override val width: Int,
    override val height: Int,
    val data: ByteBuffer,
    val stride: Int,
    private val releaseCallback: Runnable
) : VideoFrameBuffer {
    private val refCount = AtomicInteger(1)

    init {
        require(data.isDirect) { "Only direct byte buffers are supported" }
    }

    override fun retain() {
        refCount.incrementAndGet()
    }

    override fun release() {
        if (refCount.decrementAndGet() == 0) releaseCallback.run()
    }
}
