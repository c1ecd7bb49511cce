/*
 * Launch payload; ShellOcrRepository acts only on the first args entry.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class OcrPayload(
    val args: List<OcrFormType>
)
