/*
 * Bridges the W2 character scan to ShellOcrRepository. Instead of returning a capture result, each
 * outcome of the OCR flow listener is forwarded to the repository, which answers the waiting shell
 * callback.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import android.os.Bundle
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.appshell.unified.listener.OcrFlowListener

/**
 * W2 character scan controller that reports OCR flow results to the ShellOcrRepository.
 */
class MobileShellW2CharacterScanController(
    activity: W2CharacterScanActivityCallbacks,
    private val repository: ShellOcrRepository,
    eventPublisher: SegmentAnalyticsInterface,
    preferencesStore: PreferencesStoreInterface,
    override val loggingDelegate: ILoggingDelegate
) : W2CharacterScanController(
    activity = activity,
    eventPublisher = eventPublisher,
    preferencesStore = preferencesStore,
    loggingDelegate = loggingDelegate) {

    /**
     * Each terminal callback (completed, cancelled, error) clears the activity's OCR result with
     * an empty string and drops ocrImagePlayer. The start callback only hides private data.
     */
    override val ocrFlowListener: OcrFlowListener = object : OcrFlowListener {
        override fun onOcrFlowStarted() {
            activity.hidePrivateData()
        }

        override fun onOcrFlowCompleted(data: String) {
            repository.onImageData(data)
            activity.updateOcrFlowResult("")
            ocrImagePlayer = null
        }

        override fun onOcrFlowCancelled() {
            activity.updateOcrFlowResult("")
            repository.onOcrCanceled()
            ocrImagePlayer = null
        }

        override fun onOcrFlowError(message: String) {
            repository.onOcrError(message)
            activity.updateOcrFlowResult("")
            ocrImagePlayer = null
        }
    }

    /**
     * Returns null because scan results are delivered through ocrFlowListener rather than through
     * the capture result bundle.
     */
    override fun handleScanCapture(resultCode: Int, data: Bundle?): String? {
        // Do nothing
        return null
    }
}
