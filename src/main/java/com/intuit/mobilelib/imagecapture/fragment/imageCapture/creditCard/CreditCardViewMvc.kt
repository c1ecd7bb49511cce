/*
 * Contract for the credit card scan view, which exposes its camera view and reports
 * enter-manually, flash and back clicks to listeners.
 */
package com.intuit.mobilelib.imagecapture.fragment.imageCapture.creditCard

import com.intuit.mobilelib.imagecapture.common.views.ObservableViewMvc

interface CreditCardViewMvc : ObservableViewMvc<CreditCardViewMvc.Listener> {
    val cameraView: CreditCardCameraView

    interface Listener {
        fun onEnterManuallyClicked()
        fun onFlashBtnClicked()
        fun onBackBtnClicked()
    }
}
