/*
 * Status-only result handed to the shell callback on OCR cancellation.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class OcrCanceled(
    val status: String = "canceled"
)
