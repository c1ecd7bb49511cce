package com.intuit.turbotaxuniversal.tax.ocr

/**
 * Implemented by the Activity that hosts the barcode scan; the controller casts it to Context and
 * Activity, so it must also be an Activity.
 */
interface W2BarcodeScanActivityCallbacks {

    /**
     * Called when the barcode scan finishes with a result.
     * @param payload The scan payload
     * @param isJsPayload Whether the payload is a JS payload
     */
    fun onScanComplete(payload: String, isJsPayload: Boolean)

    /**
     * Called when the barcode scan is canceled by the user.
     */
    fun onScanCancel()

    /**
     * Called when the barcode scan is skipped by the user.
     */
    fun onScanSkipped()

    /**
     * Called when the barcode is invalid and cannot be processed.
     */
    fun showInvalidBarcodeMessage()
}
