/*
 * Shared string codes, a filename prefix and a size limit for document capture.
 */
package com.intuit.turbotax.mobile.documentcapture.model

object Constants {
    /**
     * Equals 31,457,280 bytes (30 × 1024 × 1024).
     */
    const val MAX_IMAGE_SIZE = 30 * 1024 * 1024 //30MB
    const val ERROR_OVERSIZE = "oversize"
    const val ERROR_CANCELLED = "cancelled"
    const val ERROR_PERMISSION_DENIED = "permissionDenied"
    const val ERROR_CAMERA = "cameraError"
    const val NEW_FILE_NAME_PREFIX = "TaxDoc_"
    const val GENERIC = "generic"
}
