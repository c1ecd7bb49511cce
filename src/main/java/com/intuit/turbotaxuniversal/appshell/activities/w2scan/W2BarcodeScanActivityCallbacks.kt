package com.intuit.turbotaxuniversal.appshell.activities.w2scan

/**
 * Implemented by the scan activity; the controller casts it to Context and Activity, so
 * implementers must be Activities.
 */
interface W2BarcodeScanActivityCallbacks {
    /**
     * This method is invoked when a scan is complete.
     *
     * @param payload The scan payload.
     */
    fun onScanComplete(payload: String?, isJsPayload: Boolean)

    /**
     * This method is invoked when a scan is cancelled.
     */
    fun onScanCancel()

    /**
     * Invoked when the scan is skipped.
     */
    fun onScanSkipped()

    /**
     * Displays an invalid barcode error message to the user.
     */
    fun showInvalidBarcodeMessage()
}
