/*
 * Log tag and folder-name prefix for CreateFolderService; JvmName fixes the Java class these
 * constants appear on.
 */
@file:JvmName("CreateFolderServiceKt")

package com.intuit.DocServiceLayerAndroid.folderops

const val TAG_CREATE_FOLDER_SERVICE = "Create folder"
const val DOCUMENT_NAME_PREFIX = "DocMgmt"
