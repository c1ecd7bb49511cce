/*
 * Bundles folder attributes with the upload input into one Parcelable value that Android can pass
 * between components.
 */
package com.intuit.DocServiceLayerAndroid.orchestration

import android.os.Parcelable
import com.intuit.DocServiceLayerAndroid.model.common.FolderAttributes
import com.intuit.DocServiceLayerAndroid.model.upload.UploadApiInput
import kotlinx.parcelize.Parcelize

@Parcelize
public data class UploadArgs(val folderAttributes: FolderAttributes, val uploadData: UploadApiInput) : Parcelable
