/*
 * Upload status with its data, which defaults to an empty UploadData.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class UploadEvent(
        val status: String = "",
        val data: UploadData = UploadData())
