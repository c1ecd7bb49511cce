/*
 * Status-only result handed to the shell callback when permission is denied.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class OcrPermissionDenied(
    val status: String = "denied"
)
