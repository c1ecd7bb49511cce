package com.intuit.DocServiceLayerAndroid.model.folder

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Folder service response. This is useful to get folder id when querying for folder. The service returns a JSON array.
 * So we need an array wrapper to handle the JSON data
 *
 * @param folderList - the list of all folder id for the queried folder name
 */
@Parcelize
data class FolderIdServiceResponse(
	@SerializedName("folders")
    var folderList: List<FolderIdResponse> = listOf()
) : Parcelable
