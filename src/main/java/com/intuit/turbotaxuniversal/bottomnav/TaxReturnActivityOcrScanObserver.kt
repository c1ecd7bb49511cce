/*
 * Starts an OCR scan for each emitted scan feature by first running a camera permission check
 * through Dexter. Dexter then calls back into the activity. A grant starts image capture for that
 * feature. A denial passes the feature and Dexter's response to the activity.
 */
package com.intuit.turbotaxuniversal.bottomnav

import android.Manifest
import androidx.lifecycle.Observer
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Requests the camera permission and starts the image capture flow for the scan feature once it
 * is granted
 */
internal class TaxReturnActivityOcrScanObserver(
        private val activity: TaxReturnActivity
) : Observer<String?> {
    override fun onChanged(currentScanFeature: String?) {
        Dexter.withContext(activity)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(
                        object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                // The feature is asserted non-null here, so a null emission
                                // followed by a grant throws.
                                activity.triggerImageCaptureFlow(currentScanFeature!!)
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                                // Unlike the grant path, a null feature is passed on as is.
                                activity.onOcrCameraPermissionDenied(currentScanFeature, response)
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                    permission: PermissionRequest?,
                                    token: PermissionToken?
                            ) {
                                // No rationale is shown; continuing the request lets the system
                                // prompt appear. A null token skips this.
                                token?.continuePermissionRequest()
                            }
                        }
                )
                .check()
    }
}
