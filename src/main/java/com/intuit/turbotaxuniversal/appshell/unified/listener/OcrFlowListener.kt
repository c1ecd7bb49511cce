/*
 * Declares callbacks for the start, result data, error message and cancellation of an OCR flow.
 */
package com.intuit.turbotaxuniversal.appshell.unified.listener

interface OcrFlowListener {
    fun onOcrFlowStarted()
    fun onOcrFlowCompleted(data: String)
    fun onOcrFlowError(message: String)
    fun onOcrFlowCancelled()
}
