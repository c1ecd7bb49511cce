package com.intuit.fullservice.widget.idx

import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.Fragment
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.listener.bridged.ImageCaptureListenerImpl
import com.intuit.fullservice.appshell.models.OcrFormType
import com.intuit.fullservice.performance.endCustomerInteraction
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
import timber.log.Timber

/**
 * Manages the IDX image capture flow: shows the camera and preview fragments and forwards
 * the captured image (or batch PDF) to the OCR repository as a Base64 string.
 */
class IdxImageCaptureWidgetManager @Inject constructor(
    @ApplicationContext val appContext: Context,
    private val ocrRepository: ImageCaptureListenerImpl,
    val sandbox: ISandbox
) : ImageCaptureListener, ImagePreviewListener, PDFBatchCaptureListener {

    /**
     * Set by startWidget and cleared by reset; while null, displayImageCapture and
     * displayCameraPreview do nothing, so callbacks arriving after reset show no fragment.
     */
    private var formType: OcrFormType? = null
    /**
     * Host-supplied callbacks; held only until reset so the manager stops driving the host UI once
     * the flow ends.
     */
    private var onDisplayCamera: ((Fragment) -> Unit)? = null
    private var onDisplayPreview: ((Fragment) -> Unit)? = null
    private var onComplete: (() -> Unit)? = null

    /**
     * Picks the library config for a form type; every 1099 and 1098 variant listed shares the
     * 1099-MISC layout, and any other value, including "w2" or an unknown string, falls back to
     * W2.
     */
    private fun getImageCaptureConfig(formType: OcrFormType): ImageCaptureConfig {
        val type = formType.formType
        // Matching ignores case, so "1099MISC" and "1099misc" both select the 1099-MISC config.
        val ocrImageCaptureConfig = if (type.equals(OcrImageCaptureConfig.FORM_TYPE_1099_MISC, ignoreCase = true) ||
            type.equals(OcrImageCaptureConfig.FORM_TYPE_1098_T, ignoreCase = true) ||
            type.equals(OcrImageCaptureConfig.FORM_TYPE_1098, ignoreCase = true) ||
            type.equals(OcrImageCaptureConfig.FORM_TYPE_1099_INT, ignoreCase = true) ||
            type.equals(OcrImageCaptureConfig.FORM_TYPE_1099_R, ignoreCase = true) ||
            type.equals(OcrImageCaptureConfig.FORM_TYPE_1099_DIV, ignoreCase = true) ||
            type.equals(OcrImageCaptureConfig.FORM_TYPE_1099_G, ignoreCase = true) ||
            type.equals(OcrImageCaptureConfig.FORM_TYPE_1098_E, ignoreCase = true) ||
            type.equals(OcrImageCaptureConfig.FORM_TYPE_1099_NEC, ignoreCase = true)
        ) {
            ImageCaptureConfigFactory.getImageCaptureConfig(
                appContext, FormConfig.FORM_1099MISC
            )
        } else {
            ImageCaptureConfigFactory.getImageCaptureConfig(
                appContext, FormConfig.FORM_W2
            )
        }

        // Batch capture switches the library to its multi-page flow, whose result arrives through
        // onPdfDocumentForBatchCapturedImages instead of the single-image preview path.
        if (formType.batchCaptureEnabled) {
            ocrImageCaptureConfig.imageCaptureFlow =
                Constants.ImageCaptureFlow.BatchCapture
        }
        return ocrImageCaptureConfig
    }

    /**
     * Intialize the widget
     *
     * @param formType form type for image capture widget
     * @param onDisplayCamera function pointer for displaying camera to user
     * @param onDisplayPreview function pointer for displaying image preview to user
     * @param onComplete function pointer for complete handler logic
     */
    fun startWidget(
        formType: OcrFormType,
        onDisplayCamera: (Fragment) -> Unit,
        onDisplayPreview: (Fragment) -> Unit,
        onComplete: () -> Unit
    ) {
        // set default image config for im cap library
        val ocrImageCaptureConfig = getImageCaptureConfig(formType)
        // The config must be set before any capture fragment is created, since the fragments read
        // it from the library.
        ImageCaptureInitializer.setConfig(appContext, ocrImageCaptureConfig)

        // set unique analytics id for this instance of the widget
        val analyticsID = UUID.randomUUID().toString()
        // A fresh ID per start keeps analytics events from separate capture sessions apart.
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().setAnalyticsID(analyticsID)

        this.formType = formType
        this.onDisplayCamera = onDisplayCamera
        this.onDisplayPreview = onDisplayPreview
        this.onComplete = onComplete

        // Callbacks are stored first because displayImageCapture reads formType and
        // onDisplayCamera.
        displayImageCapture()
    }

    private fun displayImageCapture() {
        formType?.let {
            val imageCaptureFragment = ImageCaptureFragment()
            // The batch flag tells the fragment whether to collect several pages or stop after
            // one.
            imageCaptureFragment.setImageCaptureListener(this, it.batchCaptureEnabled)
            onDisplayCamera?.invoke(imageCaptureFragment)
        }
    }

    /**
     * Method called when image capture fails to initialize
     *
     * @param exception exception encountered when initializing image capture library
     */
    override fun onImageCaptureInitializationFailure(exception: java.lang.Exception) {
        // Reports the error but does not reset, so the stored callbacks stay in place after an
        // initialization failure.
        ocrRepository.onImageCaptureError("Error while initializing IDX library  ${exception.message}")
    }

    /**
     * Method called when the user presses the Camera cancel button.
     */
    override fun onImageCaptureCancel() {
        // Reset runs before the repository is told, so cached images are removed and onComplete
        // fires first.
        reset()
        ocrRepository.onImageCaptureCanceled()
    }

    /**
     * Method called when an image has been captured
     */
    override fun onImageCaptureDone(imageData: ImageData) {
        displayCameraPreview(imageData)
    }

    /**
     * Method called when user decides to retake a photo
     */
    override fun onImagePicRetake() {
        // Delete image from cache and redisplay image capture screen
        deleteCache()
        // Cached images are cleared first so a retake does not leave the rejected shot behind.
        displayImageCapture()
    }

    /**
     * Method called when user confirms the preview scan image
     */
    override fun onImagePreviewDone(imageData: ImageData) {
        // Newlines are stripped because Base64.DEFAULT wraps lines every 76 characters; the result
        // is one continuous string.
        val base64Image = Base64.encodeToString(imageData.imageData, Base64.DEFAULT).replace("\n", "")
        ocrRepository.onImageCaptureSuccess(base64Image)
        // Reset comes after success is reported, so onComplete runs once the repository already
        // holds the image.
        reset()
    }

    /**
     * Method called when one or more images are batch captured and converted to a PdfDocument
     *
     * @param response PDF batch response. The response can be success or error.
     */
    override fun onPdfDocumentForBatchCapturedImages(response: PdfResponse) {
        val performanceDelegate = sandbox.performanceDelegate
        try {
            // Timing starts before the response is checked; a failure here is only logged so the
            // capture result is still delivered.
            performanceDelegate.createTimedCustomerInteraction(
                "FullService_image_capture",
                null,
                true,
                null
            )
        } catch (e: Exception) {
            Timber.e(e, "Error in createTimedCustomerInteraction")
        }

        // The error path ends the timed interaction as FAILURE before returning.
        if (response is PdfResponse.Error) {
            ocrRepository.onImageCaptureError(response.errorMessage)
            sandbox.performanceDelegate.endCustomerInteraction("FullService_image_capture", CIStatus.FAILURE)
            reset()
            return
        }

        try {
            // A Success with a null document is turned into an exception so it takes the failure
            // branch below.
            val pdfDocument = (response as PdfResponse.Success).pdfDocument ?: throw Exception("pdfDocument is null")
            // byteArrayOutputStream size should be valid - will be limited by heap size
            val byteArrayOutputStream = ByteArrayOutputStream()
            // The whole PDF is buffered in memory before encoding, so memory use grows with page
            // count.
            pdfDocument.writeTo(byteArrayOutputStream)
            pdfDocument.close()
            val base64Image =
                Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                    .replace("\n", "")
            ocrRepository.onImageCaptureSuccess(base64Image)

            val endDelegate = sandbox.performanceDelegate
            try {
                endDelegate.endCustomerInteraction(
                    "FullService_image_capture", CIStatus.SUCCESS, false,
                    object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                        override fun onComplete(
                            interaction: CustomerInteraction<*>?,
                            error: AppShellError?
                        ) {
                            // The callback's interaction is cast to PerformanceEvent, and a null
                            // interaction passes through as null.
                            endDelegate.sendMetrics(interaction as PerformanceEvent<*>?)
                        }
                    }
                )
            } catch (e: Exception) {
                Timber.e(e, "Error in endCustomerInteraction")
            }
        } catch (e: java.lang.Exception) {
            // Any exception while writing or encoding ends up here and is reported as a capture
            // error, and the interaction is closed as FAILURE.
            ocrRepository.onImageCaptureError("Exception while parsing PDFResponse: ${e.message}")
            val endDelegate = sandbox.performanceDelegate
            try {
                endDelegate.endCustomerInteraction(
                    "FullService_image_capture", CIStatus.FAILURE, false,
                    object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                        override fun onComplete(
                            interaction: CustomerInteraction<*>?,
                            error: AppShellError?
                        ) {
                            endDelegate.sendMetrics(interaction as PerformanceEvent<*>?)
                        }
                    }
                )
            } catch (e: Exception) {
                Timber.e(e, "Error in endCustomerInteraction")
            }
        }

        // Both success and failure paths end in reset, so onComplete runs once per batch response.
        reset()
    }

    /**
     * Method to display image to user
     *
     * @param data image data to be displayed to user for preview
     */
    private fun displayCameraPreview(data: ImageData) {
        formType?.let {
            val args = Bundle().apply {
                // The preview fragment reads these keys from its arguments, so the names must
                // match what the library expects.
                putSerializable("imageData", data)
                putSerializable("isMultiPageDocument", it.batchCaptureEnabled)
            }
            val imagePreviewFragment = ImagePreviewFragment().apply {
                arguments = args
                setImagePreviewListener(this@IdxImageCaptureWidgetManager)
            }
            onDisplayPreview?.invoke(imagePreviewFragment)
        }
    }

    /**
     * Method to reset the class after widget is closed
     */
    fun reset() {
        deleteCache()
        // onComplete is invoked before the fields are cleared, so the host callback runs while
        // this manager still holds it.
        onComplete?.invoke()

        // set class properties to null
        formType = null
        onDisplayCamera = null
        onDisplayPreview = null
        onComplete = null
    }

    /**
     * Helper method to delete any images still in cache
     */
    fun deleteCache() {
        // Clears every image in the library's shared cache, not only those from this session.
        ImageCaptureInitializer.getImageCaptureFileManager().deleteAllCachedImages()
    }
}
