package com.intuit.turbotaxuniversal.tax.ocr

/**
 * Callbacks to be implemented by the containing Activity.
 * Used to communicate scan results back to the Activity.
 */
interface W2CharacterScanActivityCallbacks {
    /**
     * Callback called when the scan is completed.
     * @param payload The scan payload
     * @param isJsPayload Whether the payload is a JS payload
     */
    fun onScanComplete(payload: String, isJsPayload: Boolean)

    /**
     * Receives JS built from the OCR flow result.
     */
    fun updateOcrFlowResult(js: String)

    fun hidePrivateData()
}
