/*
 * Wraps ImageCaptureModule to capture a W2 or 1099-MISC form and report the outcome to an
 * OcrFlowListener. startImageCapture sets a new analytics ID, sends a CLICKED beacon, and builds a
 * module on the given frame. It then attaches imageCaptureModuleInterface and shows the camera.
 * That interface logs each module event and forwards it as started, error, cancelled or completed.
 * A completed single image or batch PDF is forwarded as a single-line Base64 string. The
 * back-press and configuration handlers do nothing until a module exists.
 */
package com.intuit.turbotaxuniversal.appshell.unified.player

import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.batch.PdfResponse
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.appshell.unified.listener.OcrFlowListener
import java.io.ByteArrayOutputStream
import java.util.UUID

class OcrImagePlayer(
	private val activity: AppCompatActivity,
	private val ocrFlowCallBack: OcrFlowListener,
	private val formConfig: ImageCaptureModule.FormConfig,
	private val eventPublisher: SegmentAnalyticsInterface,
	private val loggingDelegate: ILoggingDelegate,
) {

	/**
	 * Null until startImageCapture has displayed the camera, so the forwarding methods are no-ops
	 * before then.
	 */
	private var imageCaptureModule: ImageCaptureModule? = null
	private val imageCaptureModuleInterface: ImageCaptureModule.ImageCaptureModuleInterface =
		object : ImageCaptureModule.ImageCaptureModuleInterface {
			override fun onCameraViewDisplayed() {
				ocrFlowCallBack.onOcrFlowStarted()
			}

			// The message is logged, but the listener gets exception.toString(), which also
			// carries the class name.
			override fun onCameraInitializationFailure(exception: Exception) {
				loggingDelegate.log(
					LogLevelType.error,
					LOG_EVENT_IMAGE_CAPTURE_ERROR,
					mapOf(
						"errorMessage" to exception.message,
					),
				)
				ocrFlowCallBack.onOcrFlowError(exception.toString())
			}

			override fun onCancelImageCapture() {
				// A cancellation is logged at error level with no extra fields.
				loggingDelegate.log(LogLevelType.error, LOG_EVENT_IMAGE_CAPTURE_CANCEL, mapOf<String, String>())

				ocrFlowCallBack.onOcrFlowCancelled()
			}

			override fun onImageCaptureCompleted(imageData: ImageData) {
				loggingDelegate.log(
					LogLevelType.debug,
					LOG_EVENT_OCR_CAPTURE_COMPLETED,
					mapOf(
						"url" to imageData.imageURI,
					),
				)

				// Base64.DEFAULT wraps its output with line breaks, so the newlines are stripped
				// to give one continuous string.
				ocrFlowCallBack.onOcrFlowCompleted(
					Base64.encodeToString(
						imageData.imageData,
						Base64.DEFAULT,
					).replace("\n".toRegex(), ""),
				)
			}

			// An Error response is forwarded with its message and the method returns. Any other
			// response is handled as a Success.
			override fun onBatchCaptureCompleted(response: PdfResponse) {
				if (response is PdfResponse.Error) {
					ocrFlowCallBack.onOcrFlowError(response.errorMessage)
					return
				}

				try {
					// A response that is not a Success throws a cast exception here, which the
					// catch reports as an error.
					val pdfResponse = response as PdfResponse.Success
					val pdfDocument = pdfResponse.pdfDocument
					// Throwing sends a missing document to the catch, so the listener gets
					// "Exception while parsing PDFResponse: pdfDocument is null".
					if (pdfDocument == null) throw Exception("pdfDocument is null")

					val outputStream = ByteArrayOutputStream()
					// Pass our new stream to the writeTo function
					pdfDocument.writeTo(outputStream)
					// The document is closed once its bytes are in the in-memory stream.
					pdfDocument.close()
					val byteArray = outputStream.toByteArray()
					val base64Encoded =
						Base64.encodeToString(
							byteArray,
							Base64.DEFAULT,
						).replace("\n".toRegex(), "")
					ocrFlowCallBack.onOcrFlowCompleted(base64Encoded)
				} catch (e: Exception) {
					// Any failure while writing or encoding is reported through onOcrFlowError
					// instead of propagating.
					ocrFlowCallBack.onOcrFlowError("Exception while parsing PDFResponse: " + e.message)
				}
			}
		}

	companion object {
		private const val LOG_EVENT_OCR_CAPTURE_COMPLETED = "ocr_capture_completed"
		private const val LOG_EVENT_IMAGE_CAPTURE_ERROR = "ocr_capture_error"
		private const val LOG_EVENT_IMAGE_CAPTURE_CANCEL = "ocr_capture_cancel"
	}

	fun onBackPressed() {
		imageCaptureModule?.onBackPressed()
	}

	fun onConfigurationChanged() {
		imageCaptureModule?.handleConfigurationChange()
	}

	/**
	 * frameId is the container that hosts the camera UI. Each call generates a new analytics ID
	 * before the beacon and creates a new module, replacing the stored reference.
	 */
	fun startImageCapture(frameId: Int) {
		val analyticsID = UUID.randomUUID().toString()
		ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().setAnalyticsID(analyticsID)
		beaconOcrAttempt()
		val module =
			ImageCaptureModule(
				activity,
				frameId,
			)

		// Attached before the camera is displayed so that callbacks raised during display reach
		// the listener.
		module.imageCaptureModuleInterface = imageCaptureModuleInterface
		module.displayCameraCapture()
		// Stored only after display, so back or configuration events that arrive during
		// displayCameraCapture are not forwarded.
		imageCaptureModule = module
	}

	private fun beaconOcrAttempt() {
		beaconToSegment()
	}

	private fun beaconToSegment() {
		val extras = hashMapOf<String, String>()

		// Any form config other than FORM_W2 is beaconed as 1099-MISC.
		if (formConfig == ImageCaptureModule.FormConfig.FORM_W2) {
			extras["screen"] = "OCRorStartByTypingW2"
			extras["ui_object_detail"] = Ocr.UI_OBJECT_DETAIL_OCR_W2
		} else {
			extras["screen"] = "OCRorStartByTyping1099Misc"
			extras["ui_object_detail"] = Ocr.UI_OBJECT_DETAIL_OCR_1099_MISC
		}
		extras["scope_area"] = Ocr.SCOPE_AREA_OCR

		eventPublisher.publish(BeaconConstants.EventType.CLICKED, extras)
	}
}
