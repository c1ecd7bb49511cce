package com.intuit.fullservice.appshell.models

/**
 * Data class used to notify when user cancels OCR flow.
 * Contains "status" value
 */
data class OcrCanceled(val status: String = "canceled")
