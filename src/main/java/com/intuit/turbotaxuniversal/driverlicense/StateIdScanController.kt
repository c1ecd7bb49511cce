/*
 * Runs a barcode capture for a W2 or driver's license form and turns the activity result into a
 * callback. doWorkFlow stores formType, sets up the capture config and launches
 * BarcodeCaptureActivity. handleScanCapture later maps the result code to an action string through
 * the private handlers, which log an event record and a page view. It then picks the callback from
 * that action and formType. formType and scanResultData are shared state between the two calls, so
 * doWorkFlow must run first; if formType is still null, a successful capture ends as "invalid".
 */
package com.intuit.turbotaxuniversal.driverlicense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.mobile.analytics.datacapture.DataCapture
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BarcodeCaptureActivity
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule.FormConfig
import com.intuit.turbotax.mobile.documentcapture.imagecapture.OcrImageCaptureConfigFactory
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2ScanController
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType.W2_BARCODE_SCAN

import java.util.UUID

class StateIdScanController(private val scanCallbacks: W2BarcodeScanActivityCallbacks, private val viewCallbacks: ViewCallback) : W2ScanController {

    /**
     * Set by doWorkFlow and read by every handler, both to choose the branch and to fill the
     * event-record text.
     */
    var formType: FormConfig? = null
    /**
     * Holds the Base64 W2 data or the raw license payload from the last successful capture; it is
     * cleared only by a null license payload.
     */
    private var scanResultData = ""

    override val loggingDelegate: ILoggingDelegate?
        get() = TurboTaxUniversalApp.getInstance().loggingDelegate.get()

    interface ViewCallback {
        val context: Context
        fun startActivityForResult(intent: Intent, resultCode: Int)
    }

    override fun onBackPressed() {

    }

    override fun onConfigurationChanged() {

    }

    override fun doWorkFlow(formConfig: FormConfig, isBatchCaptureEnabled: Boolean) {
        formType = formConfig
        // Each workflow call sets a fresh random ID on the capture analytics logger.
        val analyticsID = UUID.randomUUID().toString()
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().setAnalyticsID(analyticsID)
        TurboTaxUniversalApp.getInstance().addEventRecord(W2_BARCODE_SCAN, null, " status=start" + ", " + "formType=" + formType)

        val imageCaptureConfig = OcrImageCaptureConfigFactory.getImageCaptureConfig(viewCallbacks.context, formConfig)
        // Only the driver's license form overrides the barcode timeout; other forms keep the
        // factory value.
        if(formConfig == FormConfig.FORM_DL) {
            imageCaptureConfig.barcodeScanTimeout =  Configuration.driversLicense.scanTimeout
        }
        // The config is registered against the context before the capture intent is built and
        // started.
        ImageCaptureInitializer.setConfig(viewCallbacks.context, imageCaptureConfig)
        val intent = Intent(viewCallbacks.context, BarcodeCaptureActivity::class.java)
        // REORDER_TO_FRONT brings an existing capture activity forward instead of stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // barcode scan request code
        this.viewCallbacks.startActivityForResult(intent, BarcodeCaptureActivity.RC_BARCODE_CAPTURE)
    }

    /**
     * Codes 2, 0 and 3 mean success, cancel and skip; any other code is an error. For example,
     * code 2 with type "DriverLicense", form FORM_DL and payload "ABC" gives "dl_success", calls
     * onScanComplete("ABC", false) and returns "".
     */
    override fun handleScanCapture(resultCode: Int, data: Bundle?): String {
        val resultAction: String

        when (resultCode) {
            // capture succeeded
            2 -> {
                // A null bundle on success becomes handleScanCaptureError(2), logged as "Empty
                // barcode payload" and returned as "error".
                resultAction = data?.let { handleScanCaptureSuccess(it) } ?: handleScanCaptureError(resultCode)
            }

            // capture canceled
            0 -> {
                resultAction = handleScanCaptureCanceled()
            }

            // capture skipped
            3 -> {
                resultAction = handleScanCaptureSkipped()
            }

            else -> resultAction = handleScanCaptureError(resultCode)
        }

        // "invalid" is checked before the form type, so a mismatched payload shows the message for
        // every form and returns "".
        if (resultAction == "invalid") {
            scanCallbacks.showInvalidBarcodeMessage()
        } else if (formType != FormConfig.FORM_DL) {
            // Non-license forms pass every action, including cancel, skip and error, into the
            // built payload, and they are the only path that returns scanResultData.
            scanCallbacks.onScanComplete(W2ScanController.buildScanPayload(resultAction, scanResultData, null), true)
            return scanResultData
        } else {
            // On the license path, "error" falls through to the invalid-barcode message.
            when (resultAction) {
                "dl_success", "dl_failed" -> scanCallbacks.onScanComplete(scanResultData, false)
                "cancel" -> scanCallbacks.onScanCancel()
                "skip" -> scanCallbacks.onScanSkipped()
                else -> scanCallbacks.showInvalidBarcodeMessage()
            }
        }
        return ""
    }

