package com.intuit.android.datax.checklist.models

import java.io.Serializable

/** This class defines the OCR form types that are sent to the checklist */
data class OcrFormType(
    /** The OCR form type string */
    val formType: String,
    /** A boolean flag that checks if batch capture is enabled or not. */
    val batchCaptureEnabled: Boolean = true

) : Serializable
