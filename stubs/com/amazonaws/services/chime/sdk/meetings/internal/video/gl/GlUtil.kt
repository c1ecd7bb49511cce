// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): GL helpers.
package com.amazonaws.services.chime.sdk.meetings.internal.video.gl

import android.opengl.GLES20

/**
 * generateTexture binds one new texture with linear filtering and edge clamping, and throws
 * through checkGlError if GL flagged an error.
 */
object GlUtil {
    fun checkGlError(msg: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) throw RuntimeException("$msg: GLES20 error: $error")
    }

    fun generateTexture(target: Int): Int {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        val texture = textures[0]
        GLES20.glBindTexture(target, texture)
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        checkGlError("Failed to generate texture")
        return texture
    }
}
