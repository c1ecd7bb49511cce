package com.intuit.fullservice.appshell.models

/**
 * Data class used to notify when permission is denied.
 * Contains "status" value
 */
data class OcrPermissionDenied(val status: String = "denied")
