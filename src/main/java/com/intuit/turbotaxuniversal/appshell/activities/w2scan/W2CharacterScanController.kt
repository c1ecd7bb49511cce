/*
 * Runs the on-device OCR capture flow for a W2 and turns the captured image into a result for the
 * hosting screen. doWorkFlow reads the upload location from UnifiedShellData, configures the image
 * capture SDK and stores formConfig. It then starts OcrImagePlayer, first playing the instruction
 * animation once when needed. The player reports back through ocrFlowListener, which puts the
 * image string in a Bundle and passes it to handleScanCapture. Whether an upload location is set
 * decides the output: with no location the web gets JavaScript, and with one the activity gets a
 * JSON upload payload.
 */
package com.intuit.turbotaxuniversal.appshell.activities.w2scan

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotax.mobile.documentcapture.imagecapture.OcrImageCaptureConfigFactory
import com.intuit.turbotaxuniversal.appshell.animation.OCRAnimationCallbacks
import com.intuit.turbotaxuniversal.appshell.unified.listener.OcrFlowListener
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.unified.player.OcrAnimationPlayer
import com.intuit.turbotaxuniversal.appshell.unified.player.OcrImagePlayer
import com.intuit.turbotaxuniversal.appshell.unified.util.ShellUtil
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil
import com.intuit.turbotaxuniversal.bottomnav.TaxReturnActivity

/**
 * W2CharacterScanController is specifically used to instantiate and control
 * image capture SDK UI flows, using the resulting image to perform OCR.
 */
class W2CharacterScanController(private val activity: W2CharacterScanActivityCallbacks) : W2ScanController {

    /**
     * Created on the UI thread by runOcrImagePlayer and set back to null when the flow completes
     * or is cancelled, so back presses and configuration changes reach the player only while a
     * capture is active.
     */
    private var ocrImagePlayer: OcrImagePlayer? = null
    /**
     * Assigned in doWorkFlow before any player is created; initOcrImagePlayer reads it, so
     * starting the player before doWorkFlow throws UninitializedPropertyAccessException.
     */
    private lateinit var formConfig: ImageCaptureModule.FormConfig
    private val ocrFlowListener: OcrFlowListener = object : OcrFlowListener {
        override fun onOcrFlowStarted() {
            activity.hidePrivateData()
            // The app bar and drawer are hidden only for hosts other than TaxReturnActivity, which
            // is made full screen in doWorkFlow instead.
            if (activity !is TaxReturnActivity) {
                activity.setViewVisibility(R.id.app_bar_layout, View.GONE)
                activity.enableNavigationDrawer(false)
            }
        }

        override fun onOcrFlowCompleted(imageData: String) {
            uploadLocation = UnifiedShellData.getInstance().getExternalFuegoData().getParam().getLocation()
            val data = Bundle()
            data.putString(IMAGE_DATA, imageData)
            // With no upload location, the JavaScript returned by handleScanCapture goes to
            // updateOcrFlowResult. With a location, handleScanCapture has already sent the payload
            // through onScanComplete, so its return value is dropped.
            if (uploadLocation.isEmpty()) {
                val scanResult = handleScanCapture(Activity.RESULT_OK, data)
                activity.updateOcrFlowResult(scanResult)
            } else {
                handleScanCapture(Activity.RESULT_OK, data)
            }
            ocrImagePlayer = null
        }

        override fun onOcrFlowCancelled() {
            // A cancel always sends the cancel script, whether or not an upload location is set.
            activity.updateOcrFlowResult(ShellUtil.buildCancelOcrJavaScript())
            ocrImagePlayer = null
        }
    }

    private var ocrConfig: ImageCaptureConfig? = null
    private var uploadLocation: String = ""

