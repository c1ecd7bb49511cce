/*
 * Contract for the single-image preview view: observers get taps on the camera, crop, rotate,
 * finish and thumbnail controls, and the view updates the rotate buttons' accessibility text.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.singleImage

import com.intuit.mobilelib.imagecapture.common.views.ObservableViewMvc

interface SingleImagePreviewMvc: ObservableViewMvc<SingleImagePreviewMvc.Listener> {
    interface Listener {
        fun onCameraButtonClicked()
        fun onCropButtonClicked()
        fun onRotateButtonClicked()
        fun onFinishButtonClicked()
        fun onThumbnailItemClicked()
    }
    fun setRotateBtnContentDescription(rotation: Int)
}
