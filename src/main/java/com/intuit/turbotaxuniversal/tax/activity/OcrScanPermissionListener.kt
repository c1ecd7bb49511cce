/*
 * Sends the result of a Dexter single camera-permission request back to the activity, using the
 * scan feature fixed at construction. A grant starts the image capture flow for that feature. A
 * denial passes the feature and the denial response to the activity.
 */
package com.intuit.turbotaxuniversal.tax.activity

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Camera permission listener for OCR scanning.
 * The scan feature is captured at construction time.
 */
class OcrScanPermissionListener(
    private val activity: TaxReturnActivity,
    private val currentScanFeature: String,
) : PermissionListener {
    override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest?, token: PermissionToken?) {
        // Continues the request at once instead of showing a rationale first; if token is null,
        // nothing is called.
        token?.continuePermissionRequest()
    }

    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {
        // The response may be null and is forwarded unchanged.
        activity.onOcrCameraPermissionDenied(currentScanFeature, permissionDeniedResponse)
    }

    override fun onPermissionGranted(grantedResponse: PermissionGrantedResponse?) {
        activity.triggerImageCaptureFlow(currentScanFeature)
    }
}
