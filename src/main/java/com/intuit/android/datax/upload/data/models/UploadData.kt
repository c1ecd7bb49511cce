package com.intuit.android.datax.upload.data.models

/**
 * Represents the result of a data upload operation.
 *
 * @property SUCCESS Indicates that the upload was successful.
 * @property FAILURE Indicates that the upload failed.
 */
enum class UploadData {
    /**
     * Only two outcomes exist; callers get no failure reason here.
     */
    SUCCESS,
    FAILURE
}
