package com.intuit.turbotaxuniversal.run

import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder
import java.io.ByteArrayOutputStream

/**
 * The device's camera as Robolectric's, except for the picture it takes: the last frame that the driver showed it
 * (an NV21 frame of the preview size, handed in with [invokePreviewCallback]), as a JPEG of the picture size that
 * the camera's parameters hold. Before any frame is shown, the picture is Robolectric's (no bytes).
 */
@Implements(Camera::class)
class DeviceCamera : ShadowCamera() {

    private var frame: ByteArray? = null

    override fun invokePreviewCallback(data: ByteArray) {
        frame = data
        super.invokePreviewCallback(data)
    }

    @Implementation
    public override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        val frame = frame ?: return super.takePicture(shutter, raw, jpeg)
        super.takePicture(shutter, null, jpeg?.let { callback -> Camera.PictureCallback { _, camera -> callback.onPictureTaken(jpeg(frame), camera) } })
    }

    private fun jpeg(frame: ByteArray): ByteArray {
        val width = getParameters().previewSize.width
        val height = getParameters().previewSize.height
        val pixels = IntArray(width * height) { i ->
            val y = frame[i].toInt() and 0xff
            val vu = width * height + i / width / 2 * width + i % width / 2 * 2
            val v = (frame[vu].toInt() and 0xff) - 128
            val u = (frame[vu + 1].toInt() and 0xff) - 128
            Color.rgb((y + 1.402 * v).toInt().coerceIn(0, 255), (y - 0.344 * u - 0.714 * v).toInt().coerceIn(0, 255),
                (y + 1.772 * u).toInt().coerceIn(0, 255))
        }
        val size = getParameters().pictureSize
        val picture = Bitmap.createScaledBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), size.width, size.height, true)
        return ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }
}

/**
 * As on a device, a surface view's holder holds the view's surface (the object that its surfaceCreated makes valid):
 * Robolectric's holder has none, so a camera preview that checks for it before it sizes itself never does.
 */
@Implements(SurfaceView::class)
class DeviceSurfaceView : ShadowSurfaceView() {

    private val holder = object : FakeSurfaceHolder() {
        private val surface = Surface()
        override fun getSurface(): Surface = surface
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    override fun getFakeSurfaceHolder(): FakeSurfaceHolder = holder
}
