/*
 * Inflates the credit card scan layout, forwards each button click to every registered listener
 * and colours the views from the UI configuration. All wiring happens in the constructor. The
 * controller gets clicks only after it registers, which it does in onStart.
 */
package com.intuit.mobilelib.imagecapture.fragment.imageCapture.creditCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.intuit.mobilelib.imagecapture.R
import com.intuit.mobilelib.imagecapture.common.AccessibilityHelper
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.common.views.BaseObservableViewMvc
import com.intuit.mobilelib.imagecapture.config.UIConfigWrapper

class CreditCardViewMvcImpl(
    inflater: LayoutInflater,
    parant: ViewGroup?,
    uiConfigWrapper: UIConfigWrapper,
    val utils: Utils,
    val accessibilityHelper: AccessibilityHelper
) : BaseObservableViewMvc<CreditCardViewMvc.Listener>(), CreditCardViewMvc {

    init {
        // Passing false for attachToRoot uses the parent only for layout parameters and leaves
        // attaching the view to the caller.
        rootView = inflater.inflate(R.layout.credit_card_camera_preview, parant, false)
        rootView.findViewById<FrameLayout>(R.id.cameraLayout)!!.apply {
            // Clips the camera preview to the outline of this frame's background.
            clipToOutline = true
        }
        rootView.findViewById<TextView>(R.id.enterManuallyBtn)!!.setOnClickListener {
            // Click handlers run against the listener set at click time, so clicks made before
            // registration reach no one.
            listeners.forEach {
                it.onEnterManuallyClicked()
            }
        }
        rootView.findViewById<ImageView>(R.id.backBtn)!!.setOnClickListener {
            listeners.forEach {
                it.onBackBtnClicked()
            }
        }
        rootView.findViewById<RelativeLayout>(R.id.flashBtn)!!.setOnClickListener {
            listeners.forEach {
                it.onFlashBtnClicked()
            }
        }
        // Runs last because it looks up views inside the rootView inflated above.
        configViews(rootView, uiConfigWrapper)
    }

    fun configViews(
        rootView: View,
        uiConfigWrapper: UIConfigWrapper
    ) {
        rootView.findViewById<FrameLayout>(R.id.cameraLayoutBoarder)!!.apply {
            // The border's background drawable is recoloured with the scanning border colour
            // setting.
            uiConfigWrapper.configDrawables(listOf(background), UIConfigWrapper.ConfigurableType.CreditCardScanningBorderColor)
        }
        rootView.findViewById<ImageView>(R.id.backBtn)!!.apply {
            uiConfigWrapper.configDrawables(listOf(drawable), UIConfigWrapper.ConfigurableType.CreditCardBackArrowColor)
        }
        rootView.findViewById<TextView>(R.id.toolbarTitleTV).apply {
            uiConfigWrapper.configTextViews(listOf(this), UIConfigWrapper.ConfigurableType.CreditCardTitleTextColor)
        }
        rootView.findViewById<TextView>(R.id.enterManuallyBtn).apply {
            uiConfigWrapper.configTextViews(listOf(this), UIConfigWrapper.ConfigurableType.CreditCardManualTextColor)
        }
    }

    /**
     * The view is looked up again on every access, and !! throws if the layout lacks this id.
     */
    override val cameraView: CreditCardCameraView
        get() = rootView.findViewById(R.id.sc_imagecapture_demo_image_capture_view_id)!!
}
