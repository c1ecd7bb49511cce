package com.intuit.DocServiceLayerAndroid.model.folder

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Folder id response
 *
 * @param folderId - Get the folder Id
 */
@Parcelize
data class FolderIdResponse(
    @SerializedName("id")
    var folderId: String? = null
) : Parcelable
