package com.intuit.turbotaxuniversal.tax.ocr

import android.os.Bundle

import com.google.gson.GsonBuilder
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ExternalFuegoData
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.model.UploadData
import com.intuit.turbotax.mobile.tto.shell.model.UploadEvent
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface

/**
 * This controller will handle the W-2 native barcode and native OCR. The class will break down
 * the workflow for the feature.  The purpose of this generic controller is that the calling
 * class can just call into the class without worrying about underlying workflow.
 */
interface W2ScanController {
    companion object {

        /**
         * W-2 scanner features.
         */
        const val FEATURE_HAS_NATIVE_BARCODE = "hasNativeBarcode"
        const val FEATURE_HAS_NATIVE_OCR = "hasNativeOCR"

        /**
         * Possible scan statuses.
         */
        const val SCAN_STATUS_CANCEL = "cancel"
        const val SCAN_STATUS_SKIP = "skip"
        const val SCAN_STATUS_INVALID = "invalid"
        const val SCAN_STATUS_SUCCESS = "success"
        const val SCAN_STATUS_ERROR = "error"
        const val SCAN_STATUS_DL_SUCCESS = "dl_success"
        const val SCAN_STATUS_DL_FAILED = "dl_failed"

        /**
         * Returns null when the feature is unknown or when the activity does not implement the
         * callbacks that feature needs. Callers must handle null rather than assume a controller
         * exists.
         */
        fun build(activity: Any, feature: String, shellOcrRepository: ShellOcrRepository,
                  entitlementSkuHandler: EntitlementSkuManagerInterface,
                  eventPublisher: SegmentAnalyticsInterface,
                  shellExternalFuegoDataRepository: ShellExternalFuegoDataRepositoryInterface,
                  preferencesStore: PreferencesStoreInterface, loggingDelegate: ILoggingDelegate) : W2ScanController? =
                     when(feature) {
                         FEATURE_HAS_NATIVE_BARCODE -> {
                             when (activity) {
                                 is W2BarcodeScanActivityCallbacks ->
                                     W2BarcodeScanController(activity, shellExternalFuegoDataRepository, loggingDelegate)
                                 else -> null
                             }
                         }
                         FEATURE_HAS_NATIVE_OCR -> {
                             when (activity) {
                                 is W2CharacterScanActivityCallbacks ->
                                     MobileShellW2CharacterScanController(activity, shellOcrRepository, eventPublisher, preferencesStore, loggingDelegate)
                                 else -> null
                             }
                         }
                         else -> null
                     }

        /**
         * Static build scan payload for all text scan
         */
        fun buildScanPayload(status: String, encodedData: String?, externalFuegoData: ExternalFuegoData?): String {
            // Invalid and error results are both reported upstream as "cancel". Every other
            // status, including skip and the dl_ statuses, passes through unchanged.
            val scanStatus: String = when (status) {
                SCAN_STATUS_INVALID,
                SCAN_STATUS_ERROR -> SCAN_STATUS_CANCEL
                else -> status
            }
            // A missing ExternalFuegoData or a missing location becomes an empty location string.
            // The encoded data may stay null.
            val data = UploadData(externalFuegoData?.param?.location ?: "", encodedData)
            val uploadEvent = UploadEvent(scanStatus, data)

            // serializeNulls keeps null fields in the JSON as explicit nulls. For example, a null
            // encodedData still appears as a key with a null value instead of being dropped.
            return GsonBuilder().serializeNulls().create().toJson(uploadEvent)
        }
    }

    /**
     * Called when the configuration changes.
     */
    fun onConfigurationChanged()

    /**
     * Called when back is pressed.
     */
    fun onBackPressed()

    /**
     * Call this function when requesting Scanning w-2.
     */
    fun doWorkFlow(formConfig: ImageCaptureModule.FormConfig, isBatchCaptureEnabled : Boolean = false)

    /**
     * Call this when getting a onActivityResult from an activity result.
     */
    fun handleScanCapture(resultCode: Int, data: Bundle?): String?

    /**
     * Returns the logging delegate used by this controller.
     */
    val loggingDelegate: ILoggingDelegate?
}
