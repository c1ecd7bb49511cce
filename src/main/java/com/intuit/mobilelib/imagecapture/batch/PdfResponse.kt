/*
 * Carries the outcome of PDF creation: a document on success, or an error message.
 */
package com.intuit.mobilelib.imagecapture.batch

import android.graphics.pdf.PdfDocument

/**
 * Having PdfDocument success or error
 */
sealed class PdfResponse {
    data class Success(val pdfDocument: PdfDocument?) : PdfResponse()

    data class Error(val errorMessage: String) : PdfResponse()
}
