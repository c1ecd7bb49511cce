package com.intuit.turbotaxuniversal.appshell.activities.w2scan

import android.os.Bundle

import com.google.gson.GsonBuilder
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.unified.model.UploadData
import com.intuit.turbotaxuniversal.appshell.unified.model.UploadEvent

/**
 * W2ScanController is an interface that defines all behavior necessary for handling the
 * various different kinds of W2 Scan event types.
 *
 * Scan statuses:
 * From Java mobile --
 * - success: handle FUEGO upload, apply w2 import automatically
 * - cancel: handle FUEGO upload, do NOT apply w2 import
 * - skip: notify web w2 dialog shell of intent to skip w2 import
 * - error: notify web w2 dialog shell that import encountered an error
 *
 * From Universal mobile --
 * - dl_success: notify web w2 dialog shell of successful w2 import & next steps, delegate to W2ScanActivityCallbacks
 * - dl_failed: delegate to any relevant W2ScanActivityCallbacks logging/alerting, pass null payload
 * - invalid: delegate to any relevant W2ScanActivityCallbacks logging/alerting, pass null payload
 */
interface W2ScanController {
    /**
     * Executes native scanning workflow.
     *
     * @param formConfig The ImageCaptureModule.FormConfig of the form to scan.
     */
    fun doWorkFlow(formConfig: ImageCaptureModule.FormConfig)

    /**
     * Handles data passed from native scan module. The raw data from native is turned into a
     * JavaScript FUEGO. The result is sent back to web to be evaluated.
     *
     * @param resultCode The result code passed from the native module.
     * @param data Data passed from the native module.
     * @return Returns a JavaScript string the web will evaluate.
     */
    fun handleScanCapture(resultCode: Int, data: Bundle?): String?

    /**
     * Checks if the native scan module has any open dialogs and dismisses them
     * if so.
     */
    fun onBackPressed()

    /**
     * On configuration changed, dialogs will be recreated.
     */
    fun onConfigurationChanged()

    companion object {
        // Constants
        const val FEATURE_HAS_NATIVE_BARCODE = "hasNativeBarcode"
        const val FEATURE_HAS_NATIVE_OCR = "hasNativeOCR"
        const val SCAN_STATUS_SUCCESS = "success"
        const val SCAN_STATUS_CANCEL = "cancel"
        const val SCAN_STATUS_SKIP = "skip"
        const val SCAN_STATUS_ERROR = "error"
        const val SCAN_STATUS_DL_SUCCESS = "dl_success"
        const val SCAN_STATUS_DL_FAILED = "dl_failed"
        const val SCAN_STATUS_INVALID = "invalid"


        /**
         * Build method for W2ScanController, responsible for deciding which Controller should be built
         *  based on what kind of W2ScanActivityCallbacks interface is conformed to by the implementing Activity.
         *
         * The implementation must conform to the Activity Callbacks interface in order for the Controller built to successfully execute.
         *
         * @param activity W2 scan activity (must implement W2ScanActivityCallbacks)
         * @param feature one of W2ScanController options
         * @return The appropriate Controller implementation of W2Scan, or null if build could not find a controller
         */
        fun build(activity: Any, feature: String): W2ScanController? {
            when (feature) {
                FEATURE_HAS_NATIVE_BARCODE -> {
                    // Returns null when the activity does not implement the matching callbacks
                    // interface, and also for an unknown feature string.
                    return if (activity is W2BarcodeScanActivityCallbacks) {
                        W2BarcodeScanController(activity)
                    } else null
                }
                FEATURE_HAS_NATIVE_OCR -> {
                    return if (activity is W2CharacterScanActivityCallbacks) {
                        W2CharacterScanController(activity)
                    } else null
                }
                else -> return null
            }
        }

        fun buildScanPayload(status: String, encodedData: String?): String {
            // Both invalid and error are sent to the web as cancel. Every other status, including
            // unknown ones, passes through unchanged.
            val scanStatus = when (status) {
                SCAN_STATUS_INVALID -> SCAN_STATUS_CANCEL
                SCAN_STATUS_ERROR -> SCAN_STATUS_CANCEL
                else -> status
            }
            var uploadLocation: String = ""
            // When no external data is present, the location is written as an empty string.
            if (UnifiedShellData.getInstance().getExternalFuegoData() != null) {
                uploadLocation = UnifiedShellData.getInstance().getExternalFuegoData().getParam().getLocation()
            }
            val uploadData = UploadData(uploadLocation, encodedData)
            val uploadEvent = UploadEvent(scanStatus, uploadData)
            // serializeNulls keeps null fields in the JSON. For example, a cancel with no data
            // still includes the data field, with a null value.
            val gson = GsonBuilder().serializeNulls().create()
            return gson.toJson(uploadEvent)
        }
    }
}
