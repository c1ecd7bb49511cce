package com.intuit.android.datax.checklist.widget.camera

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.intuit.android.datax.checklist.models.ImageCaptureEvent
import com.intuit.android.datax.checklist.models.OcrFormType
import com.intuit.android.datax.checklist.utils.getUriFromByteArray
import com.intuit.android.datax.checklist.utils.error
import com.intuit.android.datax.checklist.utils.info
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager
import com.intuit.android.datax.checklist.widget.docservice.DocumentUploadData
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.ImageCaptureListener
import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.ImagePreviewListener
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.batch.PDFBatchCaptureListener
import com.intuit.mobilelib.imagecapture.batch.PdfResponse
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewFragment
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.ImageCaptureFragment

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.ByteArrayOutputStream
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Drives one capture session at a time: it holds the caller's callbacks and form type from
 * startWidget until reset clears them.
 */
class IdxImageCaptureWidgetManager @Inject constructor(
    @ApplicationContext val appContext: Context,
    private val fileUploadManager: DocServiceManager,
    val sandbox: ISandbox
    ): ImageCaptureListener, ImagePreviewListener, PDFBatchCaptureListener {

    /**
     * True from the moment the camera fragment is handed to the caller until reset; never set true
     * if no display callback is set.
     */
    private val _onCameraLaunched: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Expose the StateFlow as immutable
    val onCameraLaunched: StateFlow<Boolean> = _onCameraLaunched.asStateFlow()

    private var onDisplayCamera: ((fragment: Fragment) -> Unit)? = null
    private var onDisplayPreview: ((fragment: Fragment) -> Unit)? = null
    private var onComplete: (() -> Unit)? = null
    private var formType: OcrFormType? = null

    /**
     * Get custom configuration based on form type
     */
    private fun getImageCaptureConfig(formType: OcrFormType): ImageCaptureConfig {
        // Every listed 1099/1098 variant shares the 1099-MISC styling, and any other type, W2
        // included, falls through to the W2 styling. The match ignores case, so "1099MISC" and
        // "1099misc" both hit the first branch.
        return when {
            // form types are matched ignoring case
            listOf(
                OcrImageCaptureConfig.FORM_TYPE_1099_MISC,
                OcrImageCaptureConfig.FORM_TYPE_1098,
                OcrImageCaptureConfig.FORM_TYPE_1098_T,
                OcrImageCaptureConfig.FORM_TYPE_1099_DIV,
                OcrImageCaptureConfig.FORM_TYPE_1099_R,
                OcrImageCaptureConfig.FORM_TYPE_1099_INT,
                OcrImageCaptureConfig.FORM_TYPE_1098_E,
                OcrImageCaptureConfig.FORM_TYPE_1099_G,
                OcrImageCaptureConfig.FORM_TYPE_1099_NEC
            ).any { formType.formType.equals(it, ignoreCase = true) } -> {
                ImageCaptureConfigFactory.getImageCaptureConfig(appContext, FormConfig.FORM_1099MISC)
            }
            // put logic to handle other form type
            else -> {
                ImageCaptureConfigFactory.getImageCaptureConfig(appContext, FormConfig.FORM_W2)
            }
        }.apply {
            // Batch mode is layered on top of whichever styling was chosen, so both branches can
            // run as multi-page capture.
            if(formType.batchCaptureEnabled){
                setImageCaptureFlow(Constants.ImageCaptureFlow.BatchCapture)
            }

        }
    }

    /**
     * Start image capture widget
     *
     * @param formType W2 or 1099misc,
     * @param onDisplayCamera callback when widget is triggered to display camera. The caller should start the fragment transaction
     * @param onDisplayPreview callback when widget is triggered to display preview. The caller should start the fragment transaction
     * @param onComplete callback when user either completes camera flow or cancels. You will get this callback,
     *      if user uploads image or cancels widget from camera screen so that app can do necessary tasks after image capture widget
     *      displays all the done screen.
     */
    fun startWidget(
        formType: OcrFormType,
        onDisplayCamera: (fragment: Fragment) -> Unit,
        onDisplayPreview: (fragment: Fragment) -> Unit,
        onComplete: () -> Unit) {
        val config = getImageCaptureConfig(formType)
        // The config has to be installed before any capture fragment is created, since the
        // fragments are built right after this.
        ImageCaptureInitializer.setConfig(appContext, config)
        //set analytics id
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().setAnalyticsID(UUID.randomUUID().toString())
        // The callbacks and form type must be stored before displayImageCapture, which does
        // nothing while formType is null.
        this.formType = formType
        this.onDisplayCamera = onDisplayCamera
        this.onDisplayPreview = onDisplayPreview
        this.onComplete = onComplete
        displayImageCapture()
    }

    /**
     * Display capture fragment
     */
    private fun displayImageCapture() {
        // After reset, formType is null, so a late retake callback shows no camera.
        formType?.let { type ->
            val captureFragment = ImageCaptureFragment()
            // The batch flag passed here has to match the flow set in the config, or single and
            // batch results come back through different listeners.
            captureFragment.setImageCaptureListener(this, type.batchCaptureEnabled)
            onDisplayCamera?.let { display ->
                display.invoke(captureFragment)
                _onCameraLaunched.value = true
            }
        }
    }

    /**
     * When image is captured, this gives ImageData to ImageCaptureWidgetManager class
     */
    override fun onImageCaptureDone(imageData: ImageData) {
        //preview the image
        displayCameraPreview(imageData)
    }

    /**
     * Display camera preview fragment
     */
     private fun displayCameraPreview(imageData: ImageData) {
        // The preview is skipped if the session was already reset.
        formType?.let { type ->
            val args = Bundle()
            // These bundle keys are read by the library's preview fragment and must keep these
            // exact spellings.
            args.putSerializable("imageData", imageData)
            args.putSerializable("isMultiPageDocument", type.batchCaptureEnabled)

            val previewFragment = ImagePreviewFragment()
            previewFragment.arguments = args
            previewFragment.setImagePreviewListener(this)
            onDisplayPreview?.invoke(previewFragment)
        }
     }

    /**
     * Image capture initialization failure
     */
    override fun onImageCaptureInitializationFailure(exception: Exception) {
        // The session is only logged and left open; callbacks stay set until the caller cancels or
        // reset runs.
        sandbox.getLoggingDelegate()
            .error(ImageCaptureEvent(eventName ="Image capture initialization failure"), exception = exception)
    }

    /**
     * User has canceled image capture
     */
    override fun onImageCaptureCancel() {
        // reset also fires onComplete, so a cancel ends the session the same way an upload does.
        reset()
    }

    /**
     * @see ImageCaptureListener.onImagePicRetake
     */
    override fun onImagePicRetake() {
        // Cached images from the rejected shot are cleared before the camera opens again.
        deleteCache()
        displayImageCapture()
    }

    /**
     * @param imageData bitmap and imagedata of the captured image
     * @see ImagePreviewListener.onImagePreviewDone
     * Single image preview done
     */
    override fun onImagePreviewDone(imageData: ImageData) {
        // convert ImageData to object that can be consumed by our doc service api i.e URI
        val displayName = "image_capture_${UUID.randomUUID().toString().take(8)}"
        val fileUri = getUriFromByteArray(
            context = appContext,
            byteArray = imageData.imageData, fileName = displayName)
        // If the bytes could not be stored as a URI, nothing is uploaded, reset is skipped, and
        // the session stays open.
        fileUri ?: return
        fileUploadManager.fileToBeUpload(
            DocumentUploadData(
                fileUri = fileUri,
                documentType = OcrImageCaptureConfig.FORM_TYPE_UNKNOWN,
                fileName = "${displayName}.pdf"
            )
        )


        // reset runs after the upload is queued, so the cache is cleared and onComplete fires only
        // once the file is handed off.
        reset()
    }

    /**
     * @see PDFBatchCaptureListener.onPdfDocumentForBatchCapturedImages
     * This callback is for Batch capture plugin for image capture.
     * The received PdfDocument is written out and uploaded as a single pdf file.
     */
    override fun onPdfDocumentForBatchCapturedImages(response: PdfResponse) {
        // An error result ends the session with no upload, though onComplete is still called.
        when(response){
            is PdfResponse.Error -> {
                reset()
            }
            is PdfResponse.Success -> {
                val pdfDocument: PdfDocument? = response.pdfDocument
                // A null document throws out of the listener callback, and the session is not
                // reset.
                pdfDocument ?: run {
                    throw Exception("pdfDocument is null")
                }

                val byteOutputStream = ByteArrayOutputStream()
                pdfDocument.writeTo(byteOutputStream)
                pdfDocument.close()
                val displayName = "camera_${UUID.randomUUID().toString().take(8)}"
                val uri = getUriFromByteArray(context = appContext, byteArray = byteOutputStream.toByteArray(), fileName = displayName)
                // Same as the single-image path: when no URI is produced, the upload, the log and
                // reset are all skipped.
                uri ?: return
                fileUploadManager.fileToBeUpload(
                    DocumentUploadData(
                        fileUri = uri,
                        documentType = OcrImageCaptureConfig.FORM_TYPE_UNKNOWN,
                        fileName = "${displayName}.pdf")
                )
                sandbox.getLoggingDelegate().info(ImageCaptureEvent(eventName = "success"))
                reset()
            }
        }
    }

    /**
     * The order matters here: the cache is cleared and onComplete is called before the fields are
     * nulled, so the callback still runs. Nulling onComplete afterwards means a second reset calls
     * nothing.
     */
    fun reset() {
        deleteCache()
        onComplete?.invoke()
        formType = null
        onDisplayCamera = null
        onDisplayPreview = null
        onComplete = null
        _onCameraLaunched.value = false
    }

    fun deleteCache() {
        ImageCaptureInitializer.getImageCaptureFileManager().deleteAllCachedImages()
    }
}
