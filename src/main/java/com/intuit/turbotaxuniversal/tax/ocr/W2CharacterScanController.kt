/*
 * Runs the character-recognition capture flow for a form inside the host activity. doWorkFlow
 * builds and installs the capture config. For W2 forms it may first show the instruction
 * animations once. It then creates an OcrImagePlayer on the UI thread and starts capture into
 * R.id.image_capture_container. The player reports through the subclass's ocrFlowListener, and
 * back presses and configuration changes are forwarded to it once it exists.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule.FormConfig
import com.intuit.turbotax.mobile.documentcapture.imagecapture.OcrImageCaptureConfigFactory
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.appshell.animation.OCRAnimationCallbacks
import com.intuit.turbotaxuniversal.appshell.unified.listener.OcrFlowListener
import com.intuit.turbotaxuniversal.appshell.unified.player.OcrAnimationPlayer
import com.intuit.turbotaxuniversal.appshell.unified.player.OcrImagePlayer
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity

abstract class W2CharacterScanController(
    private val activity: W2CharacterScanActivityCallbacks,
    private val eventPublisher: SegmentAnalyticsInterface,
    private val preferencesStore: PreferencesStoreInterface,
    override val loggingDelegate: ILoggingDelegate
) : W2ScanController {

    /**
     * Replaced on each runOcrImagePlayer and null before the first one, so the forwarding methods
     * do nothing until capture starts.
     */
    var ocrImagePlayer: OcrImagePlayer? = null
    /**
     * Assigned in doWorkFlow before any player is created; initOcrImagePlayer reads it, and
     * reading it earlier throws.
     */
    private lateinit var formConfig: FormConfig
    private var ocrConfig: ImageCaptureConfig? = null

    override fun doWorkFlow(formConfig: FormConfig, isBatchCaptureEnabled: Boolean) {
        ocrConfig = OcrImageCaptureConfigFactory.getImageCaptureConfig(activity as Context, formConfig)
        ocrConfig?.apply {
            if (isBatchCaptureEnabled) {
                imageCaptureFlow = Constants.ImageCaptureFlow.BatchCapture
            }
        }

        this.formConfig = formConfig
        ImageCaptureInitializer.setConfig(activity as Context, ocrConfig)
        // Full screen is requested only when the host is a TaxReturnActivity.
        if (activity is TaxReturnActivity) {
            activity.displayFullScreen()
        }
        // Instructions play only for W2 and only while the preference is unset; in that case the
        // player starts when the animation completes rather than right away.
        if (!shouldSkipOcrInstruction && formConfig == FormConfig.FORM_W2) {
            runOcrAnimations(object : OCRAnimationCallbacks {
                override fun onAnimationCompleted() {
                    runOcrImagePlayer()
                }
            })
            // The preference is written as soon as the animation starts, not when it finishes, so
            // the instructions show at most once even if interrupted.
            skipOcrInstruction()
        } else {
            runOcrImagePlayer()
        }
    }

    private fun initOcrImagePlayer(fragmentActivity: AppCompatActivity) {
        ocrImagePlayer = OcrImagePlayer(
            fragmentActivity,
            ocrFlowListener,
            formConfig,
            eventPublisher,
            loggingDelegate
        )
    }

    abstract val ocrFlowListener: OcrFlowListener

    override fun onBackPressed() {
        ocrImagePlayer?.onBackPressed()
    }

    override fun onConfigurationChanged() {
        ocrImagePlayer?.onConfigurationChanged()
    }

    /**
     * Runs the OCR instruction animations on the UI thread and returns the animation player.
     */
    fun runOcrAnimations(finalCallback: OCRAnimationCallbacks): OcrAnimationPlayer {
        val ocrAnimationPlayer = OcrAnimationPlayer(
            activity as Activity,
            finalCallback,
            eventPublisher
        )
        (activity as Activity).runOnUiThread { ocrAnimationPlayer.runOcrAnimations() }
        return ocrAnimationPlayer
    }

    /**
     * Creates the OCR image player on the UI thread and starts image capture
     */
    private fun runOcrImagePlayer() {
        (activity as? AppCompatActivity)?.runOnUiThread {
            // If the host is not an AppCompatActivity, the as? cast yields null and no player is
            // created or started.
            initOcrImagePlayer(activity as AppCompatActivity)
            ocrImagePlayer?.startImageCapture(R.id.image_capture_container)
        }
    }

    /**
     * A missing stored value counts as false, so the instructions show on first use.
     */
    private val shouldSkipOcrInstruction: Boolean
        get() = preferencesStore.getBoolean(W2CharacterScanController.PREFERENCES_KEY_SKIP_OCR_INSTRUCTIONS) ?: false

    /**
     * Remembers that the OCR instructions should be skipped from now on
     */
    private fun skipOcrInstruction() {
        preferencesStore.putValue(W2CharacterScanController.PREFERENCES_KEY_SKIP_OCR_INSTRUCTIONS, true)
    }

    companion object {
        private const val PREFERENCES_KEY_SKIP_OCR_INSTRUCTIONS = "skipOcrInstructions"
    }
}
