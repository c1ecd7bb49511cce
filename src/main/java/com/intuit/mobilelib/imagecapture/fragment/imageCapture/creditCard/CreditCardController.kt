/*
 * Runs the credit card scan screen. It builds the view, feeds throttled camera frames to the OCR
 * processor and submits a result once the same card number has been read enough times in a row.
 * onCreateView must run before anything else: it sets the lateinit views, registers this object
 * with the camera view and the OCR processor, records startingTime and schedules the timeout
 * dialog. handleFrame starts at most one asynchronous OCR run at a time, and
 * onCreditCardOCRCompleted ends that run. Auto-submitted results, manual entry and cancels go to
 * the capture listener, and each step is logged to analytics.
 */
package com.intuit.mobilelib.imagecapture.fragment.imageCapture.creditCard

import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.ceditcard.CreditCardCaptureListener
import com.intuit.mobilelib.imagecapture.common.DialogHelper
import com.intuit.mobilelib.imagecapture.common.TimerHelper
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.common.ocr.CreditCardOCRResult
import com.intuit.mobilelib.imagecapture.common.ocr.OCRProcessor
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.ImageCaptureController
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.creditCard.dialog.CreditCardFailureDialog

import kotlinx.coroutines.Deferred

class CreditCardController(
    context: Context,
    fragment: Fragment,
    val mvcFactory: ViewMvcFactory,
    val ocrProcessor: OCRProcessor,
    val analyticsLogger: ImageCaptureAnalyticsLogger,
    val imageCaptureConfig: ImageCaptureConfig,
    val dialogHelper: DialogHelper,
    val timerHelper: TimerHelper
) : ImageCaptureController(context, fragment, mvcFactory),
        CreditCardCameraView.Listener,
        OCRProcessor.Listener,
        CreditCardViewMvc.Listener {

    /**
     * Delay in milliseconds after onCreateView before any frame is sent to OCR.
     */
    val MINIMUM_WAIT_TIME = 2000 //2s
    var cardNumberResult: String? = null
    var cardNumberMatchingTimes: Int = 0
    var scanningTimes = 0
    /**
     * While this is true, handleFrame skips every frame; only the dialog's cancel action sets it
     * back to false.
     */
    var isTimeOutDialogShowing = false
    /**
     * Handle to the delayed timeout dialog task, cancelled in onDestroy.
     */
    var dialogDeferred: Deferred<Unit>? = null
    val TIMEOUT_DIALOG = 7000L //7s
    /**
     * Number of matches needed after the first read, so a card number must appear in four
     * consecutive results (see isReadyToReturn).
     */
    val Minimum_CardNumber_Matching = 3 //The minimum OCR succeeds on the same card
    /**
     * Set when a run starts in handleFrame and cleared in onCreditCardOCRCompleted, so only one
     * OCR request is in flight at a time.
     */
    var isOCRRunning = false
    var startingTime = 0L
    var isFlashOn = false
    private var creditCardOCRResult: CreditCardOCRResult? = null
    var previousScanningTime = 0L
    /**
     * Minimum milliseconds between OCR starts, so there are at most about five runs per second.
     */
    val Minimum_Scanning_Time_Gap = 200

    lateinit var cameraView: CreditCardCameraView
    lateinit var creditCardViewMvc: CreditCardViewMvc
    var timeOutDialog: CreditCardFailureDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        creditCardViewMvc = mvcFactory.getCreditCardViewMvc(container)
        cameraView = creditCardViewMvc.cameraView
        // These registrations depend on creditCardViewMvc and cameraView, which are assigned on
        // the two lines above.
        cameraView.registerListener(this)
        ocrProcessor.registerListener(this)
        setLockPortraitOrientation()
        startingTime = System.currentTimeMillis()
        // After 7000 ms the timeout dialog appears. Its first action clears isTimeOutDialogShowing
        // so scanning resumes, and its second hands off to manual entry.
        dialogDeferred = timerHelper.startWithDelay(TIMEOUT_DIALOG) {
            isTimeOutDialogShowing = true
            dialogHelper.showCreditCardTimeoutDialog(
                    Runnable {
                        isTimeOutDialogShowing = false
                        analyticsLogger.creditCardDialogCancelBtnClicked()
                    },
                    Runnable {
                        enterManually()
                        analyticsLogger.creditCardDialogEnterManuallyBtnClicked()
                    }
            )
        }
        analyticsLogger.resetAnalyticsLogger()
        analyticsLogger.creditCardFlowStarted()
        return creditCardViewMvc.rootView
    }

    private fun enterManually() {
        // Manual entry is signalled by sending a default-constructed result instead of a scanned
        // one.
        creditCardCaptureListener?.onCreditCardResult(CreditCardOCRResult())
    }

    /**
     * Null when the capture listener does not implement CreditCardCaptureListener, in which case
     * results and manual entry go nowhere.
     */
    val creditCardCaptureListener: CreditCardCaptureListener?
        get() = imageCaptureListener as? CreditCardCaptureListener

    override fun handleFrame(
        frame: ByteArray,
        width: Int,
        height: Int,
        frameOrientation: Int
    ) {
        // Example: a frame 2500 ms after start, with no dialog, no run in flight and the last scan
        // 150 ms ago, fails the inner gap check and is dropped; at a gap of 200 ms or more, a run
        // starts.
        if ((System.currentTimeMillis() - startingTime) > MINIMUM_WAIT_TIME
            && !isTimeOutDialogShowing
            && !isOCRRunning) {
            if (System.currentTimeMillis() - previousScanningTime >= Minimum_Scanning_Time_Gap) {
                previousScanningTime = System.currentTimeMillis()
                isOCRRunning = true
                // init loads the frame before the asynchronous call, and the result arrives
                // through onCreditCardOCRCompleted.
                ocrProcessor.init(
                    frame,
                    width,
                    height,
                    frameOrientation
                )
                ocrProcessor.getCCInfoAsync()
            }
        }
    }

    fun isReadyToReturn(creditCardOCRResult: CreditCardOCRResult): Boolean {
        val numberInResult = creditCardOCRResult.cardNumber
        // A blank read, or one that differs from the stored number, replaces the stored number and
        // restarts the streak. Trace for reads X, X, X, X: the counter goes from 0 to 1, 2 and
        // then 3, so only the fourth read returns true.
        return if (numberInResult.isNullOrBlank() || !numberInResult.contentEquals(cardNumberResult)) {
            cardNumberResult = numberInResult
            cardNumberMatchingTimes = 0
            false
        } else {
            cardNumberMatchingTimes++
            //three times number is same, then we thought it is correct
            return cardNumberMatchingTimes >= Minimum_CardNumber_Matching
        }
    }

    override fun onCreditCardOCRCompleted(creditCardOCRResult: CreditCardOCRResult) {
        // Keeps the latest result so the cancel and manual-entry paths can include it in
        // analytics.
        this.creditCardOCRResult = creditCardOCRResult
        scanningTimes++
        if (isReadyToReturn(creditCardOCRResult)) {
            if (imageCaptureConfig.isCreditCardOCRHapticAckEnabled())
                cameraView.performHapticFeedback(
                    HapticFeedbackConstants.LONG_PRESS
                )
            creditCardCaptureListener?.onCreditCardResult(creditCardOCRResult)
            analyticsLogger.creditCardFlowAutoSubmitted(scanningTimes, creditCardOCRResult)
            // Resets the scan count, the match count and the processor after an auto-submit;
            // cardNumberResult is kept, so a later identical read counts again from zero.
            scanningTimes = 0
            cardNumberMatchingTimes = 0
            ocrProcessor.reset()
        }
        // Cleared on both branches so the next eligible frame can start a new run.
        isOCRRunning = false
    }

    override fun onStart() {
        super.onStart()
        creditCardViewMvc.registerListener(this)
    }

    override fun onResume() {
        // Pauses and then resumes the camera view, so the camera restarts on every resume.
        cameraView.onPause()
        cameraView.onResume()
    }

    override fun onBackBtnClicked() {
        imageCaptureListener?.onImageCaptureCancel()
        analyticsLogger.creditCardBackBtnClicked()
        analyticsLogger.creditCardFlowCancelled(scanningTimes, creditCardOCRResult)
    }

    override fun onEnterManuallyClicked() {
        enterManually()
        analyticsLogger.creditCardEnterManuallyBtnClicked()
        analyticsLogger.creditCardFlowManualSubmitted(scanningTimes, creditCardOCRResult)
    }

    override fun onFlashBtnClicked() {
        // Passes the new state after the toggle; the flag is flipped afterwards.
        cameraView.useFlash(!isFlashOn)
        if (isFlashOn) {
            isFlashOn = false
            analyticsLogger.creditCardFlashTurnOff()
        } else {
            isFlashOn = true
            analyticsLogger.creditCardFlashTurnOn()
        }
    }

    override fun onBackPressed(): Boolean {
        analyticsLogger.creditCardFlowCancelled(scanningTimes, creditCardOCRResult)
        imageCaptureListener?.onImageCaptureCancel()
        // Returns true after reporting the cancel, marking the back press as handled.
        return true
    }

    override fun onDestroy() {
        // Cancels the pending timeout task when the screen is destroyed.
        dialogDeferred?.cancel()
    }
}
