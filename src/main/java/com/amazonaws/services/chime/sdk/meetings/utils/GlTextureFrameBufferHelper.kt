/*
 * Manages one 2D texture and one framebuffer that has the texture as its colour attachment, so
 * drawing into the framebuffer fills the texture. The constructor accepts only RGB, RGBA or
 * luminance formats. setSize creates both GL objects on first use and reallocates the texture's
 * storage whenever the size changes, and release deletes both and resets all state so a later
 * setSize builds them again. Every GL call here needs a current GL context on the calling thread.
 */
package com.amazonaws.services.chime.sdk.meetings.utils

import android.opengl.GLES20
import com.amazonaws.services.chime.sdk.meetings.internal.video.gl.GlUtil

/**
 * Helper for OpenGL GL_TEXTURE_2D data.
 *
 * @param pixelFormat pixel format of the texture
 */
class GlTextureFrameBufferHelper(private val pixelFormat: Int = 0) {
    /**
     * Width and height hold the last allocated size; zero means no storage yet, so the first valid
     * setSize always allocates.
     */
    var width = 0
    var height = 0
    var textureId = 0
    var frameBufferId = 0

    init {
        // The format is passed as both internal format and format to glTexImage2D, which OpenGL ES
        // 2.0 requires to match.
        if (pixelFormat != GLES20.GL_RGB && pixelFormat != GLES20.GL_RGBA &&
            pixelFormat != GLES20.GL_LUMINANCE
        ) {
            throw IllegalArgumentException("Invalid pixel format: $pixelFormat")
        }
    }

    /**
     * Set size of the texture.
     *
     * @param width width of the texture
     * @param height height of the texture
     */
    fun setSize(width: Int, height: Int) {
        if (width <= 0 || height <= 0) {
            throw IllegalArgumentException("Invalid size: " + width + "x" + height)
        }
        // Repeating a size does nothing, e.g. setSize(640, 480) twice allocates once; a new size
        // keeps the existing texture and framebuffer IDs and only reallocates storage.
        if (width != this.width || height != this.height) {
            this.width = width
            this.height = height
            // Zero marks an ID as not created, which release restores.
            if (textureId == 0) {
                textureId = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D)
            }
            if (frameBufferId == 0) {
                val frameBuffers = IntArray(1)
                GLES20.glGenFramebuffers(
                    1, frameBuffers, 0
                )
                frameBufferId = frameBuffers[0]
            }

            // Allocate texture for the specified width and height
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
            // Null data allocates uninitialised storage of width by height pixels at one byte per
            // channel.
            GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D,
                0,
                pixelFormat,
                width,
                height,
                0,
                pixelFormat,
                GLES20.GL_UNSIGNED_BYTE,
                null
            )
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

            GlUtil.checkGlError("Failed to bind texture")
            // Attach frame buffer to the texture
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId)
            GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0
            )
            GlUtil.checkGlError("Failed to bind and create framebuffer")
            // The size fields are already updated when this check throws.
            val fboStatus = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
            if (
                fboStatus != GLES20.GL_FRAMEBUFFER_COMPLETE
            ) {
                throw IllegalStateException("Framebuffer not complete, status: $fboStatus")
            }

            // unbind frame buffer
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }
    }

    /**
     * Release the helper.
     */
    fun release() {
        // GL ignores ID 0 on delete, so release works before setSize or when called twice.
        val textures = IntArray(1)
        textures[0] = textureId
        GLES20.glDeleteTextures(1, textures, 0)
        textureId = 0
        val frameBuffers = IntArray(1)
        frameBuffers[0] = frameBufferId
        GLES20.glDeleteFramebuffers(1, frameBuffers, 0)
        frameBufferId = 0

        // Zeroing the size makes the next setSize reallocate even for the same dimensions.
        this.width = 0
        this.height = 0
    }
}
