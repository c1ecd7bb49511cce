/*
 * String constants for large-file uploads: a notification channel's name and ID, plus the key
 * names under which upload values are stored and read.
 */
package com.intuit.smartdocs.largefilesupport

const val UPLOAD_CHANNEL_NAME = "Large file upload"
const val UPLOAD_CHANNEL_ID = "largeFileUploadChannel"

const val KEY_DOCUMENT = "document"
const val KEY_FOLDER_ID = "folderId"
const val KEY_WIDGET_ID = "widgetId"
const val KEY_DOC_ID = "docId"

const val KEY_UPLOAD_ID = "uploadId"
const val KEY_LARGE_FILE_URI = "largeFileUri"
const val KEY_IS_PCI = "isPci"

const val KEY_OUTPUT_DATA = "outputData"
const val KEY_PROGRESS = "progress"
