/*
 * Shared constants for image capture: a database file name, a timeout and storage limit, column
 * names, view state keys, capture flow identifiers and batch image status strings.
 */
package com.intuit.mobilelib.imagecapture.common

object Constants {
    val PHOTO_GALLERY = 12255
    val REALM_DB_NAME = "ImageCaptureRealmDb.realm"
    /**
     * Declared const, unlike most members here, so it is inlined where used; the value is in
     * milliseconds.
     */
    const val TEXTRECT_TIMEOUT_IN_MILLIS=1000
    const val LOW_STORAGE_LIMIT_IN_MB = 30

    enum class CommonNames {
        FIRST_NAMES,
        LAST_NAMES
    }

    /**
     * Column name strings for the image records database; queries must use these exact spellings
     * to match.
     */
    object DBColumnName {
        val key: String = "key"
        val status: String = "status"
        val cropPointsKey: String = "cropPointsKey"
        val cropImageKey: String= "cropImageKey"
        val thumbnailImageKey: String= "thumbnailImageKey"
        val rawBytesKey: String = "rawBytesKey"
        val finalImageKey: String = "finalImageKey"
        val createdTime: String = "createdTime"
        val updatedTime: String = "updatedTime"
        val rotation: String = "rotation"
    }

    object ImagePreviewState {
        val imagePreviewView: String = "image_preview_view"
        val reorderView: String = "reorder_view"
        val reorderDetailView: String = "reorder_detail_view"
    }

    /**
     * Each flow carries a string value that differs from its enum name only in the case of the
     * first letter, e.g. SingleCapture maps to "singleCapture".
     */
    enum class ImageCaptureFlow(val value: String) {
        SingleCapture("singleCapture"),
        BatchCapture("batchCapture"),
        CreditCardScanning("creditCardScanning"),
        BarcodeScanning("barcodeScanning")
    }

    /**
     * Plain strings, so any comparison with stored status values depends on these exact spellings.
     */
    object BatchImageStatus {
        val EDITTING: String = "editting"
        val SUBMITTED: String = "submitted"
        val DELETED: String = "deleted"
    }

    /**
     * Only the values 0 and 2 are defined here.
     */
    object ReorderActionState {
        val DROP_OFF = 0
        val PRESS_DOWN = 2
    }
}
