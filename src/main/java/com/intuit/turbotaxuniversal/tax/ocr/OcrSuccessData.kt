/*
 * Successful scan result; ShellOcrRepository serializes it to JSON before returning it.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class OcrSuccessData(
    val status: String = "success",
    val data: String
)
