package com.intuit.fullservice.appshell.models

/**
 * Data class used to notify OCR error.
 * Contains "status" value
 */
data class OcrError(val status: String = "error", val message: String)
