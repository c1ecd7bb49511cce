/*
 * Pairs an OCR data string with a status that defaults to "success".
 */
package com.intuit.fullservice.appshell.models

data class OcrSuccessData(
    val status: String = "success",
    val data: String
)
