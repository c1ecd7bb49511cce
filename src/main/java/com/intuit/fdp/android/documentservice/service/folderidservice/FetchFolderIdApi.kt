/*
 * Declares two suspend calls that each take FolderAttributes and return a Flow: one yields a
 * FolderIdServiceResponse, the other yields FolderApiState values.
 */
package com.intuit.fdp.android.documentservice.service.folderidservice

import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.folderIdRequest.response.FolderIdServiceResponse
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import kotlinx.coroutines.flow.Flow

interface FetchFolderIdApi {
    suspend fun getFolderIdFromFolderAttributes(folderAttributes: FolderAttributes): Flow<FolderIdServiceResponse>
    suspend fun autoCreateFolderFromFolderAttributes(folderAttributes: FolderAttributes): Flow<FolderApiState>
}
