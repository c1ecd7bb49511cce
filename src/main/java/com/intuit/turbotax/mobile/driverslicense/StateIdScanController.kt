/*
 * Sets up a barcode scan for a driver's license or state ID and turns its result into callbacks.
 * buildIntent configures the shared analytics logger and the image capture settings, then returns
 * the activity intent. The caller later passes the activity's result code and extras to
 * handleScanCapture, which invokes exactly one ScanCallbacks method per call.
 */
package com.intuit.turbotax.mobile.driverslicense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BarcodeCaptureActivity
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule.FormConfig
import com.intuit.turbotax.mobile.documentcapture.imagecapture.OcrImageCaptureConfigFactory
import com.intuit.turbotax.mobile.driverslicense.parser.ScannedDataParser
import com.intuit.turbotax.platform.config.feature.interfaces.DriversLicenseConfigInterface
import java.util.UUID

/**
 * Responsible for:
 * - Constructing image capture artifacts (ImageCaptureConfig and Intent for launching BarcodeCapture)
 * - Handling Intent result.
 *
 * Does not have any UI or view related code
 */
class StateIdScanController(
    private val configuration: DriversLicenseConfigInterface,
    val formConfig: FormConfig,
    val parser: ScannedDataParser
) {
    interface ScanCallbacks {
        fun onScanCompleted(payload: String)
        fun onScanCancelled()
        fun onScanSkipped()
        fun onScanError(error:String)
    }

    /**
     * Initializes State ID scanning and returns intent to launch BarcodeCapture
     */
    fun buildIntent(context: Context): Intent {
        // A fresh ID is made on every call, so each scan session is logged under its own analytics
        // ID.
        val analyticsID = UUID.randomUUID().toString()
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger()
            .setAnalyticsID(analyticsID)

        val imageCaptureConfig = OcrImageCaptureConfigFactory.getImageCaptureConfig(context, formConfig)
        // Only license scans get the configured timeout; other form configs keep whatever the
        // factory set.
        if (formConfig == FormConfig.FORM_DL) {
            imageCaptureConfig.setBarcodeScanTimeout(configuration.scanTimeout)
        }
        // This is registered before the intent is returned, so the settings exist when the capture
        // activity starts.
        ImageCaptureInitializer.setConfig(context, imageCaptureConfig)

        val intent = Intent(context, BarcodeCaptureActivity::class.java).apply {
            // An existing capture activity in the task is brought to the front rather than a
            // second one being started.
            this.addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
        }
        return intent
    }

    fun handleScanCapture(resultCode: Int, data: Bundle?, scanCallbacks: ScanCallbacks) {
        // Any code besides 0, 2 and 3 goes to onScanError with the code in its message.
        when (resultCode) {
            // cancelled
            0 -> handleDLCaptureCanceled(scanCallbacks)
            // user skipped
            3 -> {
                handleDLCaptureSkip(scanCallbacks)
            }
            // barcode data captured
            2 -> {
                handleDLCaptureData(data, scanCallbacks)
            }
            else -> {
                scanCallbacks.onScanError("unknown result code $resultCode")
            }
        }
    }

    /**
     * handle barcode capture result
     */
    private fun handleDLCaptureData(data: Bundle?, scanCallbacks: ScanCallbacks) {
        // The safe call lets this run before the null check; null data then reports 'null
        // payload'.
        val payloadType = data?.getString("barcode_payload_type")
        if (data == null) {
            scanCallbacks.onScanError("null payload")
            return
        }

        // Both conditions must hold: with any form config other than FORM_DL, even a license
        // payload ends in the generic error.
        if (payloadType == "DriverLicense" && formConfig == FormConfig.FORM_DL) {
            // A missing barcode counts as empty, so both cases report 'Payload is empty'.
            val barcode = data.getString("barcode_payload") ?: ""
            if (barcode.isNotEmpty()) {
                scanCallbacks.onScanCompleted(barcode)
            } else {
                scanCallbacks.onScanError("Payload is empty")
            }
        } else {
            scanCallbacks.onScanError("Something went wrong")
        }
    }

    private fun handleDLCaptureSkip(scanCallbacks: ScanCallbacks) {
        scanCallbacks.onScanSkipped()
    }

    private fun handleDLCaptureCanceled(scanCallbacks: ScanCallbacks) {
        scanCallbacks.onScanCancelled()
    }
}
