// Stand-in for the Amazon Chime SDK media library (software.aws.chimesdk:amazon-chime-sdk-media): its native
// byte-buffer helpers, done with direct buffers.
package com.xodee.client.video

import java.nio.ByteBuffer

object JniUtil {
    @JvmStatic
    fun nativeAllocateByteBuffer(size: Int): ByteBuffer = ByteBuffer.allocateDirect(size)

    @JvmStatic
    fun nativeFreeByteBuffer(buffer: ByteBuffer) {
        buffer.clear()
    }
}
