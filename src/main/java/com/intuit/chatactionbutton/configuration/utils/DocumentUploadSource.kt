/*
 * Upload origins, each carrying the string that getUploadSource reports.
 */
package com.intuit.chatactionbutton.configuration.utils

enum class DocumentUploadSource(val value: String) {
  CAMERA("camera"),
  GALLERY("gallery"),
  FILE_MANAGER("fileManager")
}
