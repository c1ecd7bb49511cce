/*
 * Runs a camera capture of one document and reports the result through the capture controller
 * callbacks. startCapture stores the layout id and the event handler, then asks for the camera
 * permission. Only when permission is granted does startImageCapture build the ImageCaptureModule
 * from those values and show the camera. The module calls back through
 * imageCaptureModuleInterface, which passes a captured image on as JPEG bytes with a timestamp
 * file name, or reports an error reason. Completion and cancel both end with
 * onDocCaptureCompleted, while a camera initialization failure reports only an error.
 */
package com.intuit.turbotax.mobile.documentcapture.imagecapture

import android.Manifest
import android.os.Handler

import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.batch.PdfResponse
import com.intuit.turbotax.mobile.documentcapture.documentcapture.DocCaptureControllerCallbacks
import com.intuit.turbotax.mobile.documentcapture.model.DocType
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import java.util.UUID

class ImageCaptureController(
    private val docCaptureControllerCallbacks: DocCaptureControllerCallbacks
) {

    /**
     * Null until permission is granted, so onBackPressed does nothing before then.
     */
    private var imageCaptureModule: ImageCaptureModule? = null
    private var eventHandler: Handler? = null

    /**
     * Stays -1 until startCapture stores the real container id, which must happen before
     * startImageCapture reads it.
     */
    private var frameLayoutId = -1

    private var cameraInitializationError = false
    private var imageData: ImageData? = null

    private val imageCaptureModuleInterface = object : ImageCaptureModule.ImageCaptureModuleInterface {

        override fun onCameraInitializationFailure(exception: Exception) {
            if (!cameraInitializationError) {
                cameraInitializationError = true
            }
            docCaptureControllerCallbacks.onDocumentError("cameraError")
        }

        override fun onCameraViewDisplayed() {
            cameraInitializationError = false
        }

        override fun onCancelImageCapture() {
            docCaptureControllerCallbacks.onDocumentError("cancelled")
            docCaptureControllerCallbacks.onDocCaptureCompleted()
        }

        override fun onImageCaptureCompleted(imageData: ImageData) {
            this@ImageCaptureController.imageData = imageData

            // Missing bytes report cameraError. The size check is strict, so exactly 31457280
            // bytes (30 × 1024 × 1024) is accepted.
            getImageCaptureData()?.let {

                // Documents larger than 30 MB are rejected
                if (it.size > 31457280) {

                    docCaptureControllerCallbacks.onDocumentError("oversize")
                } else {

                    val fileName = buildFileName()

                    // The type is fixed to JPEG, matching the .jpeg name from buildFileName.
                    val docType = DocType.JPEG.type

                    docCaptureControllerCallbacks.onDocumentReady(it, fileName, docType)
                }
            } ?: run {

                docCaptureControllerCallbacks.onDocumentError("cameraError")
            }

            // Runs after success, oversize and missing data alike, so the host always learns that
            // the capture ended.
            docCaptureControllerCallbacks.onDocCaptureCompleted()
        }

        override fun onBatchCaptureCompleted(response: PdfResponse) {

        }
    }

    private fun getImageCaptureData(): ByteArray? {

        return imageData?.let {

            it.imageData
        } ?: run {

            null
        }
    }

    fun startCapture(frameLayoutId: Int, eventHandler: Handler) {

        this.frameLayoutId = frameLayoutId
        this.eventHandler = eventHandler
        requestPermission()
    }

    private fun startImageCapture() {

        // Each capture session gets a new random analytics id before the module is created.
        val uuid = UUID.randomUUID()
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().setAnalyticsID(uuid.toString())

        imageCaptureModule = ImageCaptureModule(
            docCaptureControllerCallbacks.getActivity(),
            frameLayoutId
        ).apply {

            // The handler and the callbacks are assigned before displayCameraCapture, so they are
            // in place when the camera is shown.
            eventHandler = this@ImageCaptureController.eventHandler
            imageCaptureModuleInterface = this@ImageCaptureController.imageCaptureModuleInterface
            displayCameraCapture()
        }

        // Reported once the camera view has been requested, not once onCameraViewDisplayed fires.
        docCaptureControllerCallbacks.onDocCaptureLaunched()
    }

    fun onBackPressed() {

        imageCaptureModule?.onBackPressed()
    }

    private fun buildFileName(): String {

        // For example, a clock of 1234 gives TaxDoc_1234.jpeg, and two captures in the same
        // millisecond get the same name.
        return "TaxDoc_" + System.currentTimeMillis() + ".jpeg"
    }

    private fun requestPermission() {

        Dexter.withContext(docCaptureControllerCallbacks.getActivity().applicationContext)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    startImageCapture()
                }
                // No module is created on denial, so no onDocCaptureCompleted follows this error.
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    docCaptureControllerCallbacks.onDocumentError("permissionDenied")
                }
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?,
                                                                token: PermissionToken?) {
                    // The request goes on without a rationale, so the system permission dialog
                    // appears directly.
                    token?.continuePermissionRequest()
                }

            })
            .check()
    }
}
