/*
 * Combines an upload status string with its UploadData, defaulting both to empty.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class UploadEvent(
    val status:String = "",
    val data: UploadData = UploadData()
)
