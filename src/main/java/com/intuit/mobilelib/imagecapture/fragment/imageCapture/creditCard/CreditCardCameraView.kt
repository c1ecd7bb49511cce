/*
 * Camera preview view for credit-card capture. On construction, it sets the camera's maximum
 * resolution from the global image-capture config and starts continuous focus. It also registers
 * itself with its own preview buffer as a frame handler, then fans each frame out to Listener
 * observers held by the delegated BaseObservableImpl.
 */
package com.intuit.mobilelib.imagecapture.fragment.imageCapture.creditCard

import android.content.Context
import android.util.AttributeSet
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.common.BaseObservable
import com.intuit.mobilelib.imagecapture.common.BaseObservableImpl
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.CameraParameters
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PreviewBuffer
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView

class CreditCardCameraView(
        context: Context,
        attrs: AttributeSet?
) : ScanbotCameraView(context, attrs),
        PreviewBuffer.FrameHandler, BaseObservable<CreditCardCameraView.Listener> by BaseObservableImpl<CreditCardCameraView.Listener>() {

    interface Listener {
        fun handleFrame(frame: ByteArray, width: Int, height: Int, frameOrientation: Int)
    }

    /**
     * Runs for both constructors, because the one-argument constructor delegates to the primary
     * one with null attributes.
     */
    init {
        cameraSetup()
    }

    constructor(context: Context): this(context, null)

    private fun cameraSetup() {
        val cameraParameters = CameraParameters()
        // The config is read once here, so later changes to cameraMaximumResolution do not affect
        // an existing view.
        cameraParameters.cameraMaximumResolution = ImageCaptureInitializer.getImageCaptureConfig().cameraMaximumResolution
        super.initView(context, cameraParameters)
        // This registration is what makes the preview buffer call handleFrame below.
        super.getPreviewBuffer().addFrameHandler(this)
        setContinuousFocus()
    }

    // Forwards each preview frame to the registered listeners.
    override fun handleFrame(frame: ByteArray?, width: Int, height: Int, frameOrientation: Int): Boolean {
        // A null frame is dropped without notifying any listener.
        frame?.run {
            for (it in listeners) {
                it.handleFrame(this, width, height, frameOrientation)
            }
        }
        // Returns false for every frame, whether or not any listeners are registered.
        return false
    }
}
