/*
 * Runs a barcode scan for a W2 or driver's license form and turns its result into callbacks on the
 * hosting activity. doWorkFlow records the form type, logs a start event, configures image capture
 * and launches BarcodeCaptureActivity for a result. handleScanCapture takes that result's code and
 * extras and maps them to a status string through a handler method, which logs a startup event and
 * a page view. It then picks the callback from the status and formType. The callbacks object must
 * also be an Activity, because it is cast to Context and Activity.
 */
package com.intuit.turbotaxuniversal.appshell.activities.w2scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.intuit.mobile.analytics.datacapture.DataCapture
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BarcodeCaptureActivity
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotax.mobile.documentcapture.imagecapture.OcrImageCaptureConfigFactory
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.startup.StartupEvents
import java.util.UUID

class W2BarcodeScanController(private val activity: W2BarcodeScanActivityCallbacks) :
    W2ScanController {
    /**
     * Set by doWorkFlow and read by each later step. It is null before the first doWorkFlow, and
     * handleScanCapture treats null like any non-DL form.
     */
    var formType: ImageCaptureModule.FormConfig? = null
    /**
     * Holds the encoded W2 data or the raw DL payload from a capture. Only
     * handleScanCaptureSuccess writes it, and this class never clears it.
     */
    private var scanResultData = ""

    override fun doWorkFlow(formConfig: ImageCaptureModule.FormConfig) {
        formType = formConfig

        // Create a unique analytics id for image capture flow start events.
        val analyticsId = UUID.randomUUID().toString()
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().setAnalyticsID(analyticsId)

        // Log startUp events for barcode scan
        TurboTaxUniversalApp.getInstance().addEventRecord(
            StartupEvents.StartUpEventType.W2_BARCODE_SCAN,
            null,
            " $STATUS_START, formType=$formType"
        )

        // Initialize ImageCapture.
        val config: ImageCaptureConfig =
            OcrImageCaptureConfigFactory.getImageCaptureConfig(activity as Context, formConfig)
        // Only the DL flow replaces the barcode timeout, using the configured driver's license
        // value; other forms keep the factory's setting.
        if (formConfig == ImageCaptureModule.FormConfig.FORM_DL) {
            config.barcodeScanTimeout = Configuration.driversLicense.scanTimeout
        }
        ImageCaptureInitializer.setConfig(activity as Context, config)

        // Start barcode scan.
        val intent = Intent(activity as Context, BarcodeCaptureActivity::class.java)
        // REORDER_TO_FRONT brings an existing BarcodeCaptureActivity forward instead of stacking
        // another one. The result returns to the host's onActivityResult with request code 9000.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        (activity as Activity).startActivityForResult(intent, 9000)
    }

    /**
     * Example: a W2 form with result code 2, payload type "W2" and structured data gives status
     * "success". It then calls onScanComplete(buildScanPayload("success", base64Data), true) and
     * returns base64Data. Every path that does not take the non-DL branch returns an empty string.
     */
    override fun handleScanCapture(resultCode: Int, data: Bundle?): String {
        // handle different result codes
        val status: String = when (resultCode) {
            // Barcode captured
            2 -> {
                // Code 2 without extras counts as an error and is logged with the reason "Empty
                // barcode payload".
                if (data != null) {
                    handleScanCaptureSuccess(data)
                } else {
                    handleScanCaptureError(resultCode)
                }
            }

            Activity.RESULT_CANCELED -> {
                handleScanCaptureCanceled()
            }

            // Barcode scan skipped
            3 -> {
                handleScanCaptureSkipped()
            }

            else -> {
                handleScanCaptureError(resultCode)
            }
        }

        when {
            // "invalid" comes only from a payload type that does not match formType. It is checked
            // before the form split, so both flows show the error.
            status == "invalid" -> {
                activity.showInvalidBarcodeMessage()
            }
            // Every other status for a non-DL form, including cancel, skip and error, reaches the
            // page as a JS payload built from the status and the current scanResultData.
            formType != ImageCaptureModule.FormConfig.FORM_DL -> {
                activity.onScanComplete(
                    W2ScanController.buildScanPayload(status, scanResultData),
                    true
                )
                return scanResultData
            }
            status == "dl_success" || status == "dl_failed" -> {
                activity.onScanComplete(scanResultData, false)
            }
            status == "cancel" -> {
                activity.onScanCancel()
            }
            else -> {
                // For a DL form, the remaining statuses, skip and error, end here.
                activity.showInvalidBarcodeMessage()
            }
        }
        return ""
    }

    /**
     * Neither configuration changes nor back presses touch this controller's state, so both hooks
     * are empty.
     */
    override fun onConfigurationChanged() {}

    override fun onBackPressed() {}

    fun handleScanCaptureCanceled(): String {
        TurboTaxUniversalApp.getInstance()
            .addEventRecord(StartupEvents.StartUpEventType.W2_BARCODE_SCAN, null,
                " $STATUS_CANCEL, formType=$formType")
        sendPageViewAnalytics(PROPERTY_VALUE_W2_BARCODE_CANCELED)
        return "cancel"
    }

    fun handleScanCaptureError(resultCode: Int): String {
        // Code 2 reaching here means a capture with no extras. Any other code is reported by its
        // number.
        val failReason: String = when (resultCode) {
            // Barcode scan returned without a payload
            2 -> {
                "Empty barcode payload"
            }
            else -> {
                "unknown result code $resultCode"
            }
        }
        val message = " $STATUS_FAIL, formType=$formType, reason=$failReason"
        TurboTaxUniversalApp.getInstance().addEventRecord(
            StartupEvents.StartUpEventType.W2_BARCODE_SCAN,
            null, message
        )

        // Send analytics page view
        sendPageViewAnalytics(PROPERTY_VALUE_W2_BARCODE_UNKNOWN)
        return "error"
    }

    fun handleScanCaptureSkipped(): String {
        TurboTaxUniversalApp.getInstance()
            .addEventRecord(StartupEvents.StartUpEventType.W2_BARCODE_SCAN, null,
                " $STATUS_SKIP, formType=$formType")
        sendPageViewAnalytics(PROPERTY_VALUE_W2_BARCODE_SKIPPED)
        return "skip"
    }

    fun handleScanCaptureSuccess(bundle: Bundle): String {
        val status: String
        val message: String
        val payloadType = bundle.getString("barcode_payload_type")

        // The payload type must agree with formType. A W2 barcode scanned in the DL flow, or the
        // reverse, falls to the invalid branch.
        if ("W2" == payloadType && formType == ImageCaptureModule.FormConfig.FORM_W2) {
            // Parse W2CodeData
            val payload = bundle.getString("barcode_structured_data")?.also {
                // The value is stored as UTF-8 bytes encoded in Base64 with NO_WRAP, so it has no
                // line breaks when it is embedded in the scan payload.
                scanResultData = Base64.encodeToString(
                    it.toByteArray(charset("UTF-8")),
                    Base64.NO_WRAP
                )
            }

            if (payload != null) {
                message = " $STATUS_SUCCESS , formType=$formType"
                status = "success"
            } else {
                message = " $STATUS_FAIL , formType=$formType, reason=payload_not_found"
                status = "error"
            }
        } else if ("DriverLicense" == payloadType && formType == ImageCaptureModule.FormConfig.FORM_DL) {
            // Kept raw; handleScanCapture passes DL results to onScanComplete with isJsPayload
            // false.
            bundle.getString("barcode_payload")?.let {
                scanResultData = it
            }
            if (scanResultData.isEmpty()) {
                message = " $STATUS_FAIL , formType=$formType, reason=payload_not_found"
                status = "dl_failed"
            } else {
                message = " $STATUS_SUCCESS , formType=$formType"
                status = "dl_success"
            }
        } else {
            message = " $STATUS_FAIL , formType=unknown"
            status = "invalid"
        }

        // Log startUp events
        TurboTaxUniversalApp.getInstance()
            .addEventRecord(StartupEvents.StartUpEventType.W2_BARCODE_SCAN, null, message)

        // Send analytics page view
        sendPageViewAnalytics(PROPERTY_VALUE_W2_BARCODE_CAPTURED)
        // Every outcome of this method, including error and invalid, has logged the Captured page
        // view before its status is returned.
        return status
    }

    private fun sendPageViewAnalytics(pageName: String) {
        // Tracking is switched on only around this single page view and is left off afterwards,
        // whatever its earlier state.
        DataCapture.enableTracking()
        val analytics = AnalyticsUtil(activity as Context)
        analytics.sendPageViewAnalytics(pageName)
        DataCapture.disableTracking()
    }

    companion object {
        /**
         * The status values prefix the startup event messages; the W2BarcodeState values are the
         * page names sent to analytics.
         */
        private const val STATUS_SUCCESS = "status=success"
        private const val STATUS_CANCEL = "status=cancel"
        private const val STATUS_FAIL = "status=fail"
        private const val STATUS_SKIP = "status=skip"
        private const val STATUS_START = "status=start"
        private const val PROPERTY_VALUE_W2_BARCODE_CANCELED = "W2BarcodeState_Canceled"
        private const val PROPERTY_VALUE_W2_BARCODE_CAPTURED = "W2BarcodeState_Captured"
        private const val PROPERTY_VALUE_W2_BARCODE_SKIPPED = "W2BarcodeState_Skipped"
        private const val PROPERTY_VALUE_W2_BARCODE_UNKNOWN = "W2BarcodeState_Unknown"
    }
}
