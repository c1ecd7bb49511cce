/*
 * Launches the barcode capture screen for a form and turns its activity result into a callback on
 * the host. doWorkFlow records the form type, tags analytics with a fresh ID, installs the capture
 * config and starts BarcodeCaptureActivity for RC_BARCODE_CAPTURE; the host must pass that result
 * back to handleScanCapture. handleScanCapture maps the result code and bundle to a status through
 * the handleScanCapture helpers, which also log it, and scanResultData carries the decoded payload
 * to the final callback. The callbacks object must also be an Activity, since it is cast to
 * Context and Activity.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.annotation.VisibleForTesting
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BarcodeCaptureActivity
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule.FormConfig
import com.intuit.turbotax.mobile.documentcapture.imagecapture.OcrImageCaptureConfigFactory
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
import com.intuit.turbotaxuniversal.config.Configuration
import java.util.UUID

@Suppress("SpellCheckingInspection")
class W2BarcodeScanController(
    private val activity: W2BarcodeScanActivityCallbacks,
    private val shellExternalFuegoDataRepository: ShellExternalFuegoDataRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate
) : W2ScanController {

    /**
     * Written only by handleScanCaptureSuccess and kept across calls on the same controller; it
     * holds Base64 W2 data or the raw driver's license payload.
     */
    private var scanResultData: String = ""

    /**
     * Set by doWorkFlow and null before it; it decides which payload type is accepted and whether
     * results go out as a built JS payload or a raw license string.
     */
    @VisibleForTesting
    var formType: FormConfig? = null

    override fun doWorkFlow(formConfig: FormConfig, isBatchCaptureEnabled: Boolean) {
        this.formType = formConfig
        // A new ID per workflow, so the capture library's analytics events for this scan share one
        // ID.
        val analyticsID = UUID.randomUUID().toString()
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().setAnalyticsID(analyticsID)
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_BARCODE_SCAN,
            mapOf("formType" to formType)
        )
        val imageCaptureConfig = OcrImageCaptureConfigFactory.getImageCaptureConfig(activity as Context, formConfig)
        // Only driver's license capture gets the configured scan timeout; other forms keep
        // whatever the factory set.
        if (formConfig == FormConfig.FORM_DL) {
            imageCaptureConfig.barcodeScanTimeout = Configuration.driversLicense.scanTimeout
        }
        if (isBatchCaptureEnabled) {
            imageCaptureConfig.imageCaptureFlow = Constants.ImageCaptureFlow.BatchCapture
        }
        ImageCaptureInitializer.setConfig(activity as Context, imageCaptureConfig)

        val intentMain = Intent(
            activity as Context,
            BarcodeCaptureActivity::class.java
        )
        // Brings an existing BarcodeCaptureActivity to the front instead of stacking a second
        // instance.
        intentMain.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        (activity as Activity).startActivityForResult(intentMain, BarcodeCaptureActivity.RC_BARCODE_CAPTURE)
    }

    /**
     * Example: code 2 with a W2 bundle while formType is FORM_W2 gives SUCCESS, so onScanComplete
     * gets the payload from W2ScanController.buildScanPayload with isJsPayload true and the Base64
     * data is returned; INVALID or any driver's license outcome returns an empty string.
     */
    override fun handleScanCapture(resultCode: Int, data: Bundle?): String {
        val status = when (resultCode) {
            2 -> {
                // barcode success
                if (data != null) {
                    handleScanCaptureSuccess(data)
                } else {
                    handleScanCaptureError()
                }
            }

            Activity.RESULT_CANCELED -> {
                handleScanCaptureCanceled()
            }

            3 -> {
                handleScanCaptureSkipped()
            }

            else -> {
                // Any other code, including RESULT_OK, is logged and reported as ERROR.
                handleScanCaptureError()
            }
        }
        // An invalid barcode ends here for every form type, before the form-specific branches.
        if (status == INVALID) {
            activity.showInvalidBarcodeMessage()
        } else {
            // Non-license forms pass every other status, including cancel, skip and error, to
            // buildScanPayload along with the repository's state.
            if (formType != FormConfig.FORM_DL) {
                activity.onScanComplete(
                    W2ScanController.buildScanPayload(
                        status,
                        scanResultData,
                        shellExternalFuegoDataRepository.state
                    ),
                    true
                )
                return scanResultData
            }
            // For driver's license forms, SUCCESS, ERROR and SKIP fall to the else branch and show
            // the invalid barcode message.
            when (status) {
                DL_SUCCESS, DL_FAILED -> activity.onScanComplete(scanResultData, false)
                CANCEL -> activity.onScanCancel()
                else -> activity.showInvalidBarcodeMessage()
            }
        }
        return ""
    }


    private fun handleScanCaptureCanceled() = CANCEL.also {
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_BARCODE_SCAN,
            mapOf(
                "formType" to formType,
                "status" to "cancel"
            )
        )
    }

    private fun handleScanCaptureError(): String {
        loggingDelegate.log(
            LogLevelType.error,
            LOG_EVENT_BARCODE_SCAN,
            mapOf(
                "formType" to formType,
                "status" to "failure"
            )
        )
        return ERROR
    }

    private fun handleScanCaptureSkipped() = SKIP.also {
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_BARCODE_SCAN,
            mapOf(
                "formType" to formType,
                "status" to "skipped"
            ))
    }

    private fun handleScanCaptureSuccess(data: Bundle): String {
        val status: String
        // The payload type must match the requested form; a W2 barcode while scanning a license,
        // or an unrecognised type, yields INVALID.
        val result = when (data.getString("barcode_payload_type")) {
            "W2" -> {
                if (formType == FormConfig.FORM_W2) {
                    val payload = data.getString("barcode_structured_data")
                    if (payload != null) {
                        // Encoded without line breaks, so a payload of abc becomes YWJj.
                        scanResultData = Base64.encodeToString(payload.toByteArray(), Base64.NO_WRAP)
                        status = " $STATUS_SUCCESS , formType=$formType"
                        SUCCESS
                    } else {
                        status = " $STATUS_FAIL , formType=$formType, reason=payload_not_found"
                        ERROR
                    }
                } else {
                    status = " $STATUS_FAIL , formType=unknown"
                    INVALID
                }
            }

            "DriverLicense" -> {
                if (formType == FormConfig.FORM_DL) {
                    // Only a non-null barcode_payload overwrites scanResultData; the check below
                    // tests whatever it then holds.
                    data.getString("barcode_payload")?.let {
                        scanResultData = it
                    }
                    if (scanResultData.isEmpty()) {
                        status = " $STATUS_FAIL , formType=$formType, reason=payload_not_found"
                        DL_FAILED
                    } else {
                        status = " $STATUS_SUCCESS , formType=$formType"
                        DL_SUCCESS
                    }
                } else {
                    status = " $STATUS_FAIL , formType=unknown"
                    INVALID
                }
            }

            else -> {
                status = " $STATUS_FAIL , formType=unknown"
                INVALID
            }
        }
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_BARCODE_SCAN,
            mapOf("eventMessage" to status)
        )
        return result
    }

    /**
     * Capture runs in its own activity, so back presses and configuration changes need nothing
     * here.
     */
    override fun onBackPressed() {}

    override fun onConfigurationChanged() {}


    /**
     * Status values passed from the helpers to handleScanCapture; for non-license forms they also
     * reach buildScanPayload.
     */
    companion object {
        private const val SUCCESS = "success"
        private const val ERROR = "error"
        private const val SKIP = "skip"
        private const val CANCEL = "cancel"
        private const val INVALID = "invalid"
        private const val STATUS_SUCCESS = "status=success"
        private const val STATUS_FAIL = "status=fail"
        private const val DL_SUCCESS = "dl_success"
        private const val DL_FAILED = "dl_failed"
        private const val LOG_EVENT_BARCODE_SCAN = "barcode_scan"
    }
}