    private fun handleScanCaptureCanceled(): String {
        TurboTaxUniversalApp.getInstance().addEventRecord(W2_BARCODE_SCAN, null, " status=cancel" + ", " + "formType=" + formType)
        sendPageViewAnalytics(PROPERTY_VALUE_W2_BARCODE_CANCELED)
        return "cancel"
    }

    private fun handleScanCaptureSkipped(): String {
        TurboTaxUniversalApp.getInstance().addEventRecord(W2_BARCODE_SCAN, null, " status=skip" + ", " + "formType=" + formType)
        sendPageViewAnalytics(PROPERTY_VALUE_W2_BARCODE_SKIPPED)
        return "skip"
    }

    private fun handleScanCaptureError(resultCode: Int): String {
        val errorMsg: String = when (resultCode) {
            2 -> "Empty barcode payload"
            else -> "unknown result code $resultCode"
        }
        // The reason text is added only to the event record; the page view is always the Unknown
        // state.
        TurboTaxUniversalApp.getInstance().addEventRecord(W2_BARCODE_SCAN, null, " status=fail" + ", " + "formType=" + formType + ", reason=" + errorMsg)
        sendPageViewAnalytics(PROPERTY_VALUE_W2_BARCODE_UNKNOWN)
        return "error"
    }

    private fun handleScanCaptureSuccess(data: Bundle): String {
        val barcodeData: String
        var eventRecord = ""
        val resultActionMsg: String
        // A capture counts only when the payload type matches formType; a W2 barcode read during
        // the license flow becomes "invalid".
        val scanPayloadType: String? = data.getString("barcode_payload_type")
        when {
            "W2" == scanPayloadType && formType == FormConfig.FORM_W2 -> {
                val structuredData = data.getString("barcode_structured_data")
                if(structuredData != null) {
                    // The structured string is encoded as bytes in Kotlin's default UTF-8, with
                    // NO_WRAP keeping the Base64 on one line.
                    barcodeData = Base64.encodeToString(structuredData.toByteArray(),
                            Base64.NO_WRAP)
                    scanResultData = barcodeData
                    resultActionMsg = "success"
                    eventRecord = " status=success " + ", " + "formType=" + formType
                } else {
                    // A missing W2 structured payload leaves scanResultData unchanged and returns
                    // "error".
                    resultActionMsg = "error"
                    eventRecord = " status=fail " + ", " + "formType=" + formType + ", reason=payload_not_found"
                }
            }
            "DriverLicense" == scanPayloadType && formType == FormConfig.FORM_DL -> {
                val payload = data.getString("barcode_payload")
                if(payload != null) {
                    // A null DL payload clears scanResultData, so the empty check below reports
                    // it as a failure.
                    scanResultData = payload
                } else {
                    scanResultData = ""
                }
                if(scanResultData.isEmpty()) {
                    resultActionMsg = "dl_failed"
                    eventRecord = " status=fail " + ", " + "formType=" + formType + ", reason=payload_not_found"
                } else {
                    resultActionMsg = "dl_success"
                    eventRecord = " status=success " + ", " + "formType=" + formType
                }
            }
            else -> {
                resultActionMsg = "invalid"
                eventRecord = " status=fail " + ", " + "formType=unknown"
            }
        }

        TurboTaxUniversalApp.getInstance().addEventRecord(W2_BARCODE_SCAN, null, eventRecord)

        // The Captured page view is sent for every outcome of this handler, including "invalid"
        // and failed payloads.
        sendPageViewAnalytics(PROPERTY_VALUE_W2_BARCODE_CAPTURED)
        return resultActionMsg

    }

    /**
     * Tracking is switched on just for this one page view and then switched off again.
     */
    private fun sendPageViewAnalytics(pageName: String) {
        DataCapture.enableTracking()
        AnalyticsUtil(viewCallbacks.context).sendPageViewAnalytics(pageName)
        DataCapture.disableTracking()
    }

    companion object {
        private const val PROPERTY_VALUE_W2_BARCODE_SKIPPED = "W2BarcodeState_Skipped"
        private const val PROPERTY_VALUE_W2_BARCODE_CANCELED = "W2BarcodeState_Canceled"
        private const val PROPERTY_VALUE_W2_BARCODE_CAPTURED = "W2BarcodeState_Captured"
        private const val PROPERTY_VALUE_W2_BARCODE_UNKNOWN = "W2BarcodeState_Unknown"
        private const val STATUS_START = "status=start"
        private const val STATUS_SKIP = "status=skip"
        private const val STATUS_CANCEL = "status=cancel"
        private const val STATUS_SUCCESS = "status=success"
        private const val STATUS_FAIL = "status=fail"
    }
}
