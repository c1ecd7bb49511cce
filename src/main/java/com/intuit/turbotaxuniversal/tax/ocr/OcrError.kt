/*
 * Error result for the shell callback, carrying the OCR failure message.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class OcrError(
    val status: String = "error",
    val message: String
)