    override fun doWorkFlow(formConfig: ImageCaptureModule.FormConfig) {
        this.uploadLocation = UnifiedShellData.getInstance().getExternalFuegoData().getParam().getLocation()
        this.ocrConfig = OcrImageCaptureConfigFactory.getImageCaptureConfig(activity as Context, formConfig)
        this.formConfig = formConfig
        ImageCaptureInitializer.setConfig(activity as Context, ocrConfig)

        // Display full screen if called from TRA
        if (activity is TaxReturnActivity) {
            activity.displayFullScreen()
        }

        // Display OCR animation if not already shown before. Runs OcrImagePlayer after animation
        if (!SharedPreferencesUtil.isSkipOCRInstruction(activity as Context) && uploadLocation.isEmpty()) {
            runOcrAnimations(object : OCRAnimationCallbacks {
                override fun onAnimationCompleted() {
                    runOcrImagePlayer()
                }
            })
            SharedPreferencesUtil.skipOCRInstruction(true, activity as Context)
        } else {
            runOcrImagePlayer()
        }
    }

    /**
     * With an empty location, a Bundle holding an IMAGE_DATA string gives the submit script, while
     * a null Bundle or a missing key gives the cancel script. With a location set, the status is
     * always success, and the image string, null or not, goes into the payload.
     */
    override fun handleScanCapture(resultCode: Int, data: Bundle?): String {
        uploadLocation = UnifiedShellData.getInstance().getExternalFuegoData().getParam().getLocation()
        if (uploadLocation.isEmpty()) {
            if (data != null) {
                val imageData = data!!.getString(IMAGE_DATA)
                if (imageData != null) {
                    return ShellUtil.buildSubmitOcrDataJavaScript(imageData)
                }
            }
            return ShellUtil.buildCancelOcrJavaScript()
        } else {
            val encodedImageData = data?.getString(IMAGE_DATA)
            // Returns the JSON of an UploadEvent holding the status and an UploadData built from
            // the upload location and the image string.
            val payload = W2ScanController.buildScanPayload(W2ScanController.SCAN_STATUS_SUCCESS, encodedImageData)
            activity.onScanComplete(payload, true)
            return payload
        }
    }

    private fun initOcrImagePlayer(fragmentActivity: AppCompatActivity) {
        ocrImagePlayer = OcrImagePlayer(fragmentActivity, ocrFlowListener, formConfig)
    }

    override fun onBackPressed() {
        ocrImagePlayer?.onBackPressed()
    }

    override fun onConfigurationChanged() {
        ocrImagePlayer?.onConfigurationChanged()
    }

    /**
     * Runs the instruction animation at the start of the OCR image taking flow.
     *
     * @param finalCallback This callback gets called at the end of the animation sequence.
     * @return an instance of the OcrAnimationPlayer class.
     */
    fun runOcrAnimations(finalCallback: OCRAnimationCallbacks): OcrAnimationPlayer? {
        val ocrAnimationPlayer = OcrAnimationPlayer(activity as Activity, finalCallback)
        // The animation is drawn in the same frame that startImageCapture later uses, while the
        // navigation host is hidden.
        ocrAnimationPlayer.viewGroupToShow = (activity as Activity).findViewById(R.id.image_module_content_frame)
        ocrAnimationPlayer.viewGroupToHide = (activity as Activity).findViewById(R.id.nav_host_fragment)
        (activity as Activity).runOnUiThread(Runnable { ocrAnimationPlayer.runOcrAnimations() })
        return ocrAnimationPlayer
    }

    /**
     * Runs the ImageCapture SDK sequence.  Started after the animation is completed or aborted.
     */
    private fun runOcrImagePlayer() {
        // The player starts only when the callbacks object is an AppCompatActivity; for any other
        // host, nothing happens.
        if (activity is AppCompatActivity) {
            // Creation and start are posted together, so the player exists before
            // startImageCapture runs.
            activity.runOnUiThread(Runnable {
                initOcrImagePlayer(activity)
                ocrImagePlayer?.startImageCapture(R.id.image_module_content_frame)
            })
        }
    }

    companion object {
        /**
         * Bundle key for the captured image string, written by ocrFlowListener and read by
         * handleScanCapture.
         */
        const val IMAGE_DATA = "IMAGE_DATA"
    }
}
