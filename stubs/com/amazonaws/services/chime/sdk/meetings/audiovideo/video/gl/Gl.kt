// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): EGL core factory and the texture
// render view (draws RGBA frames on its texture surface).
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.FrameDrawer
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoFrame
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoRenderView

/** Counts the render targets sharing one GL context. */
interface EglCoreFactory {
    /**
     * EglCoreFactory makes no EGL context here: createEglCore only returns a running use count.
     * TextureRenderView draws RGBA frames with a Canvas on the UI thread instead of through GL,
     * and it drops frames with other buffer kinds.
     */
    fun createEglCore(): Int
    fun releaseEglCore(handle: Int)
}

class DefaultEglCoreFactory : EglCoreFactory {
    private var users = 0
    @Synchronized override fun createEglCore(): Int = ++users
    @Synchronized override fun releaseEglCore(handle: Int) { if (users > 0) users-- }
}

open class TextureRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), VideoRenderView {
    private var eglCoreFactory: EglCoreFactory? = null
    private var handle = 0
    private var mirror = false

    fun init(eglCoreFactory: EglCoreFactory) {
        if (this.eglCoreFactory != null) return
        this.eglCoreFactory = eglCoreFactory
        handle = eglCoreFactory.createEglCore()
    }

    fun release() {
        eglCoreFactory?.releaseEglCore(handle)
        eglCoreFactory = null
    }

    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
    }

    override fun onVideoFrameReceived(frame: VideoFrame) {
        if (eglCoreFactory == null || !isAvailable) return
        val bitmap = FrameDrawer.toBitmap(frame) ?: return
        post {
            val canvas = lockCanvas() ?: return@post
            try {
                FrameDrawer.draw(canvas, bitmap, width, height, mirror, frame.rotation.degrees)
            } finally {
                unlockCanvasAndPost(canvas)
            }
        }
    }
}
