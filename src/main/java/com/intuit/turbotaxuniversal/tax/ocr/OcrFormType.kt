/*
 * One requested form type, with batch capture off by default.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class OcrFormType(
    val formType: String,
    val batchCaptureEnabled: Boolean = false
)
