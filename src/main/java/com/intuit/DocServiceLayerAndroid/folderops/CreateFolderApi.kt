/*
 * Contract for creating a folder from FolderAttributes, with the result delivered as a Flow of
 * FolderResponse values.
 */
package com.intuit.DocServiceLayerAndroid.folderops

import com.intuit.DocServiceLayerAndroid.model.common.FolderAttributes
import com.intuit.DocServiceLayerAndroid.model.folder.FolderResponse

import kotlinx.coroutines.flow.Flow

interface CreateFolderApi {
    suspend fun createFolder(folderAttributes: FolderAttributes): Flow<FolderResponse>
}
