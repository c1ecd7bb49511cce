package com.intuit.fullservice.appshell.models

import java.io.Serializable

/**
 * Data class representing the 'args' section in JSON payload of OCR data.
 */
data class OcrFormType(
        val formType: String,
        val batchCaptureEnabled: Boolean = false
) : Serializable
