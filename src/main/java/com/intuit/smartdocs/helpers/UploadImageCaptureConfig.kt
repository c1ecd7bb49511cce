/*
 * Configures image capture for uploads: single-capture flow, auto-capture and edge detection on,
 * auto-crop and IQM off, plus message and colour settings. A lazily built shared instance lives in
 * the companion. A parcel carries only one placeholder int, and reading it back builds a fresh
 * instance with the init defaults. Any setter changes made after construction are therefore lost
 * across a parcel.
 */
package com.intuit.smartdocs.helpers

import android.os.Parcel
import android.os.Parcelable
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

class UploadImageCaptureConfig : ImageCaptureConfig(), Parcelable {
    companion object {
        /**
         * Built on first access by Kotlin's default lazy, which is synchronized, so every caller
         * shares the same instance.
         */
        val imageCaptureConfig: UploadImageCaptureConfig by lazy { UploadImageCaptureConfig() }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadImageCaptureConfig> {
            override fun createFromParcel(parcel: Parcel): UploadImageCaptureConfig {
                // Reads back the single int from writeToParcel to keep the parcel position in
                // step. Its value is discarded.
                parcel.readInt()
                return UploadImageCaptureConfig()
            }

            override fun newArray(size: Int): Array<UploadImageCaptureConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every instance gets these values in init, including instances recreated from a parcel.
     */
    init {
        setMsgBubblesEnabled(true)
        setMsgOKEnabled(true)
        setMsgSlimDocEnabled(false)
        setReceiptOCREnabled(true)
        setIQMUIEnabled(true)
        setIQMUIColor("#00FF00")
        setCameraViewChromeEnabled(false)
        setPhotoAlbumButtonEnabled(true)
        setEdgeDetectionEnabled(true)
        setAutoCropEnabled(false)
        setAutoCaptureEnabled(true)
        setIQMEnabled(false)
        setMsgFontTooSmallEnabled(false)
        setMsgTooNoisyEnabled(true)
        setMsgTooDarkEnabled(true)
        setMsgNothingDetectedEnabled(true)
        setMsgBadAspectRatioEnabled(true)
        setMsgBadAnglesEnabled(true)
        setGoodDocPolygonOverlayColor("#00FF0000")
        setBadDocPolygonOverlayColor("#00FF0000")
        setImagePreviewBackgroundColor("#333333")
        setPreviewDoneButtonColor("#3375bf")
        setCancelButtonImage("@drawable/ic_close_white")
        setImagePreviewTopBarColor("#00FF0000")
        setImagePreviewBottomBarColor("#00FF0000")
        setImageCaptureFlow(Constants.ImageCaptureFlow.SingleCapture)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
