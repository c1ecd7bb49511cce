package com.intuit.fullservice.appshell.models

/**
 * Data class representing the JSON payload of OCR data.
 */
data class OcrPayload(val args: List<OcrFormType>)
