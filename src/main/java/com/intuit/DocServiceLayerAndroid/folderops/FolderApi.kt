/*
 * Contract for obtaining a folder id from FolderAttributes, with the result delivered as a Flow of
 * FolderResponse values.
 */
package com.intuit.DocServiceLayerAndroid.folderops

import com.intuit.DocServiceLayerAndroid.model.common.FolderAttributes
import com.intuit.DocServiceLayerAndroid.model.folder.FolderResponse

import kotlinx.coroutines.flow.Flow

interface FolderApi {
    suspend fun getFolderId(folderAttributes: FolderAttributes): Flow<FolderResponse>
}
