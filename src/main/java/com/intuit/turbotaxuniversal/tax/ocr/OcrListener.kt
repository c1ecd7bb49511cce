/*
 * Receives the four possible outcomes of a shell-requested OCR scan.
 */
package com.intuit.turbotaxuniversal.tax.ocr

interface OcrListener {
    fun onImageData(data: String)
    fun onOcrCanceled()
    fun onOcrError(message: String)
    fun onPermissionDenied()
}
