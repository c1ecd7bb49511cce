package com.intuit.turbotaxuniversal.run

import android.opengl.GLES10
import com.google.android.gles_jni.EGLImpl
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

/**
 * Stands in for the device's EGL (the native side of `EGLImpl`, behind `EGLContext.getEGL()`): the host has no
 * EGL library. The calls that the app makes succeed as on a device: a display (EGL 1.4), one config, pbuffer
 * surfaces and contexts, and a context made current; nothing is drawn.
 */
@Implements(value = EGLImpl::class, isInAndroidSdk = false)
class DeviceEgl {

    @Implementation
    fun _eglGetDisplay(nativeDisplay: Any?): Long = HANDLE

    @Implementation
    fun eglInitialize(display: EGLDisplay?, majorMinor: IntArray?): Boolean {
        majorMinor?.let { it[0] = 1; it[1] = 4 }
        return true
    }

    @Implementation
    fun eglChooseConfig(display: EGLDisplay?, attributes: IntArray?, configs: Array<EGLConfig?>?, size: Int, count: IntArray?): Boolean {
        if (configs != null && size > 0) configs[0] = CONFIG
        count?.set(0, 1)
        return true
    }

    @Implementation
    fun _eglCreatePbufferSurface(display: EGLDisplay?, config: EGLConfig?, attributes: IntArray?): Long = HANDLE

    @Implementation
    fun _eglCreateContext(display: EGLDisplay?, config: EGLConfig?, share: EGLContext?, attributes: IntArray?): Long = HANDLE

    @Implementation
    fun eglMakeCurrent(display: EGLDisplay?, draw: EGLSurface?, read: EGLSurface?, context: EGLContext?): Boolean {
        current = context != null && context != EGL10.EGL_NO_CONTEXT
        return true
    }

    @Implementation
    fun eglDestroySurface(display: EGLDisplay?, surface: EGLSurface?): Boolean = true

    @Implementation
    fun eglDestroyContext(display: EGLDisplay?, context: EGLContext?): Boolean = true

    @Implementation
    fun eglTerminate(display: EGLDisplay?): Boolean = true

    companion object {
        private const val HANDLE = 1L
        private val CONFIG = object : EGLConfig() {}

        /** Whether a context is current (GL calls need one). */
        var current = false
    }
}

/** Stands in for the device's OpenGL ES 1 (`GLES10`'s native side): the limits that the app reads from the current context. */
@Implements(GLES10::class)
class DeviceGles10 {
    companion object {
        @JvmStatic
        @Implementation
        fun glGetIntegerv(name: Int, params: IntArray, offset: Int) {
            if (DeviceEgl.current && name == GLES10.GL_MAX_TEXTURE_SIZE) params[offset] = 4096
        }
    }
}
